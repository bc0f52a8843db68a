/*
 * Lists the user's withdrawal records in pages through RefreshableRecyclerView. The view calls
 * load for a page, then hands the result to onRefresh, which replaces the list, or to onLoadMore,
 * which appends to it. Each record is wrapped by CashRecordItemsAdapter, and its onBind event
 * opens the progress screen for that record's withdrawal id.
 */
package app.pridedex.android.social.ui.profile.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.CashRecord;
import app.pridedex.android.social.backend.model.Cashs;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCashRecordBinding;
import app.pridedex.android.social.ui.profile.item.CashRecordItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.RefreshableRecyclerView;

import cn.nekocode.items.view.ItemEvent;

import com.evernote.android.state.StateSaver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;


public class CashRecordActivity extends BaseActivity implements RefreshableRecyclerView.PageLoader<Cashs> {

    private ActivityCashRecordBinding mBinding;

    private CashRecordItemsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cash_record);

        // initView must run first because it creates the adapter that setEvent registers a
        // listener on.
        initView();
        setEvent();
    }

    private void setEvent() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        adapter.addListener(new CashRecordItemsAdapter.Listener() {
            // Runs for each event the adapter reports through onBind, opening the progress screen
            // via the router with that record's withdrawal id.
            @Override
            public void onBind(@NonNull ItemEvent<CashRecord> holder) {
                super.onBind(holder);
                getActivityRouter().openCashProgress(CashRecordActivity.this, holder.getData().getWithDrawId());
            }
        });
    }

    private void initView() {
        adapter = new CashRecordItemsAdapter();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(1,
                ContextCompat.getColor(this, R.color.dark_grey_two),
                ScreenUtils.dpToPx(this, 10.0F), 0, 0, false);
        mBinding.recyclerView.addItemDecoration(divider);

        // Registering this activity as the loader is what lets the view call load, onRefresh and
        // onLoadMore.
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }

    @Override
    public Observable<BaseResponse<Cashs>> load(int i) {
        // The page size is fixed at 15. The request is subscribed on the io scheduler, and the
        // caller decides where results are observed.
        return getZmServices().getWalletService().getWithdrawRecords("1.0.0.3", i, 15).subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(Cashs cashs) {
        // Clearing before refilling means a refresh never duplicates rows already shown.
        adapter.getItems().clear();
        for (CashRecord item : cashs.getData()) {
            adapter.getItems().add(adapter.createItem(item));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(Cashs things) {
        for (CashRecord item : things.getData()) {
            adapter.getItems().add(adapter.createItem(item));
        }
        // notifyDataSetChanged redraws the whole list even though only the new rows were added.
        adapter.notifyDataSetChanged();
    }
}
