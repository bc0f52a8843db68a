/*
 * Shows a user's profile card (avatar, nickname with a gender icon, optional group and
 * constellation labels, and a follow button) and lets the viewer follow that user or open their
 * home page. newInstance stores the User as a parcelable argument, and onCreateView reads it back
 * into the user field. initView then paints the views and setEvent wires the clicks. A follow tap
 * goes through attention, which restyles the button from the server's answer. A BUS_ANCHOR event
 * delivered to refreshAnchor swaps in a new User and repaints the card.
 */
package app.pridedex.android.social.ui.room;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.AnchorInfoBinding;
import app.pridedex.android.social.backend.model.Date2;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.base.BaseFragment;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.util.ResponseObserver;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RoomDetailAnchorFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the User and onCreateView reads it back.
     */
    public static final String INTENT_BUNDLE = "bundle";
    private AnchorInfoBinding mBinding;
    private User user;
    /**
     * Event type that refreshAnchor accepts; events of any other type are ignored.
     */
    public static final int BUS_ANCHOR = 1;

    public static RoomDetailAnchorFragment newInstance(User user) {

        Bundle args = new Bundle();
        args.putParcelable(INTENT_BUNDLE,user);
        RoomDetailAnchorFragment fragment = new RoomDetailAnchorFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView and setEvent run, because both write to its
        // views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_room_detail_anchor, container, false);
        user = getArguments().getParcelable(INTENT_BUNDLE);
        initView();
        setEvent();
        return mBinding.getRoot();
    }



    private void setEvent() {

        // Listeners are attached only when a user was present at view creation; a later
        // refreshAnchor repaints but does not attach them. The lambdas read the user field at
        // click time, so after a refresh they act on the new user's id.
        if(user != null) {

            mBinding.attentionText.setOnClickListener(view -> {

                attention(user.getUserId());
            });


            mBinding.headImage.setOnClickListener(view -> {

                getActivityRouter().openPersonalHomePage(getActivity(),user.getUserId());
            });
        }
    }


    private void initView() {


        if (user!=null) {

            mBinding.headImage.setImageURI(user.getUserHeadimgurlResource());
            mBinding.anchorNameText.setText(user.getUserNickname());
            Drawable sex = null;
            // Gender 1 picks the boy icon and 2 the girl icon; any other value leaves sex null,
            // which clears the end drawable below.
            if(user.getUserGender() == 1) {
                //男
                sex = getResources().getDrawable(R.drawable.ic_sex_boy);
                // setCompoundDrawables draws with the drawable's own bounds, so without these
                // bounds the icon would not appear.
                sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
            } else if (user.getUserGender() == 2){

                //女
                sex = getResources().getDrawable(R.drawable.ic_sex_girl);
                sex.setBounds(0, 0, sex.getMinimumWidth(), sex.getMinimumHeight());
            }

            mBinding.anchorNameText.setCompoundDrawables(null,null,sex,null);

            // The group and constellation labels are hidden when null and made visible otherwise,
            // so a refresh can bring back a label that was hidden.
            if(user.getGroup() == null) {
                mBinding.personTypeText.setVisibility(View.GONE);
            } else {
                mBinding.personTypeText.setVisibility(View.VISIBLE);
                mBinding.personTypeText.setText(user.getGroup());
            }

            if(user.getConstellation() == null) {

                mBinding.personStarText.setVisibility(View.GONE);
            } else {

                mBinding.personStarText.setVisibility(View.VISIBLE);
                mBinding.personStarText.setText(user.getConstellation());
            }

            // Relation types 2 and 3 show the followed label, grey and unselected; every other
            // value shows the follow prompt, white and selected. attention repeats this same
            // styling.
            if (user.getRelationType() == 2 || user.getRelationType() == 3) {
                mBinding.attentionText.setText("已关注");
                mBinding.attentionText.setSelected(false);
                mBinding.attentionText.setTextColor(getResources().getColor(R.color.warm_grey_five));
            } else {
                mBinding.attentionText.setText("+关注");
                mBinding.attentionText.setSelected(true);
                mBinding.attentionText.setTextColor(getResources().getColor(R.color.white_two));
            }
        }
    }


    private void attention(String id) {
        getZmServices().getRelationApi().follow("1.0.0.3", id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(autoDisposable())
                .subscribe(new ResponseObserver<Date2>(getActivity()) {
                    @Override
                    protected void onSuccess(Date2 response) {
                        // The button follows response.isFollow() rather than flipping locally, and
                        // a null response leaves it as it was. The user field's relation type is
                        // not updated here.
                        if (  response!=null) {
                            if(response.isFollow()) {

                                mBinding.attentionText.setText("已关注");
                                mBinding.attentionText.setSelected(false);
                                mBinding.attentionText.setTextColor(getResources().getColor(R.color.warm_grey_five));
                            } else {

                                mBinding.attentionText.setText("+关注");
                                mBinding.attentionText.setSelected(true);
                                mBinding.attentionText.setTextColor(getResources().getColor(R.color.white_two));
                            }
                        }
                    }
                }.getObserver());
    }


    @Subscribe
    public void refreshAnchor(BusEvent event) {
        // instanceof is false for null data, so a matched event always carries a non-null User.
        if(event.getType() == BUS_ANCHOR && event.getData() instanceof User){

            User user = (User)event.getData();
            if(user != null) {

                this.user = user;
                initView();
            }
        }
    }
}
