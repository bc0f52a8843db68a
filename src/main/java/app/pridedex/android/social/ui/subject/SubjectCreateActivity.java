/*
 * Composes and publishes a post from text typed in contentInput, pictures chosen in the gallery
 * picker, an optional place and, when a subject is passed in, a repost of that subject. The
 * subjectInput bar drives the side actions through its callback: it opens the picker, inserts a
 * hash mark, or opens the place screen, whose pick comes back on the bus to onPoiSelected. publish
 * gathers everything into one multipart form and sends it to either the create call or the relay
 * call, depending on relaySubject. The screen closes only on a successful reply.
 */
package app.pridedex.android.social.ui.subject;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.HomeSubject;
import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.databinding.PostForwardBinding;
import app.pridedex.android.social.ui.subject.callback.SubjectCallback;
import app.pridedex.android.social.ui.subject.item.CameraMediaItem;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tb.emoji.Emoji;
import com.tb.emoji.FaceFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a new subject with pictures and a place, or, with the "subject" extra, reposts that
 * subject with a comment.
 */
public class SubjectCreateActivity extends BaseActivity implements FaceFragment.OnEmojiClickListener {

    private PostForwardBinding mBinding;
    /**
     * Non-null only when the screen was opened with the subject extra. It triggers the preview
     * load and switches publish to the relay call with originalSubjectId.
     */
    private HomeSubject relaySubject;
    /**
     * Set only by the bus event. If no place is confirmed it stays null, and no poi part is sent.
     */
    private Poi poi;
    /**
     * Picked pictures in the order the picker returns them. Each result is appended, so picking
     * twice keeps both batches.
     */
    private final List<LocalMedia> medias = new ArrayList<>();

    /**
     * The handler is null, so rows raise no events that this screen acts on.
     */
    private final RecyclerView.Adapter mediaAdapter = new ItemListAdapter<LocalMedia>(medias, null) {
        @Override
        protected RecyclerViewItemView<LocalMedia> createItemView() {
            return new CameraMediaItem();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subject_create);
        relaySubject = (HomeSubject) getIntent().getSerializableExtra("subject");
        mBinding.cancelText.setOnClickListener(v -> finish());
        mBinding.createText.setOnClickListener(v -> publish());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mediaAdapter);
        mBinding.subjectInput.setInputView(mBinding.contentInput);
        mBinding.subjectInput.setEmojiView(this);
        // Starts with no place shown; onPoiSelected fills it in later.
        mBinding.subjectInput.setLacation(null);
        mBinding.subjectInput.setmInputEvent(new SubjectCallback() {
            @Override
            public void onCancel() {
                // The picker's result comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(SubjectCreateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onRefresh() {
                // Inserts at the selection start. For example, with text ab and the cursor after
                // a, the text becomes a#b.
                mBinding.contentInput.getText().insert(mBinding.contentInput.getSelectionStart(), "#");
            }

            @Override
            public void onSelect(String location) {
                getActivityRouter().openSelectLocation(SubjectCreateActivity.this);
            }
        });
        if (relaySubject != null) {
            loadRelay();
        }
    }

    private void loadRelay() {
        // This only fills the preview. publish sends just the subject id, so a failed preview does
        // not stop the repost.
        getZmServices().getSubjectApi().getRelayContent("1.0.0.3", relaySubject.getSubjectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<HomeSubject.Relay>(this) {
                    @Override
                    protected void onSuccess(HomeSubject.Relay relay) {
                        if (relay == null) {
                            return;
                        }
                        mBinding.videoContainer.setVisibility(View.VISIBLE);
                        if (relay.getOriginalUser() != null) {
                            mBinding.forwardSection.usernameText.setText(relay.getOriginalUser().getUserNickname());
                        }
                        mBinding.forwardSection.contentText.setText(relay.getSubjectContent());
                        if (relay.getPhotos() != null && !relay.getPhotos().isEmpty()) {
                            mBinding.forwardSection.forwardImage.setImageURI(relay.getPhotos().get(0).getSubjectResource());
                        }
                    }
                }.getObserver());
    }

    /**
     * The place chosen on the location screen.
     */
    @Subscribe
    public void onPoiSelected(Poi selected) {
        poi = selected;
        // selected must be non-null, because its name is shown on the input bar.
        mBinding.subjectInput.setLacation(selected.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, and a cancelled picker, leave the picture list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            medias.addAll(PictureSelector.obtainMultipleResult(data));
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private void publish() {
        String content = mBinding.contentInput.getText().toString().trim();
        // A post needs text or at least one picture. For example, blank text with two pictures
        // passes, and an empty subjectContent part is still sent.
        if (content.isEmpty() && medias.isEmpty()) {
            showTextToast("说点什么吧");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("version", "1.0.0.3");
        builder.addFormDataPart("subjectContent", content);
        if (poi != null) {
            // The place goes as one text part, serialized by Gson from the Poi's fields.
            builder.addFormDataPart("poi", new Gson().toJson(poi));
        }
        for (LocalMedia media : medias) {
            File file = new File(media.getPath());
            // Every picture is a separate part under the same name, pics, carrying the file's own
            // name. OkHttp reads the file when the body is written, not at this point.
            builder.addFormDataPart("pics", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        Call<BaseResponse<Object>> call;
        if (relaySubject == null) {
            call = getZmServices().getSubjectApi().createSubject(builder.build());
        } else {
            // The repost adds originalSubjectId to the same form, so text, pictures and place are
            // sent with it too.
            builder.addFormDataPart("originalSubjectId", relaySubject.getSubjectId());
            call = getZmServices().getSubjectApi().relaySubject(builder.build());
        }
        // enqueue runs the call in the background. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which is where the toast and finish run.
        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                if (response.body() != null && response.body().isSuccessful()) {
                    showTextToast("发布成功");
                    finish();
                } else {
                    // If the reply has no body, the HTTP message is shown. If it has a body that
                    // is not successful, the server's msg is shown.
                    showTextToast(response.body() != null ? response.body().getMsg() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                showTextToast(t.getMessage());
            }
        });
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        // Emoji are inserted at the selection start, just like the hash mark.
        mBinding.contentInput.getText().insert(mBinding.contentInput.getSelectionStart(), emoji.getContent());
    }

    @Override
    public void onEmojiDelete() {
        // Deleting sends a DEL key press to the input, so it removes whatever a backspace would.
        mBinding.contentInput.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
