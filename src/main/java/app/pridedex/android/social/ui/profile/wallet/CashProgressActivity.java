/*
 * Shows the progress of one withdrawal. onCreate reads withDrawId from the intent, loadData
 * fetches its schedule, and initView fills the review and transfer steps from the returned
 * CashRecord. Each step shows the finished image and the update time when its status is 1, and
 * otherwise shows the normal image and no time.
 */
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
        // This is null when the extra is missing and is passed to the request unchanged.
        withDrawId = getIntent().getStringExtra("withDrawId");
        setEvent();
        loadData();
    }

    private void loadData() {
        getZmServices().getWalletService().getWithdrawSchedule("1.0.0.3", withDrawId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<CashRecord>(this) {
                    @Override
                    protected void onSuccess(CashRecord response) {
                        // A null record leaves the layout as inflated.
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
        mBinding.tvApplyTime.setText(response.getApplyAt());
        Resources resources = getResources();
        // withDrawStatus 1 marks review as done. Status 2 colours the step coral, and any other
        // value colours it greyish brown.
        if (response.getWithDrawStatus() == 1) {
            mBinding.ivPass.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_over));
            mBinding.tvPassTime.setText(response.getUpdatedAt());
        } else {
            mBinding.tvPassTime.setText("");
            mBinding.ivPass.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_normal));
            if (response.getWithDrawStatus() == 2) {
                mBinding.tvPass.setText("");
                mBinding.shenhetongguo.setText("");
                mBinding.tvPass.setTextColor(resources.getColor(R.color.coral));
            } else {
                mBinding.tvPass.setText("");
                mBinding.shenhetongguo.setText("");
                mBinding.tvPass.setTextColor(resources.getColor(R.color.greyish_brown_three));
            }
        }
        // Both branches below also write shenhetongguo, so its final text is set here, overwriting
        // what the review branch wrote.
        if (response.getTransferStatus() == 1) {
            mBinding.ivCash.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_over));
            mBinding.tvCash.setText("");
            mBinding.shenhetongguo.setText("");
            mBinding.tvCashTime.setText(response.getUpdatedAt());
        } else {
            mBinding.ivCash.setImageDrawable(resources.getDrawable(R.drawable.img_schedule_normal));
            mBinding.tvCash.setText("");
            mBinding.shenhetongguo.setText("");
            mBinding.tvCashTime.setText("");
        }

        // Concatenation turns the amount into text in Java's default number formatting.
        mBinding.tvCashBalance.setText(response.getWithDrawMoney() + "");
        mBinding.tvBalance.setText("");
        mBinding.tvCashOwner.setText(response.getPayName());
        int type = response.getPayType();
        // Only payType 1, 2 and 3 change the label; any other value leaves the layout text.
        if (type == 1) {
            mBinding.tvCashType.setText("");
        } else if (type == 2) {
            mBinding.tvCashType.setText("");
        } else if (type == 3) {
            mBinding.tvCashType.setText("");
        }
        mBinding.tvApplyCashTime.setText(response.getApplyAt());
    }


}
