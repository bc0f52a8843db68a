/*
 * Adapter for a strip of member avatars taken from one appointment's user list, showing at most
 * four; tapping any avatar opens the member list screen for a second appointment through the
 * hosting activity's router.
 */
package app.pridedex.android.social.ui.profile.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.ui.profile.item.DateInnerAvatarItemView;

import cn.nekocode.items.view.RecyclerViewItemView;

public class WaitMatchAdapter extends BaseRecyclerViewAdapter {

    private VOAppoint appoint;
    /**
     * Passed to the member list screen along with targetId and requestCode; the avatars themselves
     * come from appoint.
     */
    private VOAppoint targetAppoint;
    private Context context;
    private Integer targetId;
    private int requestCode;

    public WaitMatchAdapter(VOAppoint appoint, Integer targetId, VOAppoint targetAppoint,  int requestCode) {
        this.appoint = appoint;
        this.targetId = targetId;
        this.targetAppoint = targetAppoint;
        this.requestCode = requestCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the click handler, which casts it to BaseActivity, so the RecyclerView must
        // sit inside such an activity.
        this.context = parent.getContext();
        return new DateInnerAvatarItemView().onCreateViewHolder(this, null, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DateInnerAvatarItemView avatarItem = (DateInnerAvatarItemView)((RecyclerViewItemView.InnerViewHolder) holder).outter();
        // Rows are skipped when there are no users, leaving them without data or a click handler;
        // getItemCount already returns 0 for a null list.
        if(appoint.getUsers()!=null && appoint.getUsers().size()>0){
            avatarItem._onBindData(appoint.getUsers().get(position));
            holder.itemView.setOnClickListener(v ->{
                ((BaseActivity)context).getActivityRouter().openDateMemberList(context,targetAppoint,targetId,requestCode);
            });
        }
    }

    @Override
    public int getItemCount() {
        // at most four avatars are shown
        if(appoint.getUsers()==null){
            return 0;
        }
        // For example six users give four rows, and two users give two.
        return Math.min(appoint.getUsers().size(),4);
    }
}
