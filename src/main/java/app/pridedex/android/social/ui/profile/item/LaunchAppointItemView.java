/*
 * Binds one appointment into a list row: it fills the shared movie, cinema, address and time
 * fields first, then picks a layout by date status. Status 0 lists applicants, status 1 marks the
 * date overdue and status 9 marks it matched; statuses 1 and 9 both go through chosedDate, which
 * rebuilds the nested horizontal list from confirmed users only and wires the contact button.
 * setTextColor switches the shared fields between a light and a dark palette. Clicks become
 * ItemEvents on the event handler: type 1 carries the row's data and a position, and type 4
 * carries a confirmed user.
 */
package app.pridedex.android.social.ui.profile.item;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.Cinema;
import app.pridedex.android.social.backend.model.DateUser;
import app.pridedex.android.social.backend.model.Movie;
import app.pridedex.android.social.backend.model.Poi;
import app.pridedex.android.social.backend.model.profile.VOAppoint;
import app.pridedex.android.social.databinding.ItemLaunchAppointBinding;
import app.pridedex.android.social.ui.profile.adapter.WaitMatchAdapter;
import app.pridedex.android.social.util.TimeUtils;

import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起约会
 */

public class LaunchAppointItemView extends RecyclerViewItemView<VOAppoint> {

    /**
     * Created in onCreateItemView, so onBindData and both helpers need that call to have run
     * first.
     */
    private ItemLaunchAppointBinding mBinding;
    /**
     * Taken from the inflated root view and used for string and color lookups; setContext can
     * replace it afterwards.
     */
    private Context mContext;
    private final String TAG = "LaunchItemView";

