/*
 * Loads ice-breaker phrases into a vertical list. When an item view reports an action, the phrase
 * is posted on RxBus and the screen closes. The request starts in onCreate after the adapter and
 * listener are in place, so rows added on success show at once.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.IceBreaking;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.items.IceBreakingItemsAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;

import cn.nekocode.items.view.ItemEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Ice-breaker phrases from the server; the tapped phrase is posted on the bus for the chat.
 */
public class IceBreakingActivity extends BaseActivity {
    private ParentRecyclerviewWithToolbarBinding mBinding;
    private final IceBreakingItemsAdapter mAdapter = new IceBreakingItemsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        setSupportActionBar(mBinding.topbar);
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutContent.recyclerView.setAdapter(mAdapter);
        // onItemAction is the only callback overridden, so the item view's action is what selects
        // a phrase.
        mAdapter.addListener(new IceBreakingItemsAdapter.ItemListener() {
            @Override
            public void onItemAction(@NonNull ItemEvent<IceBreaking> action) {
                // Subscribers receive the IceBreaking model itself, not just its text.
                RxBus.get().post(action.getData());
                finish();
            }
        });
        getZmServices().getSubjectApi().getIceBreaking("1.0.0.3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<List<IceBreaking>>(this) {
                    @Override
                    protected void onSuccess(List<IceBreaking> phrases) {
                        // A null list leaves the screen empty. Phrases are appended, so they
                        // follow any rows already present.
                        if (phrases != null) {
                            for (IceBreaking phrase : phrases) {
                                mAdapter.getItems().add(mAdapter.wrapItem(phrase));
                            }
                            // A single notify after the loop redraws all the new rows.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }
}
