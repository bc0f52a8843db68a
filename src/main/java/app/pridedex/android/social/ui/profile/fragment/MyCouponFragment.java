/*
 * Shows the user's coupons for one use state, picked by the "useFlag" argument, as a paged,
 * refreshable list. The fragment is its own page loader: load asks for 15 coupons of the given
 * page, onRefresh rebuilds the adapter items and onLoadMore appends to them. Each coupon is
 * wrapped in a CouponItem that carries the same flag. A posted Coupons event reloads the list, and
 * tapping a coupon opens the movie screen for its coupon code.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.FragmentMyCouponBinding;
import app.pridedex.android.social.backend.model.Coupon;
import app.pridedex.android.social.backend.model.Coupons;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.home.item.CouponItem;
import app.pridedex.android.social.ui.home.item.CouponItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class MyCouponFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<Coupons> {

    public static final String USE_FLAG = "useFlag";
    private FragmentMyCouponBinding mBinding;
    private CouponItemsAdapter adapter;
    /**
     * This page size is shared by load and loadData. Only loadData reads the page field, which
     * stays 1 here; load uses its own page parameter.
     */
    private int pagesize = 15;
    private int page = 1;
    private int useFlag;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_coupon, container, false);
        // setAdapter must run before setEvent, because setEvent attaches its listener to the
        // adapter that setAdapter creates.
        useFlag = getArguments().getInt(USE_FLAG);
        setAdapter();
        setEvent();
        return mBinding.getRoot();
    }

    /**
     * Fetches the page stored in the page field and appends the results to the current items
     * without clearing them first.
     */
    private void loadData(int useFlag) {
        getZmServices().getProfileApi().getCoupons("1.0.0.3", pagesize, page, useFlag).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(autoDisposable()).
                subscribe(new ResponseObserver<Coupons>(getContext()){
                    @Override
                    protected void onSuccess(Coupons coupons) {
                        if(coupons!=null){
                            for(Coupon coupon : coupons.getCoupons()){
                                adapter.getAllItems().add(adapter.wrap(new CouponItem(useFlag,coupon)));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }


    @Subscribe
    public void receiveCoupon(Coupons coupons){
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }


    private void setEvent() {
        adapter.addListener(new CouponItemsAdapter.ItemListener() {
            @Override
            public void onBind(@NonNull ItemEvent<CouponItem> item) {
                super.onBind(item);
                // Only event code 0, a tap on the coupon, is handled; other codes fall through and
                // do nothing.
                switch (item.getWhat()) {
                    case 0://点击优惠券去使用
                        getActivityRouter().openCouponMovie(getContext(), item.getData().getCoupon().getCouponCode());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new CouponItemsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1, ContextCompat.getColor(getContext(), R.color.dark), ScreenUtils.dpToPx(getContext(), 10.0F), 0, 0, false);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }


    @Override
    public Observable<BaseResponse<Coupons>> load(int page) {
        return getZmServices().getProfileApi().getCoupons("1.0.0.3", pagesize, page, useFlag).
                subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Coupons data) {
        // Refresh clears all items first, so a first page of 15 coupons followed by a refresh that
        // returns 15 shows 15 rows, not 30.
        adapter.getAllItems().clear();
        for (Coupon coupon : data.getCoupons()) {
            adapter.getAllItems().add(adapter.wrap(new CouponItem(useFlag, coupon)));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Coupons data) {
        // Appending keeps earlier pages: after pages 1 and 2 with 15 each, there are 30 rows, in
        // the order the server sent them.
        for (Coupon coupon : data.getCoupons()) {
            adapter.getAllItems().add(adapter.wrap(new CouponItem(useFlag, coupon)));
        }
        adapter.notifyDataSetChanged();
    }
}
