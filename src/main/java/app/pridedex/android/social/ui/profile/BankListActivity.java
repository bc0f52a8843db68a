/*
 * Shows the fixed list of bank names from BankCardUtil in a scrolling list with a letter side bar.
 * onCreate builds the layout manager before setRecyclerView, which creates the adapter and only
 * then registers the listeners that use it. Choosing a letter scrolls to the position the adapter
 * reports for it. Tapping a bank posts that bank on RxBus as event 6 and closes the screen.
 */
package app.pridedex.android.social.ui.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ActivityLoginBindBinding;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.event.BusEvent;
import app.pridedex.android.social.ui.profile.adapter.BankListAdapter;
import app.pridedex.android.social.util.BankCardUtil;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.sidebar.SideBar;

import com.evernote.android.state.StateSaver;
import com.hwangjr.rxbus.RxBus;

import java.util.Arrays;
import java.util.List;

public class BankListActivity extends BaseActivity implements
        SideBar.OnChooseLetterChangedListener {
    private BankListAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ActivityLoginBindBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores any fields saved with StateSaver before the views are built.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_bind);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvTitle.setText("绑定银行");
        setRecyclerView();
    }

    @Override
    public void onChooseLetter(String s) {
        // Only the first character of the chosen letter is used, so s must be non-empty; -1 from
        // the adapter means no bank matches and the list stays where it is.
        int position = adapter.findPositionByLetter(s.charAt(0));
        if (position != -1) {
            // Offset 0 puts the found item at the top edge of the list.
            mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onNoChooseLetter() {
    }

    private void registEvent() {
        mBinding.hintSideBar.setOnChooseLetterChangedListener(this);
        adapter.setItemClickListener((item, view, clickid) -> {
            // hands the chosen bank back over the bus and closes the list
            BusEvent event = new BusEvent(6,item);
            RxBus.get().post(event);
            finish();
        });
    }

    private void setRecyclerView() {
        // Listeners are registered after setAdapter because registEvent calls into the adapter
        // field that setAdapter assigns.
        setAdapter(Arrays.asList(BankCardUtil.getBankNames()));
        registEvent();

    }

    private void setAdapter(List<String> list) {
        adapter = new BankListAdapter(list, BankListActivity.this);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new
                DividerItemDecoration(1, ContextCompat.getColor
                (BankListActivity.this, R.color.white_six), getResources
                ().getDimensionPixelSize(R.dimen.d1), ScreenUtils.dpToPx(BankListActivity
                .this, 18.0F), ScreenUtils.dpToPx(BankListActivity.this, 18.0F), false);
        mBinding.recyclerView.addItemDecoration(itemDecoration);

    }


}
