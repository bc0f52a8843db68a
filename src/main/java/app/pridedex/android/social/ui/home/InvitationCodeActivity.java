/*
 * Collects an invitation code and checks it with the user service before moving on. onCreate reads
 * the mobile number and country code from the intent, and the Next button passes a trimmed,
 * non-empty code to sendInvitationCode. The request runs on the IO scheduler, and its result is
 * observed on the main thread. A true result opens the check-code screen with the same number and
 * country code, then closes this one.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.InvitationBinding;
import app.pridedex.android.social.backend.model.Result;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitationCodeActivity extends BaseActivity {

    private InvitationBinding mBinding;
    private String mobile, countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_code);
        mobile = getIntent().getStringExtra("mobile");
        // The extra key is "county_code", so the launching intent must use that exact spelling.
        countryCode = getIntent().getStringExtra("county_code");
        setEvent();

    }

    private void setEvent() {
        mBinding.btnNext.setOnClickListener(v -> {
            String invitationCode = mBinding.etInvitation.getText().toString().trim();
            if (invitationCode.isEmpty()) {
                showTextToast("请输入邀请码");
            } else {
                sendInvitationCode(invitationCode);
            }

        });
    }

    private void sendInvitationCode(String invitationCode) {
        // Repeats the empty check so that a direct call with null or empty input sends nothing.
        if(invitationCode==null||invitationCode.isEmpty()){
            return;
        }
        // The service takes the country code before the mobile number, while openCheckCode takes
        // the mobile number first.
        getZmServices().getUserService().verifyInvitationCode("1.0.0.3",countryCode,mobile, invitationCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Result>(this) {
                    @Override
                    protected void onSuccess(Result result) {
                        // A null result does nothing, and a false one shows the generic error
                        // string and keeps the screen open.
                        if (result != null) {
                            if (result.isResult()) {
                                getActivityRouter().openCheckCode(InvitationCodeActivity.this, mobile, countryCode);
                                finish();
                            } else {
                                showTextToast(getResources().getString(R.string.unknow_error));
                            }
                        }
                    }
                }.getObserver());
    }
}
