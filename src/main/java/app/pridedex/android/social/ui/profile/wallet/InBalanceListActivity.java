/*
 * Shows the user's incoming wallet balance, a withdrawal button, and a paged list of wallet log
 * entries. onCreate restores saved state, binds the layout and reads the WalletInfo extra.
 * initView then builds the adapter and hands this activity to the RefreshableRecyclerView as its
 * page loader, and setEvent wires up the clicks. The recycler view calls load for each page, and
 * the results come back through onRefresh, which replaces the adapter's items, or onLoadMore,
 * which appends them. Tapping a bound item whose getWhat() is 0 opens the order detail screen for
 * that order.
 */
package app.pridedex.android.social.ui.profile.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ActivityInBalanceListBinding;
import app.pridedex.android.social.backend.model.Balance;
import app.pridedex.android.social.backend.model.Balances;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.item.InBalanceItemsAdapter;
import app.pridedex.android.social.ui.vault.MovieVaultActivity;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.evernote.android.state.StateSaver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;


public class InBalanceListActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Balances>{
    private WalletInfo walletInfo;
    private ActivityInBalanceListBinding mBinding;
    private InBalanceItemsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_in_balance_list);
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("WalletInfo");
        // initView must run before setEvent, because setEvent adds a listener to mAdapter, which
        // initView creates; in the other order mAdapter would still be null.
        initView();
        setEvent();
    }

    private void setEvent() {
        mBinding.icBack.setOnClickListener(v -> finish());
        mBinding.tvCash.setOnClickListener(v -> {
            // Withdrawal is routed only when the current user's certification flag equals 1; any
            // other value shows a toast and opens nothing.
            if (PridedexApplicationLike.getmUserInfo().getUser().getCertificationFlag()==1){
                getActivityRouter().openCash(InBalanceListActivity.this,walletInfo.getInBalance());
            }else{
                showTextToast("实名认证后方可提现");
            }
        });
        mAdapter.addListener(new InBalanceItemsAdapter.Listener(){
            @Override
            public void onBind(@NonNull ItemEvent<Balance> holder) {
                super.onBind(holder);
                // Only holders whose getWhat() returns 0 open the order detail. The trailing 0 is the
                // entry value that the detail screen treats as the incoming type.
                if (holder.getWhat()==0){
                    getActivityRouter().openWalletOrderDetail(InBalanceListActivity.this,holder.getData().getOrderId(),0);
                }
            }
        });
        mBinding.tvUser.setOnClickListener(l -> getActivityRouter().openMovieVault(InBalanceListActivity.this, 1,0,0,MovieVaultActivity.FUNC_TYPE_MOVIE));
    }

    private void initView() {
        mAdapter = new InBalanceItemsAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                1,
                ContextCompat.getColor(this, R.color.dark_grey_two),
                ScreenUtils.dpToPx(this, 1.0F),
                0,
                0,
                false);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        // Registers this activity as the PageLoader, so the view drives load, onRefresh and
        // onLoadMore; the adapter must already be attached above.
        mBinding.recyclerView.setLoaderAndRefresh(this);
        // The balance text is the raw value from the intent extra with a yen sign in front, so
        // 12.5 is shown as ¥12.5.
        mBinding.tvInBalance.setText("¥"+walletInfo.getInBalance());
    }

    @Override
    public Observable<BaseResponse<Balances>> load(int page) {
        // Requests fifteen entries per page for the current user's id, passing the page number
        // through unchanged from the recycler view, and subscribes on the io scheduler.
        return getZmServices().getWalletService().getWalletLog("1.0.0.3", PridedexApplicationLike.getmUserInfo().getUser().getUserId(),page,15)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Balances data) {
        // A refresh discards all existing items before adding the new page, so afterwards the list
        // holds only this page.
        mAdapter.getItems().clear();
        for (Balance balance : data.getData()){
            mAdapter.getItems().add(mAdapter.createItem(balance));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Balances data) {
        // Appends without clearing, so each loaded page extends the list; if the same page were
        // delivered twice, its rows would appear twice.
        for (Balance balance : data.getData()){
            mAdapter.getItems().add(mAdapter.createItem(balance));
        }
        mAdapter.notifyDataSetChanged();
    }
}
