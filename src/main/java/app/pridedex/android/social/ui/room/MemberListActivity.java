/*
 * Lists the members of one room. The toolbar shows the passed owner name, and a single request for
 * the room's members fills the adapter once it answers.
 */
package app.pridedex.android.social.ui.room;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Members;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.ui.room.items.RoomDetailMemberItemsAdapter;
import app.pridedex.android.social.util.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The members of the room "roomId", under the owner's name ("username").
 */
public class MemberListActivity extends BaseActivity {

    private ParentRecyclerviewWithToolbarBinding mBinding;
    /**
     * Created with the activity and filled only in onSuccess, so the list is blank until the
     * answer arrives.
     */
    private final RoomDetailMemberItemsAdapter mAdapter = new RoomDetailMemberItemsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        // A missing extra leaves the title null.
        mBinding.topbar.setTitle(getIntent().getStringExtra("username"));
        setSupportActionBar(mBinding.topbar);
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutContent.recyclerView.setAdapter(mAdapter);
        getZmServices().roomService().getRoomMembers("1.0.0.3", getIntent().getStringExtra("roomId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Members>(this) {
                    @Override
                    protected void onSuccess(Members members) {
                        // A null answer or a null user list leaves the list empty. An empty list
                        // adds nothing but still refreshes.
                        if (members != null && members.getUsers() != null) {
                            for (User user : members.getUsers()) {
                                // Items are appended to whatever the adapter already holds, so
                                // each member gets one row per delivery.
                                mAdapter.getItems().add(mAdapter.createItem(user));
                            }
                            // One full refresh after all rows are added, rather than one per
                            // member.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }.getObserver());
    }
}
