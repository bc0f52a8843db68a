/*
 * Base for simple list screens. onCreate inflates a layout holding one RecyclerView, asks the
 * subclass for its adapter once, attaches it with a vertical linear layout, and then calls the
 * setRecyclerView hook. setDecoration needs onCreate to have run first, because it uses the
 * binding.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ParentRecyclerviewBinding;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.util.DividerItemDecoration;

public abstract class CommenListActivity extends BaseActivity {
  protected ParentRecyclerviewBinding mBinding;
  private RecyclerView.Adapter mAdapter;
  private DividerItemDecoration decoration;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview);
    // createAdapter runs once, before any view setup, so subclasses cannot rely on state created
    // later in onCreate.
    mAdapter = createAdapter();
    initView();
    setRecyclerView();
  }

  protected abstract RecyclerView.Adapter createAdapter();

  protected void setRecyclerView(){

  }

  private void initView() {
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.recyclerView.setAdapter(mAdapter);

  }

  protected void setDecoration(DividerItemDecoration decoration) {
    this.decoration = decoration;
    // Null is stored but adds nothing. Each non-null call adds one more decoration without
    // removing earlier ones.
    if (decoration != null) {
      mBinding.recyclerView.addItemDecoration(this.decoration);
    }
  }
}
