/*
 * Shows a share popup for a subject. share() dispatches on a type code, and the room-detail case
 * requests share data from the subject API on an IO thread. The result is delivered on the main
 * thread, where it fills and displays the single popup created in the constructor. The request is
 * bound to the activity's lifecycle through autoDisposable.
 */
package app.pridedex.android.social.controller;

import app.pridedex.android.social.backend.model.Share;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.SharePopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareController {
    public static final int SHARE_ROOM_DETAIL = 1;
    private SharePopWindow sharePopWindow;
    private BaseActivity context;

    public ShareController(BaseActivity context) {
        this.context = context;
        sharePopWindow = new SharePopWindow(context);
    }


    public void share(int parentResouceId, int gravity, int TYPE, String subjectId) {
        // Only SHARE_ROOM_DETAIL is handled; any other type code does nothing.
        switch (TYPE) {
            case SHARE_ROOM_DETAIL:
                getSchameUrl(subjectId, parentResouceId, gravity);
                break;
        }
    }

    private void getSchameUrl(String subjectId, int parentResouceId, int gravity) {

        context.getZmServices().getSubjectApi().getShare("1.0.0.3", subjectId, "common").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(context.autoDisposable())
                .subscribe(new ResponseObserver<Share>(context) {
                    @Override
                    protected void onSuccess(Share share) {
                        // A null response leaves the popup hidden; the offsets passed to show are
                        // zero.
                        if (share != null) {
                            sharePopWindow.setData(share.getTitle(), share.getImageUrl(), share.getDescription(), share.getShareUrl());
                            sharePopWindow.show(parentResouceId, gravity, 0, 0);
                        }
                    }
                }.getObserver());

    }


    public SharePopWindow getSharePopWindow() {
        return sharePopWindow;
    }
}
