/*
 * Fetches share content for an id and shows it in a popup panel at the given coordinates.
 * handleAction dispatches on an action code. requestShare calls the share service off the main
 * thread and fills the panel on the main thread. The panel is created once per helper and exposed
 * through getSharePanel.
 */
package app.pridedex.android.social.share;

import app.pridedex.android.social.backend.model.Share;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.SharePopWindow;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareHelper{
    private BaseActivity activity;
    private SharePopWindow sharePanel;

    public ShareHelper(BaseActivity activity) {
        this.activity = activity;
        sharePanel = new SharePopWindow(activity);
    }

    public void handleAction(int x, int y, int action, String shareId) {
        // Only code 1 starts a share; every other code is ignored.
        switch (action) {
            // 1: share
            case 1:
                requestShare(shareId,x, y);
                break;
            default:
                break;
        }
    }

    private void requestShare(String shareId,int x,int y) {
        // The request runs on the io scheduler and its result arrives on the main thread.
        // autoDisposable ties the subscription to the activity's lifecycle.
        activity.getZmServices().shareService().getShare("1.0.0.3", shareId,"common")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(activity.autoDisposable())
            .subscribe(new ResponseObserver<Share>(activity) {
                @Override
                protected void onSuccess(Share share) {
                    // A null result leaves the panel hidden.
                    if (share != null){
                        sharePanel.setData(share.getTitle(),share.getImageUrl(),share.getDescription(),share.getShareUrl());
                        sharePanel.show(x,y,0,0);
                    }
                }
            }.getObserver());
    }

    public SharePopWindow getSharePanel() {
        return sharePanel;
    }
}
