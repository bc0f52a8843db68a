/*
 * Fragment showing a user's photos in two three-column grids, a recent set and a full set, loaded
 * once from the album service when the view is created. setUserId must be called before the view
 * is built, since the request reads userId from inside onCreateView. Tapping a photo in either
 * grid opens it full size through the activity router.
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
import app.pridedex.android.social.ui.profile.adapter.CameraAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CameraFragment extends BaseFragment {
    private RecentlyAllBinding mBinding;
    private String userId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before loadData runs, because the response callback writes into
        // its views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_camera, container,false);
        loadData();
        return mBinding.getRoot();
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public CameraFragment setUserId(String userId){
        this.userId = userId;
        return this;
    }

    /**
     * Requests the account photos for userId with the fixed arguments shown; a non-null response
     * fills the recent grid first and then the full grid, while the subscribe and error callbacks
     * do nothing.
     */
    private void loadData(){
        getZmServices()
                .getAlbumService()
                .getAccountPhotos("1.0.0.3",userId,15,1,1,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<DOPhoto>(getActivity()){

                    @Override
                    protected void onSubscribe2(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(DOPhoto data) {
                        // A null payload leaves both grids and their headers untouched.
                        if(data!=null){
                            setRecently(data.getRecently());
                            setAdapter(data.getPhotos());
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {

                    }
                }.getObserver());
    }


    /**
     * The header is hidden for a null or empty list, but the adapter is still attached with that
     * same list.
     */
    private void setRecently(List<Photos> photos){
        if(photos == null || photos.isEmpty()){
            mBinding.tvRecently.setVisibility(View.GONE);
        }else {
            mBinding.tvRecently.setVisibility(View.VISIBLE);
        }

        CameraAdapter adapter = new CameraAdapter(photos);
        mBinding.recently.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recently.setAdapter(adapter);

        adapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(Object data, View targetView, int position) {
                // The adapter hands back the clicked element as Object, so it is cast back to
                // Photos to get the resource for the large view.
                Photos photo = (Photos) data;
                getActivityRouter().openLargePicture(getContext(),photo.getPhotoResource());
            }
        });

    }

    /**
     * Same steps as setRecently, but for the full photo list with its own header and RecyclerView.
     */
    private void setAdapter(List<Photos> photos){
        if(photos == null || photos.isEmpty()){
            mBinding.tvAll.setVisibility(View.GONE);
        }else{
            mBinding.tvAll.setVisibility(View.VISIBLE);
        }

        CameraAdapter adapter = new CameraAdapter(photos);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(Object data, View targetView, int position) {
                Photos photo= (Photos) data ;
                getActivityRouter().openLargePicture(getContext(),photo.getPhotoResource());
            }
        });
    }
        
}
