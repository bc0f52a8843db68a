/*
 * Feeds a list of User records into a RecyclerView, one UserFollowItemView row per user. The
 * constructor keeps the caller's list itself, so addUsers and clearUsers change that same list,
 * and neither calls a notify method, so the caller must refresh the view after using them. A tap
 * on a row calls the inherited itemClickListener when one is set, and posts the tapped User on the
 * RxBus. findPositionByLetter turns an index-bar letter into the first matching row.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.pinyin.PinyinInitial;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.UserFollowItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注/粉丝列表
 */
public class AttentionListAdapter extends BaseRecyclerViewAdapter {
    /**
     * The empty list is replaced by the constructor's argument; a null argument makes getItemCount
     * report 0.
     */
    private List<User> users = new ArrayList<>();
    private BaseActivity activity;
    /**
     * Not a RecyclerView view type: it is handed to each item view through setPosition, and the
     * viewType argument of onCreateViewHolder is ignored.
     */
    private int viewType;

    public AttentionListAdapter(List<User> users, BaseActivity activity, int viewType) {
        this.users = users;
        this.activity = activity;
        this.viewType = viewType;
    }

    public void addUsers(List<User> currentUsers) {
        this.users.addAll(currentUsers);
    }

    public void clearUsers() {
        this.users.clear();
    }

    public int findPositionByLetter(char letter) {
        // The two symbol keys jump to the top. Other letters scan the list for the first nickname
        // whose pinyin initial matches; e.g. for 'B' with nicknames starting A, B, B the result is
        // 1, and a letter with no match gives -1.
        if (letter == '↑' || letter == '☆') return 0;
        for (int i = 0; i < users.size(); i++) {
            char headString = PinyinInitial.getFirstLetter(users.get(i).getUserNickname());
            if (headString == letter) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserFollowItemView itemView = new UserFollowItemView();
        itemView.setActivity(activity).setPosition(this.viewType);
        return itemView.setAdapterListener(itemClickListener).onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemView.InnerViewHolder innerViewHolder = (RecyclerViewItemView.InnerViewHolder) holder;
        UserFollowItemView itemView = (UserFollowItemView) innerViewHolder.outter();
        itemView.bindUser(users, position);
        // The position is captured at bind time, so if rows are inserted without a rebind, a tap
        // reports the user at the old index.
        holder.itemView.setOnClickListener((View.OnClickListener) v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(users.get(position), holder.itemView, position);
            }
            // Posted even when no listener is set, so bus subscribers see every tap.
            RxBus.get().post(users.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }
}