    @NonNull
    @Override
    public View onCreateItemView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_launch_appoint, parent, false);
        mContext = mBinding.getRoot().getContext();
        return mBinding.getRoot();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public LaunchAppointItemView setContext(Context context) {
        this.mContext = context;
        return this;
    }


    @Override
    public void onBindData(@NonNull VOAppoint data) {
        Movie movie = data.getMovie();
        Cinema cinema = data.getCinema();
        Poi poi = data.getPoi();
        mBinding.appointCommen.ivHead.setImageURI(movie.getMovieCover());
        mBinding.appointCommen.tvAddress.setText(cinema.getCinemaName());
        mBinding.appointCommen.tvAddressDetail.setText(poi.getAddr());
        mBinding.appointCommen.tvName.setText(movie.getMovieNameCn());
        // dateAt must be a numeric string, since Long.parseLong throws NumberFormatException
        // otherwise; the formatted relative time is inserted into appointment_at.
        mBinding.appointCommen.tvTime.setText(
                mContext.getString(R.string.appointment_at, TimeUtils.formatRelativeTime(Long.parseLong(data.getDateAt())))
        );

        // The gender icon is hidden for every status in this row.
        mBinding.appointCommen.ivUserGender.setVisibility(View.GONE);

        // Status 0 shows the chose_ta label, hides the heart and contact views, and lists the
        // applicants if there are any.
        if (data.getDateStatus() == 0){
            mBinding.ivHeart.setVisibility(View.GONE);
            mBinding.tvMatch.setText(R.string.chose_ta);
            mBinding.vContactMe.setVisibility(View.GONE);
            mBinding.tvMatch.setTextColor(mContext.getResources().getColor(R.color.pale_sky_blue));

            if (data.getUsers().size() > 0) {
                mBinding.tvMatch.setVisibility(View.VISIBLE);
                // The nested adapter gets the whole appointment, its status and this row's adapter
                // position; a new adapter and layout manager are built on each bind, so a recycled
                // row does not keep a previous item's list.
                WaitMatchAdapter adapter = new WaitMatchAdapter(data, data.getDateStatus(), data,getViewHolder().getAdapterPosition());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // A reversed horizontal layout places the first user at the end of the row instead
                // of the start.
                linearLayoutManager.setReverseLayout(true);
                mBinding.recyclerView.setLayoutManager(linearLayoutManager);
                mBinding.recyclerView.setAdapter(adapter);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.tvNoMember.setVisibility(View.GONE);
                // Only more than four applicants show the more icon: 5 users show ic_more_member,
                // while 4 hide it.
                if (data.getUsers().size() > 4) {
                    mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                    mBinding.ivMoreMember.setImageResource(R.drawable.ic_more_member);
                } else {
                    mBinding.ivMoreMember.setVisibility(View.GONE);
                }
                adapter.setItemClickListener((data1, v, position) -> {
                    // Sends event type 1 with this row's data and the clicked position inside the
                    // nested list.
                    getEventHandler().sendEvent(new ItemEvent<>(1, getData(),position));
                });
            } else {
                // With no applicants the match label is hidden; a later bind with applicants
                // or with status 1 or 9 shows it again.
                mBinding.tvMatch.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.GONE);
                // ivMoreMember doubles as the empty-state picture here, showing ic_none_member
                // next to tvNoMember.
                mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                mBinding.tvNoMember.setVisibility(View.VISIBLE);
                mBinding.ivMoreMember.setImageResource(R.drawable.ic_none_member);
            }
            setTextColor(true);


        }else if (data.getDateStatus() == 1){
            // Status 1 uses the dark palette; the contact view and the list are hidden before
            // chosedDate runs, so that call can turn them back on when confirmed users exist.
            setTextColor(false);
            mBinding.ivHeart.setVisibility(View.GONE);
            mBinding.tvMatch.setText(R.string.overdue);
            mBinding.vContactMe.setVisibility(View.GONE);
            mBinding.tvMatch.setVisibility(View.VISIBLE);
            mBinding.tvNoMember.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvMatch.setTextColor(mContext.getResources().getColor(R.color.slate_two));

            // chosedDate fills the list with confirmed users if there are any; only when it finds
            // none does the branch below fall back to all users.
            List<DateUser> data1 = chosedDate(data);
            if (data1.size() == 0){
                if (data.getUsers().size() > 0) {
                    WaitMatchAdapter adapter = new WaitMatchAdapter(data, data.getDateStatus(), data,getViewHolder().getAdapterPosition());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    linearLayoutManager.setReverseLayout(true);
                    mBinding.recyclerView.setLayoutManager(linearLayoutManager);
                    mBinding.recyclerView.setAdapter(adapter);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.tvNoMember.setVisibility(View.GONE);
                    if (data.getUsers().size() > 4) {
                        mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                        mBinding.ivMoreMember.setImageResource(R.drawable.ic_more_member);
                    } else {
                        mBinding.ivMoreMember.setVisibility(View.GONE);
                    }
                    adapter.setItemClickListener((data2, v, position) -> {
                        getEventHandler().sendEvent(new ItemEvent<>(1, getData(),position));
                    });

                }else {
                    //提示时间过期（已错过缘分，发起其他人的约会吧）
                    mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.tvNoMember.setVisibility(View.VISIBLE);
                    mBinding.ivMoreMember.setImageResource(R.drawable.ic_none_member);
                }
            }else {
                // When confirmed users exist, ivMoreMember shows ic_more_member_1 if withFriend is
                // 1 and is hidden otherwise.
                if (data.getWithFriend() == 1){
                    mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                    mBinding.ivMoreMember.setImageResource(R.drawable.ic_more_member_1);
                }else {
                    mBinding.ivMoreMember.setVisibility(View.GONE);
                }
            }
        }else if (data.getDateStatus() == 9){
            // Status 9 uses the light palette, the match label and the heart icon.
            setTextColor(true);
            mBinding.tvMatch.setText(R.string.match);
            mBinding.tvMatch.setVisibility(View.VISIBLE);
            mBinding.tvNoMember.setVisibility(View.GONE);
            mBinding.ivHeart.setVisibility(View.VISIBLE);
            // The list is shown here, but chosedDate below hides it again when no user is
            // confirmed.
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            if (data.getWithFriend() == 1){
                mBinding.ivMoreMember.setVisibility(View.VISIBLE);
                mBinding.ivMoreMember.setImageResource(R.drawable.ic_more_member_1);
            }else {
                mBinding.ivMoreMember.setVisibility(View.GONE);
            }
            mBinding.tvMatch.setTextColor(mContext.getResources().getColor(R.color.pale_sky_blue));
            // Called for its view changes; the returned list is not needed in this branch.
            chosedDate(data);

        }

        // Set on every bind whatever the status; it sends event type 1 with position 0.
        mBinding.ivMoreMember.setOnClickListener(view -> {
            getEventHandler().sendEvent(new ItemEvent<>(1, getData(),0));
        });
    }


    /**
     * 取出已确认的用户并展示
     *
     * @return
     */
    @NonNull
    private ArrayList<DateUser> chosedDate(@NonNull VOAppoint data) {
        // An empty user list returns early and leaves the list and contact views as the caller set
        // them; otherwise only users whose isConfirm is 1 are kept, e.g. flags 1, 0, 1 keep the
        // first and third users.
        if (data.getUsers().size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<DateUser> result = new ArrayList<>();
        for (DateUser user : data.getUsers()) {
            if (user.getIsConfirm() == 1) {
                result.add(user);
            }
        }
        if (result.size() > 0) {
            // A separate VOAppoint that holds only the confirmed users feeds the adapter, while
            // the original appointment goes in as the third argument.
            VOAppoint voAppoint = new VOAppoint();
            voAppoint.setUsers(result);
            WaitMatchAdapter adapter = new WaitMatchAdapter(voAppoint, data.getDateStatus(), data,getViewHolder().getAdapterPosition());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setReverseLayout(true);
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.vContactMe.setVisibility(View.VISIBLE);
            mBinding.vContactMe.setOnClickListener(view -> {
                // Sends event type 4 with null data and the first confirmed user as its payload.
                getEventHandler().sendEvent(new ItemEvent<>(4, null, result.get(0)));
            });
        } else {
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.vContactMe.setVisibility(View.GONE);
        }
        return result;
    }

    /**
     * 切换亮色/暗色文字样式
     *
     * @param isLightBg
     */
    private void setTextColor(boolean isLightBg) {
        // true gives the light palette used by statuses 0 and 9; false, used by status 1, sets
        // slate_two on every text field and uses the dark place icon.
        if (isLightBg) {
            mBinding.appointCommen.tvName.setTextColor(mContext.getResources().getColor(R.color.pale_sky_blue_two));
            mBinding.appointCommen.tvTime.setTextColor(mContext.getResources().getColor(R.color.lightblue_three));
            mBinding.appointCommen.ivPlace.setImageResource(R.drawable.ic_place);
            mBinding.appointCommen.tvAddress.setTextColor(mContext.getResources().getColor(R.color.white_six));
            mBinding.appointCommen.tvAddressDetail.setTextColor(mContext.getResources().getColor(R.color.greyish_three));
        } else {
            mBinding.appointCommen.tvName.setTextColor(mContext.getResources().getColor(R.color.slate_two));
            mBinding.appointCommen.tvTime.setTextColor(mContext.getResources().getColor(R.color.slate_two));
            mBinding.appointCommen.ivPlace.setImageResource(R.drawable.ic_place_dark);
            mBinding.appointCommen.tvAddress.setTextColor(mContext.getResources().getColor(R.color.slate_two));
            mBinding.appointCommen.tvAddressDetail.setTextColor(mContext.getResources().getColor(R.color.slate_two));
        }
    }

}
