/*
 * Shows a full-screen popup for entering a six-digit payment code on a twelve-key numeric keypad,
 * with the given balance displayed. The constructor inflates the layout once. show() then builds
 * the popup, binds the views and adapters through initView, and makes a tap on the title dismiss
 * the popup through initEvent. Each key press appends to the shared inputs list and rebuilds the
 * code display. Once six digits are held, they are joined into one string and passed to the
 * PayEvent listener. Delete removes the last digit.
 */
package app.pridedex.android.social.widget;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.adapter.KeyBoardAdapter;
import app.pridedex.android.social.ui.profile.adapter.PwdInputAdapter;
import app.pridedex.android.social.ui.user.items.KeyboardItem;
import app.pridedex.android.social.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PayCodeWindow {
    /**
     * Key labels in row-major order for the three-column grid: 1 to 9 fill three rows, then blank,
     * 0, blank. letters is parallel to counts, so both arrays must keep the same length of twelve.
     */
    private final String[] counts = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    private final String[] letters = {"", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "", ""};
    /**
     * Digits entered so far, in order, kept at six or fewer by onKeyInput. The list lives as long
     * as this object, so digits entered before a dismiss are still there when show runs again.
     */
    private final List<String> inputs = new ArrayList<>();
    private BaseActivity mContext;
    private BasePopupWindow mCustomPopWindow;
    private View mRootView;

    private RecyclerView rvInput;
    private RecyclerView rvKeyboard;
    private TextView tvTitle;
    private TextView tvBalance;

    private double balance;

    private PwdInputAdapter adapter;
    private KeyBoardAdapter keyBoardAdapter;

    private PayEvent payEvent;

    public void setOnPayEvent(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    private void initView() {
        rvInput = (RecyclerView) mRootView.findViewById(R.id.rv_input);
        rvKeyboard = (RecyclerView) mRootView.findViewById(R.id.rv_keyboard);
        tvTitle = (TextView) mRootView.findViewById(R.id.tv_title);
        tvBalance = (TextView) mRootView.findViewById(R.id.tv_balance);
        // Concatenating with an empty string uses Double.toString, so 10 is shown as "10.0" and
        // 12.5 as "12.5".
        tvBalance.setText(balance + "");

        // setAdapter must run first, because setAdapterEvent dereferences the keyBoardAdapter that
        // setAdapter creates.
        setAdapter();
        setAdapterEvent();
    }

    private void initEvent() {
        tvTitle.setOnClickListener((v) -> {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dismiss();
            }
        });
    }

    /**
     * Width and height -1 match Android's MATCH_PARENT value. The popup is rebuilt on every call,
     * and initView and initEvent rebind views on the same inflated root.
     */
    public void show(int parent, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(-1)
                .setHeight(-1)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();

        // initView must run before initEvent, because initEvent uses tvTitle, which initView
        // assigns.
        initView();
        initEvent();

        mCustomPopWindow.showAtLocation(parent, gravity, x, y);
    }


    private void setAdapter() {
        adapter = new PwdInputAdapter(inputs);
        adapter.setInputType(1);
        // Six columns give one cell per digit of the code.
        rvInput.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvInput.setAdapter(adapter);

        DividerItemDecoration decoration = new DividerItemDecoration(0, ContextCompat.getColor(mContext, R.color.cool_grey_seven), mContext.getResources().getDimensionPixelSize(R.dimen.d1), 0, 0, false);
        rvInput.addItemDecoration(decoration);

        List<KeyboardItem> list = new ArrayList<>();

        // Pairs each label with its letters by index, so index 1 yields key "2" with "ABC".
        for (int i = 0; i < counts.length; i++) {
            list.add(new KeyboardItem(counts[i], letters[i]));
        }

        keyBoardAdapter = new KeyBoardAdapter(list);
        rvKeyboard.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvKeyboard.setAdapter(keyBoardAdapter);
        rvKeyboard.setVisibility(View.VISIBLE);

    }

    private void setAdapterEvent() {
        keyBoardAdapter.setOnKeyboardTouchListener(new KeyBoardAdapter.KeyboardListener() {
            @Override
            public void onKeyInput( String key) {
                // The two checks are separate. Pressing the sixth key takes the size from 5 to 6
                // and then fires onPay with, for example, "123456". A further press adds nothing,
                // but because the size is still 6 it fires onPay again with the same code.
                if (inputs.size() < 6) {
                    inputs.add(key);

                    notifyAdapterChanged();
                }

                if (inputs.size() == 6) {
                    if (payEvent != null) {
                        payEvent.onPay(getCharAtList(inputs));
                    }
                }
            }

            @Override
            public void onDelete() {
                // Delete is ignored when nothing has been entered.
                if (!inputs.isEmpty()) {
                    inputs.remove(inputs.size() - 1);
                    notifyAdapterChanged();
                }
            }
        });
    }

    private void notifyAdapterChanged() {
        // Instead of notifying the existing adapter, this builds a new one over the same inputs
        // list, reapplies input type 1 as setAdapter does, and reattaches it.
        adapter = new PwdInputAdapter(inputs);
        adapter.setInputType(1);
        rvInput.setAdapter(adapter);
    }

    /**
     * Joins the entries with no separator, so ["1","2","3"] becomes "123".
     */
    private String getCharAtList(List<String> list) {
        StringBuilder builder = new StringBuilder();

        for (String t : list) {
            builder.append(t);
        }

        return builder.toString();
    }

    public void dismiss() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dismiss();
        }
    }

    public interface PayEvent{
        void onPay(String password);
    }

    /**
     * Only the layout is inflated here; views are looked up later, in show.
     */
    public PayCodeWindow(BaseActivity mContext, double balance) {
        this.mContext = mContext;
        this.balance = balance;
        this.mRootView = LayoutInflater.from(mContext).inflate(R.layout.window_pay_code, null);
    }

}
