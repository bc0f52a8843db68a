/*
 * Binds one followed user into a row of the attention list: avatar, nickname with a gender icon,
 * signature, and a follow button styled from the relation. The owner calls setContext, setType and
 * setEvent, which return the view so they can be chained. mContext must be set before binding,
 * since drawables, colours and the network service come from it. Data arrives through
 * onBindData(List, Integer) rather than the single-item override. Tapping the button sends a
 * follow request, restyles the button from the reply and posts an RxBus event.
 */
package app.pridedex.android.social.ui.profile.item;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.backend.pinyin.PinyinInitial;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.base.BaseRecyclerViewAdapter;
import app.pridedex.android.social.databinding.ItemMyAttentionBinding;
import app.pridedex.android.social.interfaces.RxBusEvent;
import app.pridedex.android.social.util.ResponseObserver;

import cn.nekocode.items.view.RecyclerViewItemView;

import com.hwangjr.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/** 我的关注 列表项 */
public class AttentionListItemView extends RecyclerViewItemView<User> {

    /**
     * Activity that supplies drawables, colours, the service API and the lifecycle scope for the
     * follow request.
     */
    private BaseActivity mContext;
    /**
     * Selects the button mode: 1 only enables the button, and any other value also sets its label
     * and colour from the relation type.
     */
    private int mType;
    private ItemMyAttentionBinding mBinding;
    protected BaseRecyclerViewAdapter.OnItemClickListener mItemClickListener;


    public AttentionListItemView setContext(BaseActivity context) {
        this.mContext = context;
        return this;
    }
    public AttentionListItemView setType(int type) {
        this.mType = type;
        return this;
    }

    public AttentionListItemView setEvent(BaseRecyclerViewAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        return this;
    }

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept in a field so that both bind methods and the follow callback write into this row's
        // views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_my_attention, parent, false);
        return mBinding.getRoot();
    }

    /**
     * Left empty; this class binds through the list-and-position overload below.
     */
    @Override
    public void onBindData(@NonNull User user) {

    }



    public void onBindData(List<User> items, Integer position) {
        final User item = items.get(position);
        mBinding.avatar.setImageURI(item.getUserHeadimgurlResource());
        mBinding.usernameText.setText(item.getUserNickname());
        // A null or empty signature is replaced by fixed placeholder text.
        mBinding.descriptionText.setText((item.getUserSignature()==null||item.getUserSignature().isEmpty())?"该用户没有设置签名～":item.getUserSignature());
        // Gender 0 clears the right-hand drawable so a recycled row drops a previous icon; 1 shows
        // the boy icon and any other value the girl icon.
        if (item.getUserGender()==0){
            mBinding.usernameText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }else{
            mBinding.usernameText.setCompoundDrawablesWithIntrinsicBounds(null,null,(item.getUserGender()==1)?
                            mContext.getDrawable(R.drawable.ic_sex_boy):
                            mContext.getDrawable(R.drawable.ic_sex_girl)
                    ,null);
        }
        if (mType==1){
            mBinding.attentionText.setEnabled(true);

        }else {
            mBinding.attentionText.setEnabled(true);
            // Relation types 2 and 3 get the followed style (grey text, unselected); every other
            // value gets the follow prompt (white text, selected), so a user with relation type 1
            // shows the prompt.
            if (item.getRelationType()==2||item.getRelationType()==3){
                mBinding.attentionText.setText("已关注");
                mBinding.attentionText.setSelected(false);
                mBinding.attentionText.setTextColor(mContext.getResources().getColor(R.color.warm_grey_five));
            }else {
                mBinding.attentionText.setText("+关注");
                mBinding.attentionText.setSelected(true);
                mBinding.attentionText.setTextColor(mContext.getResources().getColor(R.color.white_two));
            }

        }

        // When tapped, the listener looks the user up again by position and passes only the id to
        // attention().
        mBinding.attentionText.setOnClickListener((view -> attention(items.get(position).getUserId())));

    }


    /**
     * Sends a follow request for userId on an IO thread, handles the reply on the main thread, and
     * ties the subscription to the activity through autoDisposable.
     */
    private void attention(String userId) {

        mContext.getZmServices().getRelationApi().follow("1.0.0.3",userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mContext.autoDisposable())
                .subscribe(new ResponseObserver<Date2>(mContext) {
                    @Override
                    protected void onSuccess(Date2 data) {
                        // A null reply leaves the button as it was and posts no event.
                        if (data==null){
                            return;
                        }

                        // The button is restyled from isFollow in the reply rather than toggled
                        // locally: true gives the followed style, false the follow prompt.
                        if(data.isFollow()){
                            mBinding.attentionText.setText("已关注");
                            mBinding.attentionText.setSelected(false);
                            mBinding.attentionText.setTextColor(mContext.getResources().getColor(R.color.warm_grey_five));
                        }else {
                            mBinding.attentionText.setText("+关注");
                            mBinding.attentionText.setSelected(true);
                            mBinding.attentionText.setTextColor(mContext.getResources().getColor(R.color.white_two));
                        }

                        // Posted only after a non-null reply, once the button already reflects the
                        // new state.
                        RxBus.get().post(new RxBusEvent(0));
                    }

                }.getObserver());

    }



    /**
     * True when the previous and current nicknames share the same PinyinInitial letter; position
     * must be at least 1, because it reads the item before.
     */
    private boolean sameOfFirst(List<User> items, Integer position) {
        return PinyinInitial.getFirstLetter(items.get(position - 1).getUserNickname())
                == PinyinInitial.getFirstLetter(items.get(position).getUserNickname());
    }
}
