/*
 * Shows places to attach to a subject being written. On open it requests places near the
 * application's located coordinates. Typing keywords and pressing confirm replaces the list with a
 * search within the located city. Both requests go through load, which swaps the shared pois list
 * and clears the pick. A row tap stores the pick in selected, and confirm then posts it on RxBus
 * and closes; that post is how the writing screen learns the place.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.AMapInfo;
import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.SubjectLocation;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.databinding.LocationSearchBinding;
import app.pridedex.android.social.ui.subject.item.PoiSelectItem;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Places around the located position, or those matching the typed keywords; the place tapped and
 * confirmed is posted on RxBus for the subject being written.
 */
public class SelectLocationActivity extends BaseActivity {

    private LocationSearchBinding mBinding;
    private final List<Poi> pois = new ArrayList<>();
    /**
     * Last tapped place. It is null until a tap and is reset on every new result, so a pick never
     * outlives the list it came from.
     */
    private Poi selected;

    private final ItemEventHandler<Poi> poiHandler = event -> selected = event.getData();

    private final RecyclerView.Adapter adapter = new ItemListAdapter<Poi>(pois, poiHandler) {
        @Override
        protected RecyclerViewItemView<Poi> createItemView() {
            return new PoiSelectItem();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        // The list view is built in code and placed inside the layout's locationView container.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mBinding.locationView.addView(recyclerView);
        mBinding.cancelText.setOnClickListener(v -> finish());
        // Cancel and unselect both leave without posting, so the writing screen keeps whatever
        // place it already had.
        mBinding.unselectText.setOnClickListener(v -> finish());
        mBinding.sureText.setOnClickListener(v -> {
            String keywords = mBinding.editInput.getText().toString().trim();
            // Confirm searches only when keywords are typed and no row is picked. With a pick, it
            // posts the pick and finishes even if text is present. With neither, it just finishes.
            if (!keywords.isEmpty() && selected == null) {
                load(getZmServices().getSubjectApi().searchLocations("1.0.0.3", keywords, PridedexApplicationLike.getaMapInfo().getCity(), 1, 20));
            } else {
                if (selected != null) {
                    RxBus.get().post(selected);
                }
                finish();
            }
        });
        AMapInfo location = PridedexApplicationLike.getaMapInfo();
        load(getZmServices().getSubjectApi().getNearbyLocations("1.0.0.3", location.getLongitude(), location.getLatitude(), 1, 20));
    }

    private void load(Observable<BaseResponse<SubjectLocation>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<SubjectLocation>(this) {
                    @Override
                    protected void onSuccess(SubjectLocation location) {
                        // The list and the pick are reset before filling. A reply with no pois
                        // therefore leaves an empty list rather than the previous results.
                        pois.clear();
                        selected = null;
                        if (location != null && location.getPois() != null) {
                            pois.addAll(location.getPois());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }.getObserver());
    }
}
