/*
 * Builds and fills each page of an MZBanner carousel from BannerData. createView inflates the page
 * and caches its image and title views in fields, so onBind must follow it on the same holder. The
 * constructor flag decides whether the title strip is shown.
 */
package app.pridedex.android.social.ui.movie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.model.BannerData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * banner 自定义图片显示
 */
public class BannerViewHolder implements MZViewHolder<BannerData> {
    private SimpleDraweeView bannerDv;
    private TextView titleTv;
    /**
     * Defaults to true, so the no-argument constructor shows the title strip.
     */
    private boolean showTitleBack = true;

    public BannerViewHolder() {
    }

    public BannerViewHolder(boolean showTitleBack) {
        this.showTitleBack = showTitleBack;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner, null);
        bannerDv = (SimpleDraweeView) view.findViewById(R.id.bannerDv);
        titleTv = (TextView) view.findViewById(R.id.titleTv);
        LinearLayout v_title = (LinearLayout) view.findViewById(R.id.v_title);
        // GONE rather than INVISIBLE, so a hidden strip takes up no space.
        v_title.setVisibility(showTitleBack ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerData data) {
        //  数据绑定
        bannerDv.setImageURI(data.getUri());
        // Puts the title in 【】 brackets followed by the subtitle, so title News and subtitle Today
        // give 【News】Today.
        titleTv.setText("【" + data.getTitle() + "】" + data.getSubTitle());
    }
}
