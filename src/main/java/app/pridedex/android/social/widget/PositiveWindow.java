/*
 * Shows a confirmation popup, full width with wrapped height, that has a title, a content line
 * with part of its text highlighted, a positive button and a cancel button. The constructor stores
 * the texts and inflates the layout. show() builds the popup, fills the texts through initView and
 * wires the buttons through initEvent. A positive click calls OnBtnClick.positive and then
 * dismisses the popup. A cancel click only dismisses it.
 */
package app.pridedex.android.social.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.SpanUtils;

public class PositiveWindow {
    private BaseActivity mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvPositive;
    private TextView mTvCancel;

    private String mTitle;
    private String mContent;
    private String mSpannable;
    private String mPositive;

    private OnBtnClick onBtnClick;

    public void setOnBtnClick(OnBtnClick onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    public interface OnBtnClick{
        void cancel();
        void positive();
    }


    /**
     * mSpannable is the part of mContent to highlight. The texts are held until show applies them
     * to the views.
     */
    public PositiveWindow(BaseActivity mContext, String mTitle, String mContent, String mSpannable, String mPositive) {
        this.mContext = mContext;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mSpannable = mSpannable;
        this.mPositive = mPositive;
        this.mRootView = LayoutInflater.from(mContext).inflate(R.layout.window_code_safe, null);
    }

    /**
     * Height -2 matches Android's WRAP_CONTENT value, so the popup is only as tall as its content.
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
    }

    private void initEvent() {
        mTvPositive.setOnClickListener((v) -> {
            // The listener runs before the dismiss, so its callback sees the popup still showing.
            if (onBtnClick != null) {
                onBtnClick.positive();
            }

            if (mCustomPopWindow != null) {
                mCustomPopWindow.dismiss();
            }
        });

        mTvCancel.setOnClickListener((v) -> {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dismiss();
            }
        });
    }

    private void initView() {
        mTvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        mTvContent = (TextView) mRootView.findViewById(R.id.tv_content);
        mTvPositive = (TextView) mRootView.findViewById(R.id.tv_positive);
        mTvCancel = (TextView) mRootView.findViewById(R.id.tv_cancel);

        mTvTitle.setText(mTitle);
        // The content is passed through SpanUtils.highlightMatches together with mSpannable and
        // the dark_sky_blue colour, and the returned text is set directly on the view.
        mTvContent.setText(SpanUtils.highlightMatches(mContext, mContent, mSpannable, mContext.getResources().getColor(R.color.dark_sky_blue),0,0));
        mTvPositive.setText(mPositive);
    }

}
