package app.pridedex.android.social.ui.profile.wallet;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.CashRecord;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCashProgressBinding;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CashProgressActivity extends BaseActivity {

    private ActivityCashProgressBinding mBinding;
    private String withDrawId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_progress);
        withDrawId = getIntent().getStringExtra("withDrawId");
        setEvent();
        loadData();
    }

    private void loadData() {
        getZmServices().getWalletService().getCashRecord("1.0.0.3", withDrawId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<CashRecord>(this) {
                    @Override
                    protected void onSuccess(CashRecord response) {
                        if (response != null) {
                            initView(response);
                        }
                    }
                }.getObserver());
    }

    private void setEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initView(CashRecord response) {
        mBinding.applyTime.setText(response.getApplyAt());
        Resources resources = getResources();
        if (response.getWithDrawStatus() == 1) {
            mBinding.ivPass.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_over));
            mBinding.passTime.setText(response.getUpdatedAt());
        } else {
            mBinding.passTime.setText("");
            mBinding.ivPass.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_normal));
            if (response.getWithDrawStatus() == 2) {
                mBinding.passLabel.setText("");
                mBinding.statusTitle.setText("");
                mBinding.passLabel.setTextColor(resources.getColor(R.color.coral));
            } else {
                mBinding.passLabel.setText("");
                mBinding.statusTitle.setText("");
                mBinding.passLabel.setTextColor(resources.getColor(R.color.greyish_brown_three));
            }
        }
        if (response.getTransferStatus() == 1) {
            mBinding.ivCash.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_over));
            mBinding.cashLabel.setText("");
            mBinding.statusTitle.setText("");
            mBinding.cashTime.setText(response.getUpdatedAt());
        } else {
            mBinding.ivCash.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_normal));
            mBinding.cashLabel.setText("");
            mBinding.statusTitle.setText("");
            mBinding.cashTime.setText("");
        }

        mBinding.cashBalance.setText(response.getWithDrawMoney() + "");
        mBinding.balance.setText("");
        mBinding.cashOwner.setText(response.getPayName());
        int type = response.getPayType();
        if (type == 1) {
            mBinding.cashType.setText("");
        } else if (type == 2) {
            mBinding.cashType.setText("");
        } else if (type == 3) {
            mBinding.cashType.setText("");
        }
        mBinding.applyCashTime.setText(response.getApplyAt());
    }


}
