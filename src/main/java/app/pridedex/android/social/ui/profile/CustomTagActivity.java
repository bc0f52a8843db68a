/*
 * Form for adding one custom tag. The type comes from the "tagType" extra and defaults to 1 when
 * it is missing. A watcher keeps the character count in step with the input. Finish sends the
 * trimmed name with that type to the tag service and closes only on success; cancel closes without
 * sending anything.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.ResTags;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.TagEditBinding;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds a custom tag of the "tagType" extra (1 personal, 2 movie); event 19 makes the tag screen
 * reload.
 */
public class CustomTagActivity extends BaseActivity {
    private TagEditBinding mBinding;
    private int tagType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_tag);
        tagType = getIntent().getIntExtra("tagType", 1);
        // Set to 0 at the start because the watcher only fires on later edits.
        mBinding.countText.setText(getString(R.string.tv_count, "0"));
        mBinding.cecalText.setOnClickListener(v -> finish());
        mBinding.finishText.setOnClickListener(v -> addTag(mBinding.tagInput.getText().toString().trim()));
        mBinding.tagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the raw length, including surrounding spaces that addTag later trims
                // away.
                mBinding.countText.setText(getString(R.string.tv_count, String.valueOf(editable.length())));
            }
        });
    }

    private void addTag(String tagName) {
        // A blank name after trimming shows a toast and sends no request.
        if (TextUtils.isEmpty(tagName)) {
            showTextToast("请输入标签");
            return;
        }
        getZmServices().getTagService().addTag("1.0.0.3", tagName, tagType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<ResTags>(this) {
                    @Override
                    protected void onSuccess(ResTags resTags) {
                        // The event is posted before finish, and the reply body is never read, so
                        // any successful response counts as added. On failure the screen stays
                        // open with the text.
                        RxBus.get().post(new BusEvent(19));
                        finish();
                    }
                }.getObserver());
    }
}
