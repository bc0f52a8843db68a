/*
 * Shows a full-screen popup listing the coupons given through setData, with a count line and two
 * exits. Each show call builds a new popup, binds the views, fills a fresh adapter from mCoupons
 * and sets the click handlers. An item event with code 0 opens the coupon's movie page by its code
 * through the activity router. The close icon dismisses the popup, while the finish button closes
 * the whole host activity.
 */
package app.pridedex.android.social.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Coupon;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.home.item.CouponItem;
import app.pridedex.android.social.ui.home.item.CouponItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;

import cn.nekocode.items.view.ItemEvent;

import java.util.ArrayList;
import java.util.List;

public class CouponWindow implements View.OnClickListener {
    private TextView tvFinish;
    private View ivClose;
    private TextView tvCount;
    private RecyclerView recyclerView;
    private BaseActivity mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;
    /**
     * Empty by default, so a show without setData lists nothing and reports a count of 0.
     */
    private List<Coupon> mCoupons = new ArrayList<>();

    public CouponWindow(BaseActivity context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.window_coupon, null);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                if (mCustomPopWindow != null) mCustomPopWindow.dismiss();
                break;
            case R.id.tv_finish:
                mContext.finish();
                break;
        }
    }

    /**
     * Must be called before show, since the list is read only when show fills the adapter. The
     * list is kept by reference and must not be null, as the fill loop iterates it.
     */
    public void setData(List<Coupon> coupons) {
        mCoupons = coupons;
    }

    private void initView() {
        tvFinish = mRootView.findViewById(R.id.tv_finish);
        ivClose = mRootView.findViewById(R.id.ic_close);
        tvCount = mRootView.findViewById(R.id.tv_count);
        recyclerView = mRootView.findViewById(R.id.recyclerView);

        setRecyclerView();
    }

    private void setRecyclerView() {
        CouponItemsAdapter couponItemsAdapter = new CouponItemsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter and layout manager replace the old ones on each show.
        recyclerView.setAdapter(couponItemsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                1, 0,
                ScreenUtils.dpToPx(mContext, 10), 0, 0, false);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Each coupon is wrapped before being added to the adapter's backing list, and
        // notifyDataSetChanged then refreshes the view once for the whole batch.
        for (Coupon coupon : mCoupons) {
            couponItemsAdapter.getAllItems().add(couponItemsAdapter.wrap(new CouponItem(0, coupon)));
        }
        couponItemsAdapter.notifyDataSetChanged();
        // The count comes from the adapter after filling, so three coupons give "共获得3张优惠券".
        tvCount.setText("共获得" + couponItemsAdapter.getItemCount() + "张优惠券");
        couponItemsAdapter.addListener(new CouponItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<CouponItem> itemEvent) {
                super.onBind(itemEvent);
                // Only event code 0 is handled; any other code does nothing beyond the superclass
                // call.
                switch (itemEvent.getWhat()) {
                    case 0:
                        mContext.getActivityRouter().openCouponMovie(mContext, itemEvent.getData().getCoupon().getCouponCode());
                        break;
                }
            }
        });
    }

    private void initEvent() {
        tvFinish.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    public void show(int viewId, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        initView();
        initEvent();
        mCustomPopWindow.showAtLocation(viewId, gravity, x, y);
    }
}
