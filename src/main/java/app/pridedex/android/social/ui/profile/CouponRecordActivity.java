/*
 * Lists the CD-keys the user has exchanged. The adapter is created with the activity, attached to
 * the recycler view, and filled once when the wallet service replies. Each CdKey becomes an item
 * through createItem and is appended to the adapter's list, followed by one refresh.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.CdKey;
import app.pridedex.android.social.backend.model.CdKeys;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ActivityCouponRecordBinding;
import app.pridedex.android.social.ui.profile.item.CouponRecordItemsAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The CD-keys this user has exchanged, with their exchange time.
 */
public class CouponRecordActivity extends BaseActivity {
    private ActivityCouponRecordBinding mBinding;
    /**
     * Created with the activity so it can be attached before the reply arrives and filled in place
     * later.
     */
    private CouponRecordItemsAdapter mAdapter = new CouponRecordItemsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_record);
        mBinding.toolbar.setTitle("兑换记录");
        setSupportActionBar(mBinding.toolbar);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // One request, made in onCreate; this screen does not reload the list afterwards.
        getZmServices().getWalletService().getCdKeys("1.0.0.3", 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<CdKeys>(this) {
                    @Override
                    protected void onSuccess(CdKeys cdKeys) {
                        // A null reply or a null key list leaves the list empty.
                        if (cdKeys != null && cdKeys.getCdkeyList() != null) {
                            for (CdKey cdKey : cdKeys.getCdkeyList()) {
                                mAdapter.getItems().add(mAdapter.createItem(cdKey));
                            }
                            // One notify after the loop instead of one per appended item.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }
}
