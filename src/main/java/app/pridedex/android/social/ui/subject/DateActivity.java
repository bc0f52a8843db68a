package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;

/**
 * Nearby dates, with a filter that opens the date conditions. No endpoint lists nearby dates, so
 * the list stays empty.
 */
public class DateActivity extends BaseActivity {

    private ParentRecyclerviewWithToolbarBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        mBinding.topbar.setTitle("附近约看");
        setSupportActionBar(mBinding.topbar);
        mBinding.topbar.setEndText("筛选");
        mBinding.topbar.getEndTv().setOnClickListener(v -> getActivityRouter().openDateCondition(this));
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
