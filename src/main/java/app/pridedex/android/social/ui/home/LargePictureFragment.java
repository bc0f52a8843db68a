/*
 * Shows a single image inside a host screen and opens it full-screen through the activity router
 * when tapped.
 */
package app.pridedex.android.social.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.PictureItemBinding2;
import app.pridedex.android.social.base.BaseFragment;

public class LargePictureFragment extends BaseFragment {

    private PictureItemBinding2 mBinding;
    /**
     * Read once when the view is created, so setImageUrl must be called before the view is built;
     * a later call changes only the URL passed on tap.
     */
    private String imageUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_large_picture, container, false);
        initView();
        setEvent();
        return mBinding.getRoot();
    }

    private void setEvent() {
        mBinding.ivPicture.setOnClickListener(v -> getActivityRouter().openLargePicture(getActivity(), imageUrl));
    }

    private void initView() {
        mBinding.ivPicture.setImageURI(imageUrl);
    }

    /**
     * Returns this so that creating the fragment and setting its URL can be chained.
     */
    public LargePictureFragment setImageUrl(String imgUrl) {
        this.imageUrl = imgUrl;
        return LargePictureFragment.this;
    }

}
