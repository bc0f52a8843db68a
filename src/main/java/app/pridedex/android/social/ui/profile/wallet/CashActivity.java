/*
 * Withdrawal screen. It shows the balance passed in as payCount, lets the user enter an amount and
 * an account number, and takes the withdrawal channel from the selected tab. It then runs a
 * two-step request: cash() validates input, sendPaycode asks the server to send a verification
 * code and opens PayCodePopup, and once the code is entered submit() sends the withdrawal.
 * payType, set by onTabSelected, is shared state that decides validation messages, the bank-name
 * lookup and the value sent to the server. The bank name can also arrive through an RxBus event
 * into tvBank.
 */
package app.pridedex.android.social.ui.profile.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import app.pridedex.android.social.Constants;
import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCashBinding;
import app.pridedex.android.social.databinding.TabCashBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.BankCardUtil;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.PayCodePopup;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CashActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {


    private ActivityCashBinding mBinding;

    /**
     * One tab per entry, in this order; the index here is the tab position that onTabSelected
     * switches on.
     */
    private String[] titles = new String[]{"提现到储蓄卡", "", "提现到支付宝"};
    private TabCashBinding[] cashBindings;
    private double payCount;
    double money;

    private static final int TYPE_ALIPAY = 2;
    private static final int TYPE_WECHAT = 1;
    private static final int TYPE_BANK = 0;
    /**
     * Starts at 3, the value tab 0 sets, so the first tab's behaviour applies before any selection
     * event arrives.
     */
    private int payType = 3;

    private PayCodePopup payCodeWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        cashBindings = new TabCashBinding[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // Each tab_cash binding is kept for its root view, which initView places as a tab's
            // custom view; the later activity_cash call sets the layout the screen finally shows.
            cashBindings[i] = DataBindingUtil.setContentView(this, R.layout.tab_cash);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash);

        // Defaults to 0 when the extra is absent, in which case any positive amount exceeds the
        // balance.
        payCount = getIntent().getDoubleExtra("payCount", 0);

        initView();
        setEvent();
    }

    private void initView() {
        for (int i = 0; i < titles.length; i++) {
            cashBindings[i].text.setText(titles[i]);
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(cashBindings[i].getRoot()), i);
        }
        // The real name is shown only when the certification flag equals 1; otherwise tvRealName
        // keeps its layout text.
        if (PridedexApplicationLike.getmUserInfo().getUser().getCertificationFlag() == 1) {
            mBinding.tvRealName.setText(PridedexApplicationLike.getmUserInfo().getUser().getUserFullname());
        }
        mBinding.tvInBalance.setText("可提现金额：¥" + payCount);
        mBinding.etCash.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mBinding.etCash.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the typed text, so a decimal point is refused as the very
                // first character.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // Measures the dot and everything after it. For "12.34" this gives ".34" with
                    // length 3, so two decimals are present and any further insertion is refused.
                    // Returning null keeps the input as typed.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});

        mBinding.etCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or unparsable text leaves cash at 0, so the label goes back to showing the
                // normal balance.
                double cash = 0;
                try {
                    cash = Double.parseDouble(mBinding.etCash.getText().toString().trim());
                } catch (Exception e) {

                }
                // This only changes the label; cash() compares the amount with the balance again
                // before sending.
                if (cash > payCount) {
                    mBinding.tvInBalance.setText("金额超出可提现余额");
                    mBinding.tvInBalance.setTextColor(getResources().getColor(R.color.colorTintRed));
                } else {
                    mBinding.tvInBalance.setText("可提现金额：¥" + payCount);
                    mBinding.tvInBalance.setTextColor(getResources().getColor(R.color.warm_grey_five));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvRecord.setOnClickListener(v -> getActivityRouter().openCashRecord(this));
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tvAllBalance.setOnClickListener(v -> {
            // Concatenation prints the double in Java's default form, so 12.5 becomes "12.5"; the
            // EditText's filters apply to this text too.
            mBinding.etCash.setText(payCount + "");
        });
        mBinding.tvSubmit.setOnClickListener(v -> {
            cash();
        });
        mBinding.tvBank.setOnClickListener(v -> {
            getActivityRouter().openBankList(this);
        });
    }

    private void cash() {
        // A blank or unparsable amount stops here with a toast and no request.
        try {
            money = Double.parseDouble(mBinding.etCash.getText().toString().trim());
        } catch (Exception e) {
            money = 0;
            showTextToast("");
            return;
        }
        // An amount above the balance returns without a message; the red label from the text
        // watcher is the only feedback.
        if (money > payCount) {
            return;
        }
        String cardNo = mBinding.etBankCard.getText().toString().trim();
        if (cardNo.isEmpty()) {

            // The prompt depends on payType; only 1, 2 and 3 have a message.
            switch (payType) {
                case 1:
                    showTextToast("");
                    break;
                case 2:
                    showTextToast("");
                    break;
                case 3:
                    showTextToast("请输入银行卡账号");
                    break;
            }
        } else {
            // For payType 3 the card number must map to a bank name through BankCardUtil. The name
            // is written to tvBank because submit() sends that text.
            if (payType == 3) {
                String bankName = BankCardUtil.getBankName(cardNo);
                if (bankName == null || bankName.isEmpty()) {
                    showTextToast("银行卡输入有误");
                    return;
                } else {
                    mBinding.tvBank.setText(bankName);
                }
            }
            // money and cardNo are captured here and carried through the code popup into submit(),
            // so later edits to the fields do not change the request.
            sendPaycode(money, cardNo);
        }
    }

    private void sendPaycode(double money, String cardNo) {
        getZmServices().getVerifyService().sendWithdrawCode("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object response) {
                        // The popup opens only for a non-null response. When the user finishes
                        // entering the code, submit runs with the values captured earlier.
                        if (response != null) {
                            showTextToast("成功发送验证码");
                            payCodeWindow = new PayCodePopup(CashActivity.this, money);
                            payCodeWindow.show(R.layout.activity_cash, Gravity.CENTER, 0, 0);
                            payCodeWindow.setOnPasswordCompleteListener(new PayCodePopup.OnPasswordCompleteListener() {
                                @Override
                                public void onPasswordComplete(String password) {
                                    submit(money, cardNo, password);
                                }
                            });
                        }
                    }
                }.getObserver());
    }

    private void submit(double money, String cardNo, String password) {
        // The bank name is read from tvBank only for payType 3; the other channels send null.
        getZmServices().getWalletService().withdraw("1.0.0.3", money,
                payType, cardNo,
                PridedexApplicationLike.getmUserInfo().getUser().getUserFullname(),
                password, payType == 3 ? mBinding.tvBank.getText().toString() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object response) {
                        if (response != null) {
                            showTextToast("");
                            // On success the code popup is closed and BUS_APPLY_CASH is posted so
                            // other subscribers can react to the new withdrawal. The record list
                            // is then opened.
                            if (payCodeWindow != null) {
                                payCodeWindow.dismiss();
                            }
                            RxBus.get().post(new BusEvent(Constants.BUS_APPLY_CASH));
                            getActivityRouter().openCashRecord(CashActivity.this);
                        }
                    }

                    @Override
                    protected void onError2(Throwable tb) {
                        super.onError2(tb);
                        showTextToast("");
                    }
                }.getObserver());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs clears the account number, so one channel's number is not sent with
        // another channel's type.
        mBinding.etBankCard.setText("");
        // Tab positions 0, 1 and 2 set payType to 3, 2 and 1 respectively.
        switch (tab.getPosition()) {
            case 0:
                mBinding.tvBank.setVisibility(View.VISIBLE);
                mBinding.etBankCard.setHint("请输入银行卡");
                payType = 3;
                break;
            case 1:
                mBinding.tvBank.setVisibility(View.INVISIBLE);
                mBinding.etBankCard.setHint("");
                payType = 2;
                break;
            case 2:
                mBinding.tvBank.setVisibility(View.INVISIBLE);
                mBinding.etBankCard.setHint("");
                payType = 1;
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Subscribe
    public void receiveBankInfo(BusEvent event) {
        // Only events of type 6 are handled, and the payload's text becomes the bank name. A null
        // payload throws inside toString; the exception is swallowed and tvBank is left unchanged.
        if (event.getType() == 6) {
            try {
                mBinding.tvBank.setText(event.getData().toString());
            } catch (Exception e) {

            }
        }
    }

}
