/*
 * Renders one row of a follow list for a User. bindUser fills the avatar, nickname, signature,
 * gender icon, follow button and an anchor or unpaid tag, and it wires the button to followUser.
 * followUser calls the relation API off the main thread, and on success redraws the button from
 * the server's answer and posts RxBus events. setActivity must be called and onCreateItemView must
 * run before bindUser, because activity and binding are used without null checks. setPosition
 * decides whether the unpaid tag may appear.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.room.RoomDetailAnchorFragment;
import app.pridedex.android.social.util.ResponseObserver;
import app.pridedex.android.social.databinding.ItemMyAttentionBinding;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserFollowItemView extends RecyclerViewItemView<User> {
    protected BaseRecyclerViewAdapter.OnItemClickListener adapterListener;
    private ItemMyAttentionBinding binding;
    private BaseActivity activity;
    /**
     * This is the row position given by the caller, and it stays 0 until setPosition is called.
     * showPayTip never shows the unpaid tag at positions 1 and 2.
     */
    private int position;
    /**
     * The setters return this so that they can be chained when the view is set up.
     */
    public UserFollowItemView setActivity(BaseActivity activity) {
        this.activity = activity;
        return this;
    }

    public UserFollowItemView setPosition(int position) {
        this.position = position;
        return this;
    }

    public UserFollowItemView setAdapterListener(BaseRecyclerViewAdapter.OnItemClickListener adapterListener) {
        this.adapterListener = adapterListener;
        return this;
    }

    @Override
    public void onBindData(@NonNull User user) {

    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated without attaching it to parent, because RecyclerView adds the row
        // itself. bindUser and followUser write to the binding kept here.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_my_attention, parent, false);
        return binding.getRoot();
    }

    /**
     * Takes the whole list and an index rather than one User. The index must be within the list,
     * and the follow click reads users.get(index) again at tap time.
     */
    public void bindUser(List<User> users, Integer index) {
        User user = users.get(index);
        binding.avatar.setImageURI(user.getUserHeadimgurlResource());
        binding.usernameText.setText(user.getUserNickname());
        // A null or empty signature falls back to a fixed placeholder text.
        binding.descriptionText.setText(user.getUserSignature() != null && !user.getUserSignature().isEmpty() ? user.getUserSignature() : "该用户没有设置签名～");

        // Gender 0 shows no icon, 1 shows the boy icon, and any other value shows the girl icon,
        // drawn at the end of the name.
        if(user.getUserGender() == 0) {
            binding.usernameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            binding.usernameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    user.getUserGender() == 1 ?
                            activity.getDrawable(R.drawable.ic_sex_boy) :
                            activity.getDrawable(R.drawable.ic_sex_girl), null);
        }

        //关注按钮处理
        binding.attentionText.setEnabled(true);
        // Relation types 2 and 3 count as already followed, and the button shows the followed
        // label, unselected and grey. Any other type shows the follow prompt, selected and white.
        if (user.getRelationType() == 2 || user.getRelationType() == 3) {
            binding.attentionText.setText("已关注");
            binding.attentionText.setSelected(false);
            binding.attentionText.setTextColor(activity.getResources().getColor(R.color.warm_grey_five));
        } else {
            binding.attentionText.setText("+关注");
            binding.attentionText.setSelected(true);
            binding.attentionText.setTextColor(activity.getResources().getColor(R.color.white_two));
        }
        //显示列表用户标签(主播/未支付)
        if (user.getIsRoomAdmin() == 1) {
            binding.tipText.setText("主播");
            binding.tipAnchor.setBackground(activity.getResources().getDrawable(R.drawable.bg_tip_anchor));
            binding.tipAnchor.setVisibility(View.VISIBLE);
            //主播是用户自己时隐藏关注按钮
            if (user.getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) {
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift.
                binding.attentionText.setVisibility(View.INVISIBLE);
            } else {
                binding.attentionText.setVisibility(View.VISIBLE);
            }
        } else {
            // The current user's id comes from the application's stored user info. The user's own
            // row hides the tag and the follow button, but showPayTip may show the tag again.
            if (user.getUserId().equals(PridedexApplicationLike.getmUserInfo().getUser().getUserId())) { //如果是用户自己
                //用户自己隐藏标签/关注按钮
                binding.tipAnchor.setVisibility(View.GONE);
                binding.attentionText.setVisibility(View.INVISIBLE);
                //支付标签
                showPayTip(user);
            } else {
                binding.attentionText.setVisibility(View.VISIBLE);
                //支付标签
                showPayTip(user);
            }
        }

        //关注事件
        binding.attentionText.setOnClickListener(v -> {
            followUser(users.get(index));
        });
    }

    /**
     * 支付标签
     */
    private void showPayTip(User user) {
        //第 1 2 不显示标签
        if (user.getLivePayStatus() == 0 && position != 2 && position != 1) {
            // The tag appears only when livePayStatus is 0 and position is neither 1 nor 2. At
            // position 3 with status 0 the unpaid tag shows, and at position 1 it stays hidden.
            binding.tipText.setText("未付款");
            binding.tipAnchor.setBackground(activity.getResources().getDrawable(R.drawable.bg_tip_pay));
            binding.tipAnchor.setVisibility(View.VISIBLE);
        } else {
            binding.tipAnchor.setVisibility(View.GONE);
        }
    }

    private void followUser(User user) {
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // views may be touched. autoDisposable ties the subscription to the activity's lifecycle.
        activity.getZmServices().getRelationApi().follow("1.0.0.3", user.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(activity.autoDisposable())
                .subscribe(new ResponseObserver<Date2>(activity) {
                    @Override
                    protected void onSuccess(Date2 date) {
                        // A null response leaves the button unchanged and posts no events.
                        if (date != null) {
                            // The label follows the server's isFollow answer rather than a local
                            // toggle, so a repeated tap shows whatever state the server returns.
                            if (date.isFollow()) {
                                //已关注
                                binding.attentionText.setText("已关注");
                                binding.attentionText.setSelected(false);
                                binding.attentionText.setTextColor(activity.getResources().getColor(R.color.warm_grey_five));
                            } else {
                                //+关注
                                binding.attentionText.setText("+关注");
                                binding.attentionText.setSelected(true);
                                binding.attentionText.setTextColor(activity.getResources().getColor(R.color.white_two));
                            }
                            // Posts BusEvent code 0 after each non-null response. For a room
                            // admin, the returned user is also posted under
                            // RoomDetailAnchorFragment.BUS_ANCHOR.
                            RxBus.get().post(new BusEvent(0));
                            //主播相关
                            if (user.getIsRoomAdmin() == 1) {
                                RxBus.get().post(new BusEvent(RoomDetailAnchorFragment.BUS_ANCHOR, date.getUser()));
                            }
                        }
                    }
                }.getObserver());
    }
}
