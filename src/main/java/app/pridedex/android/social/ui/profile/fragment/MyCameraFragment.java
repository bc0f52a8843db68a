/*
 * Shows the user's photos in two three-column grids, a recent section and an all section, both
 * filled from one request made when the view is created. A successful response is cached in
 * doPhoto, so check can rebuild both grids with a new display type without fetching again. Tapping
 * a photo opens it at full size. In the recent grid, a null item asks the host MyCameraActivity to
 * add a photo.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.RecentlyAllBinding;
import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.backend.model.profile.DOPhoto;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.MyCameraActivity;
import app.pridedex.android.social.ui.profile.adapter.CameraAdapter;
import app.pridedex.android.social.ui.profile.adapter.RecentlyAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyCameraFragment extends BaseFragment {

    private RecentlyAllBinding mBinding;
    /**
     * This display type is passed to both adapters; it stays 0 until check is called.
     */
    private int type;
    private DOPhoto doPhoto;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_camera, container, false);
        loadData();
        return mBinding.getRoot();
    }

    public void loadData() {
        // Fetches the first page of 15 with its result delivered on the main thread; the error and
        // subscribe callbacks are empty, so a failure leaves both grids unset.
        getZmServices().getProfileApi().getPhotos("1.0.0.3", 15, 1, 1, 1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(autoDisposable()).
                subscribe(new ResponseObserver<DOPhoto>(getActivity()) {
                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(DOPhoto photo) {
                        // A null body leaves the grids unset and doPhoto null.
                        if (photo != null) {
                            doPhoto = photo;
                            setRecently(photo.getRecently());
                            setAdapter(photo.getPhotos());
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }

    /**
     * Reads doPhoto, so it needs a successful loadData first; both adapters are created again
     * rather than updated.
     */
    public void check(int type) {
        this.type = type;
        setRecently(doPhoto.getRecently());
        setAdapter(doPhoto.getPhotos());
    }

    private void setRecently(List<Photos> recently) {
        // The header is hidden for a null or empty list, but an adapter is still built with that
        // list, so the grid is replaced either way.
        if (recently != null && !recently.isEmpty()) {
            mBinding.tvRecently.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRecently.setVisibility(View.GONE);
        }
        RecentlyAdapter recentlyAdapter = new RecentlyAdapter(recently, type);
        mBinding.recently.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recently.setAdapter(recentlyAdapter);
        recentlyAdapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(Object o, View view, int position) {
                // A null item is treated as the add tile; this cast needs the host activity to be
                // MyCameraActivity.
                if (o == null) {
                    ((MyCameraActivity) getActivity()).addPhoto();
                } else {
                    Photos photos = (Photos) o;
                    getActivityRouter().openLargePicture(getContext(), photos.getPhotoResource());
                }
            }
        });
    }

    private void setAdapter(List<Photos> photos) {
        if (photos != null && !photos.isEmpty()) {
            mBinding.tvAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAll.setVisibility(View.GONE);
        }
        CameraAdapter adapter = new CameraAdapter(photos, type);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(Object o, View view, int position) {
                // Every item in the all grid is cast to Photos and opened by its photo resource.
                Photos p = (Photos) o;
                getActivityRouter().openLargePicture(getContext(), p.getPhotoResource());
            }
        });
    }
}
