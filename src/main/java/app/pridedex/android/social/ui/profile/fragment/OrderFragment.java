/*
 * Lists the user's orders for one status, given under the TAG argument key, as a paged,
 * refreshable list. Pages from load go into orderList, replacing it on refresh and appending on
 * load-more. setAdapter then either builds the adapter over that list the first time or just
 * notifies it. Tapping the play control opens the movie if it is on sale, and tapping the order
 * opens its detail by its position in orderList.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.content.Context;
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
import app.pridedex.android.social.databinding.FragmentWaitOrderBinding;
import app.pridedex.android.social.backend.model.profile.DOOrder;
import app.pridedex.android.social.backend.model.profile.VOOrder;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.adapter.OrderAdapter;
import app.pridedex.android.social.util.CommonUtils;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<VOOrder> {

    public static final String TAG = "OrderFragment";
    /**
     * These status values are passed as the last getOrders argument; the int under TAG decides
     * which one this instance uses.
     */
    public static final int WAIT = 2; //待观看
    public static final int HISTORY = -1; //历史订单
    private FragmentWaitOrderBinding mBinding;
    private int mType;
    private List<DOOrder> orderList = new ArrayList<DOOrder>();
    private OrderAdapter adapter;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_order, container, false);
        mType = getArguments().getInt(TAG);
        // Reset so the first page after a new view builds a fresh adapter for the new recycler
        // view, instead of only notifying the old one.
        adapter = null;
        context = mBinding.getRoot().getContext();
        mBinding.recyclerView.setLoaderAndRefresh(this);
        return mBinding.getRoot();
    }

    private void play() {
        adapter.setItemClickListener((o, view, position) -> {
            //点击播放按钮OnItemClick
            DOOrder order = (DOOrder) o;
            // CommonUtils.checkMovieOnSale decides whether to navigate; when it returns false,
            // nothing opens.
            if (CommonUtils.checkMovieOnSale(context,order.getMovie().getOnSale())) {
                getActivityRouter().openMovieDetail(context, order.getMovie().getMovieId());
            }
        });
    }

    private void setAdapter() {
        // Later pages only notify, because the adapter was built over orderList and onRefresh and
        // onLoadMore change that list in place.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new OrderAdapter(orderList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(1, ContextCompat.getColor(getContext(), R.color.darkGreyTwo), getResources().getDimensionPixelSize(R.dimen.d10), 0, 0, false);
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        play();
        // The position indexes orderList directly, so it matches only while the adapter shows
        // orderList in the same order.
        adapter.setItemClickListener2((o, view, position) -> getActivityRouter().openOrderDetail(context, orderList.get(position).getOrderId()));
    }

    @Override
    public Observable<BaseResponse<VOOrder>> load(int page) {
        // The arguments are 15 rows per page, the requested page, two fixed values, and the status
        // mType last.
        return getZmServices().getProfileApi().getOrders(15, page, 1, "1.0.0.3", mType).subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(VOOrder data) {
        orderList.clear();
        orderList.addAll(data.getOrders());
        setAdapter();
    }

    @Override
    public void onLoadMore(VOOrder data) {
        orderList.addAll(data.getOrders());
        setAdapter();
    }
}
