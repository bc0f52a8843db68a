/*
 * Shows a full-screen, dimmed payment password popup with the balance, a six-cell input row and a
 * 3-column keypad. The six entered digits are passed to OnPasswordCompleteListener. show builds
 * the BasePopupWindow, then bindViews finds the views, builds both adapters and hooks up the
 * keypad, and setCloseListener makes the title close the popup. The entered digits live in
 * inputDigits: the keypad callbacks change the list and the input row displays it. The popup does
 * not close itself when the password is complete, so callers use dismiss.
 */
package app.pridedex.android.social.widget;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.profile.adapter.KeyBoardAdapter;
import app.pridedex.android.social.ui.profile.adapter.PwdInputAdapter;
import app.pridedex.android.social.ui.user.items.KeyboardItem;
import app.pridedex.android.social.util.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PayCodePopup {

    private View contentView;
    private BaseActivity activity;
    private BasePopupWindow popupWindow;

    private RecyclerView inputRecycler;
    private RecyclerView keyboardRecycler;
    private TextView titleView;
    private TextView balanceView;

    private double balance;

    private KeyBoardAdapter keyboardAdapter;
    private PwdInputAdapter pwdAdapter;
    private OnPasswordCompleteListener listener;

    /**
     * Twelve keys fill the 3-column grid row by row: 1 to 9, then a blank, 0 and a blank. letters
     * holds the matching letter labels by the same index, so both arrays must keep the same
     * length.
     */
    private final String[] digits = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    private final String[] letters = {"", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "", ""};
    private final List<String> inputDigits = new ArrayList<>();

    public PayCodePopup(BaseActivity activity, double balance) {
        this.activity = activity;
        this.balance=balance;
        contentView = LayoutInflater.from(activity).inflate(R.layout.window_pay_code, null);
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener listener) {
        this.listener = listener;
    }

    private void bindViews() {
        inputRecycler = contentView.findViewById(R.id.rv_input);
        keyboardRecycler = contentView.findViewById(R.id.rv_keyboard);
        titleView= contentView.findViewById(R.id.tv_title);
        balanceView= contentView.findViewById(R.id.tv_balance);
        // The double is turned into text by string concatenation, so 12.5 shows as 12.5 and 10
        // shows as 10.0.
        balanceView.setText(""+balance);
        setupViews();
        setupKeyboardListener();
    }

    private void setCloseListener(){
        titleView.setOnClickListener(view -> {
            if (popupWindow != null) popupWindow.dismiss();
        });
    }

    public void show(int layoutResID, int gravity, int x, int y) {
        popupWindow = new BasePopupWindow.Builder(activity)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f).build();

        bindViews();
        setCloseListener();
        popupWindow.showAtLocation(layoutResID, gravity, x, y);
    }

    private void setupViews() {
        pwdAdapter = new PwdInputAdapter(inputDigits);
        pwdAdapter.setInputType(1);
        // Six columns, one for each password digit.
        inputRecycler.setLayoutManager(new GridLayoutManager(activity, 6));
        inputRecycler.setAdapter(pwdAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(0,
                ContextCompat.getColor(activity, R.color.cool_grey_seven),
                activity.getResources().getDimensionPixelSize(R.dimen.d1), 0, 0, false);
        inputRecycler.addItemDecoration(dividerItemDecoration);

        List<KeyboardItem> items = new ArrayList<>();
        for (int i = 0; i < digits.length; i++) {
            items.add(new KeyboardItem(digits[i], letters[i]));
        }

        keyboardAdapter = new KeyBoardAdapter(items);
        keyboardRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        keyboardRecycler.setAdapter(keyboardAdapter);
        keyboardRecycler.setVisibility(View.VISIBLE);
    }

    private void setupKeyboardListener() {
        keyboardAdapter.setOnKeyboardTouchListener(new KeyBoardAdapter.KeyboardListener() {
            @Override
            public void onKeyInput(String digit) {
                // A digit is added only while fewer than six are held. Whenever six are held, the
                // listener gets them joined, so 1,2,3,4,5,6 gives 123456. A further key press adds
                // nothing but calls the listener again with the same six digits.
                if (inputDigits.size() < 6) {
                    inputDigits.add(digit);
                    refreshInput();
                }
                if (inputDigits.size() == 6) {
                    if (listener != null) {
                        listener.onPasswordComplete(joinDigits(inputDigits));
                    }
                }
            }

            @Override
            public void onDelete() {
                // A delete on empty input is ignored; otherwise the last digit is removed.
                if (!inputDigits.isEmpty()) {
                    inputDigits.remove(inputDigits.size() - 1);
                    refreshInput();
                }
            }
        });
    }

    /**
     * Builds a new adapter over the same inputDigits list instead of notifying the old one, so the
     * row redraws from scratch after each change.
     */
    private void refreshInput() {
        pwdAdapter = new PwdInputAdapter(inputDigits);
        pwdAdapter.setInputType(1);
        inputRecycler.setAdapter(pwdAdapter);
    }


    private String joinDigits(List<String> digits) {
        StringBuilder sb = new StringBuilder();
        for (String s : digits) sb.append(s);
        return sb.toString();
    }

    /**
     * Does nothing before show, because popupWindow is still null then.
     */
    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public interface OnPasswordCompleteListener {
        void onPasswordComplete(String password);
    }
}
