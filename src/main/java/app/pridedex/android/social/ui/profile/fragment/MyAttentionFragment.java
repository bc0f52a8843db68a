/*
 * Lists the users the signed-in user follows, or the users following them, as a paged, refreshable
 * list with a letter side bar for jumping. The "attention" argument sets the mode:
 * TYPE_MY_ATTENTION or TYPE_MY_FUNS picks which endpoint load calls, always with the signed-in
 * user's id. onRefresh replaces the adapter's users with a new page, and onLoadMore appends to
 * them. Choosing a letter on the side bar scrolls to the adapter's position for that letter.
 */
package app.pridedex.android.social.ui.profile.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.databinding.ActivityMyAttentionBinding;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.model.profile.DOUser;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.ui.profile.adapter.AttentionListAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.widget.RefreshableRecyclerView;
import app.pridedex.android.social.widget.sidebar.SideBar;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionFragment extends BaseFragment implements RefreshableRecyclerView.PageLoader<DOUser>,SideBar.OnChooseLetterChangedListener {


    public static final String KEY = "attention";
    /**
     * 我的关注列表
     */
    public static final int TYPE_MY_ATTENTION = 1;

    /**
     * 我的粉丝列表
     */
    public static final int TYPE_MY_FUNS = 2;
    private ActivityMyAttentionBinding mBinding;
    /**
     * This empty list is given to the adapter once; after that, its contents change only through
     * the adapter's clearUsers and addUsers.
     */
    private List<User> mUser=new ArrayList<>();
    private AttentionListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int mType;

    Observable<BaseResponse<DOUser>> observable;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_my_attention, container, false);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.hintSideBar.setOnChooseLetterChangedListener(this);
        // The mode is read before setAdapter because the adapter is built with it; the host must
        // also be a BaseActivity, or the cast in setAdapter throws.
        mType = getArguments().getInt(KEY);
        setAdapter(mUser);
    }

    private void setAdapter(List<User> user) {
        mAdapter = new AttentionListAdapter(user, (BaseActivity) getActivity(),mType);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(1, ContextCompat.getColor(getContext(), R.color.charcoalGrey), getResources().getDimensionPixelSize(R.dimen.d1), 0 ,0 ,false );
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.setLoaderAndRefresh(this);
    }

    @Subscribe
    public void jumpPersonal(User user){
        getActivityRouter().openPersonalHomePage(getContext(), user.getUserId());
    }

    @Override
    public void onChooseLetter(String s) {
        // Only the first character of the chosen letter is looked up. The result -1 means no row,
        // so the list stays put; otherwise the row is scrolled to the top with zero offset.
        int pos = mAdapter.findPositionByLetter(s.charAt(0));
        if (pos != -1) {
            mLinearLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
    }

    @Override
    public void onNoChooseLetter() {

    }

    @Override
    public Observable<BaseResponse<DOUser>> load(int page) {
        if(mType==TYPE_MY_ATTENTION){
            // Both endpoints get the user id from the application's stored user info, 15 rows per
            // page and the requested page. The request is kept in the observable field before it
            // is moved onto the io scheduler.
            observable = getZmServices().getProfileApi().getFollowing("1.0.0.3", PridedexApplicationLike.getmUserInfo().getUser().getUserId(), 15, page, 1);
        }else if(mType == TYPE_MY_FUNS){
            observable = getZmServices().getProfileApi().getFollowers("1.0.0.3", PridedexApplicationLike.getmUserInfo().getUser().getUserId(), 15, page, 1);
        }
        return observable.subscribeOn(Schedulers.io());
    }

    @Override
    public void onRefresh(DOUser data) {
        mAdapter.clearUsers();
        mAdapter.addUsers(data.getUsers());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(DOUser data) {
        mAdapter.addUsers(data.getUsers());
        mAdapter.notifyDataSetChanged();
    }
}
