/*
 * Shows a sharing popup offering WeChat, QQ, Weibo, copy link and cancel. show() builds the popup,
 * binds the five views and routes all their clicks to onClick, which dispatches by view id. Each
 * share method builds ShareSDK ShareParams from the four text fields and registers this object as
 * the PlatformActionListener, so the completion, error and cancel callbacks each dismiss the
 * popup. A dismiss listener restores the background alpha and calls ShareActionListener.close on
 * every dismissal.
 */
package app.pridedex.android.social.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class SharePopWindow implements View.OnClickListener, PlatformActionListener {
    private final static String TAG = "SharePopWindow";
    private ShareActionListener mShareActionListener;
    private BaseActivity mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;

    private View mBtnWechat;
    private View mBtnQQ;
    private View mBtnSina;
    private View mBtnCopy;
    private View mCancelView;

    /**
     * The share methods read these fields at click time, so calling setData after show still
     * changes what gets shared.
     */
    private String titel;
    private String image;
    private String coutent;
    private String url;

    public void addShareAction(ShareActionListener shareActionListener) {
        mShareActionListener = shareActionListener;
    }

    public interface ShareActionListener {
        void onComplete();

        void close();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. All five ids handled here are the ones registered in initEvent.
        switch (v.getId()) {
            case R.id.view_wechat:
                share2Wechat();
                break;
            case R.id.view_qq:
                shareQQ();
                break;
            case R.id.view_sina:
                shareWeibo();
                break;
            case R.id.view_copy:
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the url goes to the clipboard; the title and text are not copied.
                cmb.setText(url);
                mContext.showTextToast("链接已复制到剪切板");
                break;
            case R.id.tv_cancel:
                if (mCustomPopWindow != null) {
                    // Alpha is restored before dismissing, and the dismiss listener set in show
                    // sets it to 1 again.
                    mCustomPopWindow.setBackgroundAlpha(1.0f);
                    mCustomPopWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same parameters as shareQQ, but the platform is looked up by the given name, and
     * the link is set with setTitleUrl rather than setUrl.
     */
    public void share(String name) {
        Platform qq = ShareSDK.getPlatform(name);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(titel);
        sp.setImageUrl(image);
        sp.setTitleUrl(url); // 标题的超链接
        sp.setText(coutent);

        qq.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qq.share(sp);
    }

    private void share2Wechat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        // WeChat is sent as a webpage share with the link set through setUrl, whereas QQ puts the
        // link on setTitleUrl.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(titel);
        sp.setImageUrl(image);
        sp.setUrl(url);
        sp.setText(coutent);

        wechat.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        wechat.share(sp);

    }

    public void shareQQ() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(titel);
        sp.setImageUrl(image);
        sp.setTitleUrl(url); // 标题的超链接
        sp.setText(coutent);

        qq.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qq.share(sp);
    }

    /**
     * The caller's listener is registered instead of this object, so the results go to the caller
     * and this popup's own callbacks do not run for this share.
     */
    public void sharepyq(String title, String imgUrl, String content, String url,
                         PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }

    public void shareWeibo() {
        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setTitle(titel);
        sp.setImageUrl(image);
        sp.setUrl(url);
        sp.setText(coutent);

        sina.setPlatformActionListener(this); // 设置分享事件回调

        // 执行图文分享
        sina.share(sp);

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The listener is told first. The dismiss that follows fires the dismiss listener, so the
        // caller sees onComplete and then close.
        if (mShareActionListener != null) {
            mShareActionListener.onComplete();
        }

        platform.getSortId();

        Log.e(TAG, "onComplete: " + platform.getName());
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dismiss();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // String.valueOf makes a null message log as "null" instead of throwing.
        Log.e(TAG, String.valueOf(throwable.getMessage()));
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dismiss();
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e(TAG, "onCancel: " + platform.getName());
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dismiss();
        }
    }

    /**
     * Any of the four strings may be null. The one-argument constructor leaves all four null until
     * setData is called.
     */
    public SharePopWindow(BaseActivity context, String titel, String image, String coutent, String url) {
        this.mContext = context;
        this.titel = titel;
        this.image = image;
        this.coutent = coutent;
        this.url = url;
        this.mRootView = LayoutInflater.from(context).inflate(R.layout.window_share, null);
    }

    public SharePopWindow(BaseActivity context) {
        this(context, null, null, null, null);
    }

    public void setData(String titel, String image, String coutent, String url) {
        this.titel = titel;
        this.image = image;
        this.coutent = coutent;
        this.url = url;
    }

    private void initView() {
        mBtnWechat = mRootView.findViewById(R.id.view_wechat);
        mBtnQQ = mRootView.findViewById(R.id.view_qq);
        mBtnSina = mRootView.findViewById(R.id.view_sina);
        mBtnCopy = mRootView.findViewById(R.id.view_copy);
        mCancelView = mRootView.findViewById(R.id.tv_cancel);

    }

    private void initEvent() {
        mBtnWechat.setOnClickListener(this);
        mBtnQQ.setOnClickListener(this);
        mBtnSina.setOnClickListener(this);
        mBtnCopy.setOnClickListener(this);
        mCancelView.setOnClickListener(this);
    }

    /**
     * Height -2 matches WRAP_CONTENT, so the popup is only as tall as its buttons.
     */
    public void show(int parent, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(-1)
                .setHeight(-2)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();

        initView();
        initEvent();

        mCustomPopWindow.showAtLocation(parent, gravity, x, y);
        // The dismiss listener is attached after showing. It runs on every dismissal path: an
        // outside tap, cancel, or a share callback.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCustomPopWindow.setBackgroundAlpha(1.0f);
                if (mShareActionListener != null) {
                    mShareActionListener.close();
                }
            }
        });
    }

}
