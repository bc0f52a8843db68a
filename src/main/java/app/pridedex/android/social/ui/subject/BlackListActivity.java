/*
 * Loads the signed-in user's blacklist once and shows it in a RecyclerView whose adapter reads the
 * users list directly. The request's answer replaces the list contents and refreshes the adapter.
 * The item event handler turns a tap into a personal page launch.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.Users;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.ItemListAdapter;
import app.pridedex.android.social.databinding.ParentRecyclerviewWithToolbarBinding;
import app.pridedex.android.social.ui.subject.item.BlackListItemView;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The users this user has blacklisted; a tap opens the user's page.
 */
public class BlackListActivity extends BaseActivity {

    private ParentRecyclerviewWithToolbarBinding mBinding;
    /**
     * Shared with the adapter, which reads it directly. Because the field is final, refreshes
     * clear and refill it in place.
     */
    private final List<User> users = new ArrayList<>();

    /**
     * Any event from a row opens that user's page, since the event kind is not checked.
     */
    private final ItemEventHandler<User> userHandler = event ->
            getActivityRouter().openPersonalHomePage(this, event.getData().getUserId());

    /**
     * Declared after users and userHandler because its initializer needs both, so field order
     * matters. Each row uses a BlackListItemView.
     */
    private final RecyclerView.Adapter adapter = new ItemListAdapter<User>(users, userHandler) {
        @Override
        protected RecyclerViewItemView<User> createItemView() {
            return new BlackListItemView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.parent_recyclerview_with_toolbar);
        mBinding.topbar.setTitle("黑名单");
        setSupportActionBar(mBinding.topbar);
        mBinding.layoutContent.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutContent.recyclerView.setAdapter(adapter);
        // Needs the cached UserInfo to hold a user when the screen opens.
        getZmServices().getUserService()
                .getBlacklists("1.0.0.3", 1, 100, PridedexApplicationLike.getmUserInfo().getUser().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(autoDisposable())
                .subscribe(new ResponseObserver<Users>(this) {
                    @Override
                    protected void onSuccess(Users data) {
                        // The list is cleared before the null check, so a null answer empties the
                        // list rather than keeping old rows.
                        users.clear();
                        if (data != null && data.getUsers() != null) {
                            users.addAll(data.getUsers());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }.getObserver());
    }
}
