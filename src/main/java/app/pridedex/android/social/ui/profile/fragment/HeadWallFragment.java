/*
 * Fragment that shows the current user's head photos in a three-column grid and lets them be
 * reordered by long-press drag, deleted, or added from the gallery. Uploads and deletions go to
 * the photo service and then reload the list through loadData, while each drag step sends the new
 * id order to sortPhotos. Commands arrive as RxBus BusEvent objects typed by the three constants
 * below, and loaded or reordered lists are posted back on the bus as type-0 events. The adapter is
 * rebuilt from the cached DOPhoto whenever the mode or data changes.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ScrollRecyclerBinding;
import app.pridedex.android.social.backend.model.Photos;
import app.pridedex.android.social.backend.model.profile.DOPhoto;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.profile.adapter.HeadWallAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HeadWallFragment extends BaseFragment {
    /**
     * Event types handled by receiveEvent: toggle the delete mode, open the gallery to add a
     * photo, or delete the photo whose id is the event data.
     */
    public static final int EVENT_SHOW_DELETE_BTN = 0;
    public static final int EVENT_ADD_HEAD = 1;
    public static final int EVENT_DELETE_HEAD = 2;

    private ScrollRecyclerBinding mBinding;
    private String userId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_headwall, container,false);
        loadData();
        return mBinding.getRoot();
    }
    /**
     * Display mode handed to HeadWallAdapter; it starts at -1 and each toggle maps it through
     * (type+1)%2, so -1 becomes 0, 0 becomes 1 and 1 becomes 0.
     */
    private int type = -1;
    private HeadWallAdapter cameraAdapter;
    /**
     * Sets the mode and rebuilds the adapter from the cached doPhoto, so it may only be called
     * after a load has succeeded.
     */
    public void check(int i){
        type = i;
        setAdapter(doPhoto.getPhotos());
    }
    /**
     * Fetches the photo list with the fixed arguments shown, caches the response in doPhoto,
     * rebuilds the grid and posts the list on the bus; it runs again after each upload and
     * deletion.
     */
    private void loadData(){
        if(userId == null){
            userId = PridedexApplicationLike.getmUserInfo().getUser().getUserId();
        }
        getZmServices()
                .getAlbumService()
                .getPhotos("1.0.0.3",15,1,1,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<DOPhoto>(getActivity()){

                    @Override
                    protected void onSubscribe2(Disposable d) {}

                    @Override
                    protected void onSuccess(DOPhoto data) {
                        if(data!=null){
                            doPhoto = data;
                            setAdapter(data.getPhotos());

                            BusEvent busEvent = new BusEvent(0,data.getPhotos());
                            RxBus.get().post(busEvent);
                        }
                    }

                }.getObserver());
    }

    private DOPhoto doPhoto;

    @Subscribe
    public void receiveEvent(BusEvent event){
        if(event.getType() == EVENT_ADD_HEAD){
            // The picked files come back through onActivityResult under CHOOSE_REQUEST, which
            // uploads them.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }else if(event.getType() == EVENT_SHOW_DELETE_BTN ){
            check((type+1)%2);
        } else if(event.getType() == EVENT_DELETE_HEAD ){
            // For this event the data must be the photo id as a String, or the cast fails.
            String  id= (String) event.getData();
            deleteHead(id);
        }
    }

    /**
     * Sends a one-element id array to deletePhotos and reloads the whole list on success so the
     * grid matches the server.
     */
    private void deleteHead(String photoid){
        String[] ids  = new String[]{photoid};
        getZmServices()
                .getPhotoService()
                .deletePhotos("1.0.0.3",ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(getActivity()){
                    @Override
                    protected void onSuccess(Object data) {
                        loadData();
                    }
                }.getObserver());
    }

    /**
     * Drag-only touch handling; it reads cameraAdapter at call time, so it always acts on the
     * adapter most recently built by setAdapter.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {

            final int dragFlgas;
            // GridLayoutManager extends LinearLayoutManager, so the grid test must come first; a
            // grid allows dragging in all four directions, a plain list only up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlgas =  ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlgas =  ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
            } else {
                dragFlgas =  0;
            }

            int dragFlags = dragFlgas;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            // 源位置
            int fromPosition = holder.getAdapterPosition();
            // 目标位置
            int toPosition = target.getAdapterPosition();

            // Adjacent swaps shift the dragged item one slot at a time and keep the others in
            // order; for example moving from 1 to 3 swaps (1,2) then (2,3), so the item lands at 3
            // and the former items 2 and 3 move up to 1 and 2.
            int i;
            // 向下移动
            if (fromPosition < toPosition) {
                for (i = fromPosition; i < toPosition; i++) {
                    Collections.swap(cameraAdapter.getPhotos(), i, i + 1);
                }
            } else {
                // 向上移动
                for (i = fromPosition; i > toPosition; i--) {
                    Collections.swap(cameraAdapter.getPhotos(), i, i - 1);
                }
            }
            cameraAdapter.notifyItemMoved(fromPosition, toPosition);

            // The full id order is sent to the server on every onMove call, so one long drag can
            // issue several sort requests.
            sort(filter(cameraAdapter.getPhotos()));

            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press on any item starts a drag, with no separate handle.
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // 不在闲置状态
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // 设置拖拽时背景颜色
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.uglyPurple));
                // 获取系统震动服务
                Vibrator vib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
                // 震动70毫秒
                vib.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // 恢复正常的背景颜色
            viewHolder.itemView.setBackgroundColor(0);
            // After the drop the whole adapter is redrawn, refreshing every bound view to the
            // final order.
            cameraAdapter.notifyDataSetChanged();
        }
    });

    /**
     * Only a successful response posts the new order on the bus, as a type-0 event carrying the
     * adapter's current list.
     */
    private void sort(String[] ids){
        getZmServices()
                .getPhotoService()
                .sortPhotos("1.0.0.3",ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(getActivity()){
                    @Override
                    protected void onSuccess(Object data) {
                        BusEvent busEvent = new BusEvent(0,cameraAdapter.getPhotos());

                        RxBus.get().post(busEvent);
                    }
                }.getObserver());
    }

    /**
     * Builds a new adapter for the current mode on each call; attaching the helper again to the
     * same RecyclerView does nothing in ItemTouchHelper, so repeated calls do not stack touch
     * handlers.
     */
    private void setAdapter(List<Photos> list){
        cameraAdapter = new HeadWallAdapter(list,type);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerView.setAdapter(cameraAdapter);

        helper.attachToRecyclerView(mBinding.recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and only the gallery request code is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    upload(files2Part(selectList));
                    break;
            }
        }
    }

    /**
     * Posts the multipart body; a non-null response shows a success toast and reloads the list,
     * and an error shows its message as a toast.
     */
    private void upload(RequestBody body){
        getZmServices()
                .getPhotoService()
                .uploadPhotos(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Object>(getActivity()){
                    @Override
                    protected void onSuccess(Object data) {
                        if(data!=null){
                            showTextToast("成功上传头像");
                            loadData();
                        }
                    }

                    @Override
                    protected void onError2(Throwable e) {
                        showTextToast(e.getMessage());
                    }
                }.getObserver());
    }

    /**
     * Maps photos to their ids in list order, the form sortPhotos takes; a null or empty list
     * gives an empty array.
     */
    private String[] filter(List<Photos> photos){
        String[] photoids;
        if(photos==null || photos.isEmpty()){
            photoids = new String[0];
        }else{
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                ids.add(photos.get(i).getPhotoid());
            }
            photoids = ids.toArray(new String[ids.size()]);

        }
        return photoids;
    }


    public static RequestBody files2Part(List<LocalMedia> medias){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = null;
        builder.addFormDataPart("version", "1.0.0.3");
        builder.addFormDataPart("photoType", "2");

        for (int i = 0; i < medias.size(); i++) {
            File file = new File(medias.get(i).getPath());
            body = RequestBody.create(MediaType.parse("image/*"),file);
            builder.addFormDataPart("pics",file.getName(),body);
        }
        return builder.build();
    }
}
