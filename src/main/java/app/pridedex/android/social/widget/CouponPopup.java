/*
 * Shows a full-screen, dimmed popup that lists coupons in a vertical RecyclerView, with a count
 * line, a close icon and a finish button. Callers set the list with setCoupons and then call show.
 * show builds a BasePopupWindow around the layout inflated in the constructor, binds the views,
 * fills the list, wires the clicks and displays the popup. An item event with code 0 opens the
 * coupon movie screen through the activity's router, using that coupon's code.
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

public class CouponPopup implements View.OnClickListener{

    private View contentView;
    private BaseActivity activity;
    private BasePopupWindow popupWindow;

    private TextView finishView;
    private TextView countView;
    private View closeIcon;
    private RecyclerView recyclerView;
    /**
     * The list starts empty, so calling show without setCoupons lists nothing and reports a count
     * of 0.
     */
    private List<Coupon> coupons=new ArrayList<>();

    public CouponPopup(BaseActivity activity) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.window_coupon, null);
    }

    /**
     * Handles the two clicks registered in setListeners. The close icon dismisses the popup, and
     * the finish text closes the whole activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ic_close:
                if (popupWindow != null) popupWindow.dismiss();
                break;
            case R.id.tv_finish:
                activity.finish();
                break;
        }
    }

    /**
     * Stores the caller's list itself. It must be called before show, because the list is read
     * only inside populateList. A null list makes the loop there throw NullPointerException.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    private void bindViews() {
        finishView=contentView.findViewById(R.id.tv_finish);
        closeIcon=contentView.findViewById(R.id.ic_close);
        countView=contentView.findViewById(R.id.tv_count);
        recyclerView=contentView.findViewById(R.id.recyclerView);
        populateList();
    }

    private void populateList() {
        CouponItemsAdapter adapter = new CouponItemsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1,0, ScreenUtils.dpToPx(activity,10.0F),0,0,false);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Each coupon is wrapped in a CouponItem and appended to the adapter's item list.
        // notifyDataSetChanged then redraws once for the whole batch.
        for (Coupon coupon:coupons){
            CouponItem couponItem=new CouponItem(0,coupon);
            adapter.getAllItems().add(adapter.wrap(couponItem));
        }
        adapter.notifyDataSetChanged();
        // The count is read from the adapter after filling. For example, three coupons give
        // 共获得3张优惠券.
        countView.setText("共获得"+adapter.getItemCount()+"张优惠券");
        adapter.addListener(new CouponItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<CouponItem> holder) {
                super.onBind(holder);
                // Only event code 0 is handled; any other code does nothing.
                switch (holder.getWhat()) {
                    case 0:
                        activity.getActivityRouter().openCouponMovie(activity,holder.getData().getCoupon().getCouponCode());
                        break;
                }
            }
        });
    }

    private void setListeners() {
        finishView.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    public void show(int resId, int gravity, int x, int y) {
        popupWindow = new BasePopupWindow.Builder(activity)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)//设置高度全屏
                .setContentView(contentView)//加载布局
                .setFocusable(true) //获焦
                .setOutsideTouchable(true) //点击窗外可关闭
                .setBackgroundAlpha(0.5f) //设置显示透明度
                .build();

        bindViews();
        setListeners();
        popupWindow.showAtLocation(resId, gravity, x, y);
    }
}
