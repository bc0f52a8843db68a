/*
 * Shows a full-screen popup with the details of a live event: the host's avatar and nickname,
 * creation and start times, and the movie's cover, rating and Chinese name. The constructor
 * inflates the layout and looks up the shadow view, so setShadowView works before show. show()
 * builds the popup, then initView binds the share and close views and fills in the details, and
 * initEvent routes both clicks to onClick. Close notifies the listener and then dismisses the
 * popup. Share only notifies the listener.
 */
package app.pridedex.android.social.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.LiveDetail;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;

import com.facebook.drawee.view.SimpleDraweeView;

public class TicketDetailWindow implements View.OnClickListener{
    private BaseActivity mContext;
    private BasePopupWindow mCustomPopWindow;
    private View mRootView;

    private LiveDetail mLiveDetail;

    private TextView tvShare;
    private View ivClose;
    private View window;

    private TicketEvent mTicketEvent;

    /**
     * window is looked up in the constructor, so this works before show. GONE also removes the
     * view from layout, unlike INVISIBLE.
     */
    public void setShadowView(boolean show) {
        if (show) {
            window.setVisibility(View.VISIBLE);
        } else {
            window.setVisibility(View.GONE);
        }
    }


    public void addTicketListener(TicketEvent ticketEvent) {
        mTicketEvent = ticketEvent;
    }

    public interface TicketEvent{
        void share();

        void dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The listener's dismiss runs before the popup actually closes.
                if (mTicketEvent != null) {
                    mTicketEvent.dismiss();
                }

                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dismiss();
                }
                break;
            case R.id.tv_share:
                // Share does not dismiss the popup; closing after a share is left to the listener.
                if (mTicketEvent != null) {
                    mTicketEvent.share();
                }
                break;
        }
    }

    public TicketDetailWindow(BaseActivity mContext, LiveDetail liveDetail) {
        this.mContext = mContext;
        this.mLiveDetail = liveDetail;

        this.mRootView = LayoutInflater.from(mContext).inflate(R.layout.window_ticket_detail, null);
        this.window = mRootView.findViewById(R.id.window);
    }

    private void initView() {
        tvShare = (TextView) mRootView.findViewById(R.id.tv_share);
        ivClose = mRootView.findViewById(R.id.iv_close);

        // With a null LiveDetail, the detail views keep whatever the layout defines.
        if (mLiveDetail != null) {
            initLiveDetail();
        }

    }

    private void initLiveDetail() {
        SimpleDraweeView ivUserHead = (SimpleDraweeView) mRootView.findViewById(R.id.iv_head);
        TextView tvNick = (TextView) mRootView.findViewById(R.id.tv_anchor_name);
        TextView tvCreateTime = (TextView) mRootView.findViewById(R.id.tv_create_time);
        SimpleDraweeView ivMovieCover = (SimpleDraweeView) mRootView.findViewById(R.id.iv_movie_cover);
        TextView tvMovieRating = (TextView) mRootView.findViewById(R.id.tv_movie_rating);
        TextView tvMovieName = (TextView) mRootView.findViewById(R.id.tv_movie_name);
        TextView tvStartTime = (TextView) mRootView.findViewById(R.id.tv_start_time);


        User user = mLiveDetail.getUser();
        Movie movie = mLiveDetail.getMovie();

        // The user and the movie are guarded separately, so a missing user still lets the times
        // and the movie render. The two time fields are set whether or not the user and movie are
        // present.
        if (user != null) {
            ivUserHead.setImageURI(user.getUserHeadimgurlResource());
            tvNick.setText(user.getUserNickname());
        }
        tvCreateTime.setText(mLiveDetail.getCreateAt());
        tvStartTime.setText(mLiveDetail.getLiveStartAt());
        if (movie != null) {
            ivMovieCover.setImageURI(movie.getMovieCover());
            tvMovieRating.setText(movie.getMovieRating());
            // The Chinese movie name is wrapped after a fixed prefix, so a name "X" shows as
            // "影片【X】". A null name appears as "null" inside the brackets.
            tvMovieName.setText("影片【" + movie.getMovieNameCn() + "】");
        }
    }

    private void initEvent() {
        tvShare.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * Width and height -1 match MATCH_PARENT. The popup is rebuilt on each call, and the views are
     * rebound on the same root inflated in the constructor.
     */
    public void show(int parent, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(-1)
                .setHeight(-1)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();

        initView();
        initEvent();

        mCustomPopWindow.showAtLocation(parent, gravity, x, y);
    }

}
