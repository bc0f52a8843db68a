/*
 * Builds a date picker in code: a bar with cancel and submit labels above three wheels for year,
 * month and day, shown as a popup on request. The constructor lays out the views, fills the years
 * from FIRST_YEAR to the current year and the months from 1 to 12, and refills the day wheel
 * whenever the year or month changes. showAtLocation wraps the prepared view in a new popup,
 * getSelectedDate turns the three wheel indexes back into a date string, and dismissWindow closes
 * the popup.
 */
package app.pridedex.android.social.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom popup with year, month and day wheels; the caller handles the submit view and reads the
 * date as yyyy-MM-dd.
 */
public class BirthdayPopWindow {
    private static final int FIRST_YEAR = 1950;

    private Activity mContext;
    private BasePopupWindow mPopupWindow;
    private View mRootView;
    private TextView tvSubmit;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    /**
     * Year values by wheel index; index i holds FIRST_YEAR + i.
     */
    private List<Integer> mYears = new ArrayList<>();

    public BirthdayPopWindow(Activity context) {
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView tvCancel = addText(bar, "取消", Gravity.START);
        tvSubmit = addText(bar, "确定", Gravity.END);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wvYear = addWheel(wheels);
        wvMonth = addWheel(wheels);
        wvDay = addWheel(wheels);
        root.addView(wheels);
        mRootView = root;

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The current year is included, so the last index is that year minus FIRST_YEAR.
        for (int i = FIRST_YEAR; i <= thisYear; i++) mYears.add(i);
        List<Integer> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) months.add(i);
        wvYear.setAdapter(new ArrayWheelAdapter<>(mYears));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(months));
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());
        // Fills the day wheel once for the starting year and month, because the listeners only do
        // this after a change.
        updateDays();
        tvCancel.setOnClickListener(v -> dismissWindow());
    }

    private TextView addText(LinearLayout parent, String text, int gravity) {
        // 15 dp converted to pixels and rounded.
        int padding = Math.round(15 * mContext.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setGravity(gravity);
        tv.setPadding(padding, padding, padding, padding);
        // A width of 0 with weight 1 splits the bar evenly between the two labels; addWheel does
        // the same for the three wheels.
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private WheelView addWheel(LinearLayout parent) {
        WheelView wheel = new WheelView(mContext);
        wheel.setCyclic(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Refills the day wheel with the days of the chosen month.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time so that only the fields set here count. The month index
        // is 0-based, like Calendar months, so index 1 is February and gives 29 days in a leap
        // year and 28 otherwise.
        calendar.set(mYears.get(wvYear.getCurrentItem()), wvMonth.getCurrentItem(), 1);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) days.add(i);
        wvDay.setAdapter(new ArrayWheelAdapter<>(days));
    }

    public void showAtLocation(int parent, int gravity, int x, int y) {
        // A new popup is built on every call, around the same root view.
        mPopupWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public View getSubmitView() {
        return tvSubmit;
    }

    public String getSelectedDate() {
        // The month and day wheels are 0-based, hence +1; month index 0 with day index 8 gives
        // -01-09 after the year.
        return String.format(Locale.US, "%d-%02d-%02d", mYears.get(wvYear.getCurrentItem()),
                wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1);
    }

    public void dismissWindow() {
        // Does nothing before the first showAtLocation.
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }
}
