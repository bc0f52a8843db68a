/*
 * Base class for fragments that show one vertical RecyclerView inflated from parent_recyclerview.
 * onCreateView runs a fixed order: inflate the binding, ask the subclass for its adapter, then
 * attach layout manager, adapter and optional divider. After that it calls the setRecyclerView,
 * setEvent and loadData hooks. The hooks can therefore rely on mBinding and an attached adapter.
 */
package app.pridedex.android.social.ui.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.util.DividerItemDecoration;

public abstract class CommenListFragment extends BaseFragment {
    protected ParentRecyclerviewBinding mBinding;
    /**
     * This is only read in initView, so it must be set before then. Calling setDecoration from the
     * constructor or from inside createAdapter works, because createAdapter runs before initView.
     */
    private DividerItemDecoration decoration;
    private RecyclerView.Adapter mAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.parent_recyclerview, container, false);
        // Runs before initView, so the adapter exists when it is attached.
        mAdapter = createAdapter();

        initView();
        setRecyclerView();
        setEvent();
        loadData();
        return mBinding.getRoot();
    }



    /**
     * These three hooks do nothing by default and run after the adapter is attached, in the order
     * setRecyclerView, setEvent, loadData.
     */
    protected void setRecyclerView(){

    }


    protected  void setEvent(){

    }

    protected void loadData(){

    }

    private void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        if (decoration != null) {
            mBinding.recyclerView.addItemDecoration(decoration);
        }
    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected void setDecoration(DividerItemDecoration decoration) {
        this.decoration = decoration;
    }
}
