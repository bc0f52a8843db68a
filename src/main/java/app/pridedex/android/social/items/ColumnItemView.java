/*
 * Recycler item that shows a ColumnVO's image URLs as an auto-scrolling banner. onCreateItemView
 * must run before onBindData because it creates the binding that onBindData reads.
 */
package app.pridedex.android.social.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemColumnBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class ColumnItemView extends RecyclerViewItemView<ColumnVO> {
    private ItemColumnBinding mBinding;

    @Override
    @NonNull
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_column, parent, false);
        // Banner pages turn every 3000 ms.
        mBinding.columnView.setDelayedTime(3000);
        return mBinding.getRoot();
    }

    @Override
    public void onBindData(@NonNull ColumnVO item) {
        // The click listener and the indicator drawables are set again on every bind, and the page
        // handler does nothing.
        mBinding.columnView.setBannerPageClickListener(new MyBannerClickListener());
        mBinding.columnView.setIndicatorRes(R.drawable.bg_banner_unselect, R.drawable.bg_banner_select);
        // ColumnVO turns its columns into one URL per page, and a new ColumnViewViewHolder is
        // created for each page.
        mBinding.columnView.setPages(item.getImgs(), ColumnViewViewHolder::new);
        mBinding.columnView.start();
    }

    class MyBannerClickListener implements MZBannerView.BannerPageClickListener {

        @Override
        public void onPageClick(View view, int i) {

        }
    }


    /**
     * One Fresco image view per banner page. createView must run before onBind, which loads the
     * page's URL into that view.
     */
    public static class ColumnViewViewHolder implements MZViewHolder<String> {
        private SimpleDraweeView mImageView;

        @Override
        public View createView(Context context) {
            mImageView = new SimpleDraweeView(context);
            return mImageView;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            mImageView.setImageURI(data);
        }
    }
}
