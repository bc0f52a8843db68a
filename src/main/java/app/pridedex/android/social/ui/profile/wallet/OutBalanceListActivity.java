/*
 * Shows the outgoing wallet balance and a single fetched list of OutBalance entries, each of which
 * opens the order detail screen. onCreate binds the layout and reads the WalletInfo extra. It then
 * builds the adapter in initView, attaches the item listener in setEvent, and finally starts
 * loadData. loadData requests one first page of fifteen entries on the io scheduler and delivers
 * it on the main thread. The list is filled once per creation; nothing here requests further
 * pages.
 */
package app.pridedex.android.social.ui.profile.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityOutBalanceListBinding;
import app.pridedex.android.social.backend.model.OutBalance;
import app.pridedex.android.social.backend.model.OutBalances;
import app.pridedex.android.social.backend.model.WalletInfo;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.item.OutBalanceItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.util.ResponseObserver;

import com.evernote.android.state.StateSaver;
import cn.nekocode.items.view.ItemEvent;
import io.reactivex.schedulers.Schedulers;

public class OutBalanceListActivity extends BaseActivity{
    private ActivityOutBalanceListBinding mBinding;
    private WalletInfo walletInfo;
    private OutBalanceItemsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_out_balance_list);
        walletInfo = (WalletInfo) getIntent().getSerializableExtra("WalletInfo");
        initView();
        setEvent();
        // loadData runs last so that mAdapter already exists when onSuccess fills it.
        loadData();
    }

    private void loadData() {
        // Page 1 and a size of 15 are fixed, so this screen only ever asks for the first fifteen
        // entries.
        getZmServices().getWalletService().getRebateDelay("1.0.0.3",1,15)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<OutBalances>(this) {
                    @Override
                    protected void onSuccess(OutBalances balances) {
                        // A null result leaves the current items untouched; otherwise the list is
                        // cleared, rebuilt from balances.getData(), and redrawn in one pass.
                        if (balances!=null){
                            mAdapter.getItems().clear();
                            for (OutBalance balance : balances.getData()){
                                mAdapter.getItems().add(mAdapter.createBalanceItem(balance));
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }

    private void setEvent() {
        mBinding.icBack.setOnClickListener(v -> finish());
        mAdapter.addListener(new OutBalanceItemsAdapter.ItemListener(){
            @Override
            public void onBalanceBind(@NonNull ItemEvent<OutBalance> holder) {
                super.onBalanceBind(holder);
                // Every event delivered to onBalanceBind opens the detail for that order with
                // entry 1, whereas the incoming list passes 0; the detail screen shows its entry-1
                // status text for these orders.
                getActivityRouter().openWalletOrderDetail(OutBalanceListActivity.this,holder.getData().getOrderId(),1);
            }
        });
    }

    private void initView() {
        mAdapter = new OutBalanceItemsAdapter();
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
        // The null check means a missing extra leaves the balance text as laid out instead of
        // throwing.
        if(walletInfo!=null){
            mBinding.tvInBalance.setText("¥"+walletInfo.getOutBalance());
        }
    }
}
