/*
 * Lets the user choose a start time on today or tomorrow, in whole hours and ten-minute steps,
 * from three wheels in a popup. The constructor fills the day, hour and minute lists once. Each
 * show call builds a new popup, binds the wheels to those lists and sets the cancel and submit
 * handlers. Choosing a day rebuilds the hour list, starting at the next hour for today and at 0
 * for tomorrow. Submit hands the chosen day's timestamp and a text form of the full date and time
 * to the TimeSelector, then closes.
 */
package app.pridedex.android.social.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.TimeDate;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiveTimePicker {
    private Context mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;
    private WheelView mHourWheelView;
    private WheelView mMinuteWheelView;
    private WheelView mDayWheelView;
    private TextView tvCancel;
    private TextView tvSubmit;
    private int mCurrentIndex;
    private long mCurrentTime;
    private List<TimeDate> mTimeDates = new ArrayList<>();

    private List<Date> dayList = new ArrayList<>();
    private List<Date> hourList = new ArrayList<>();
    private List<Date> minuteList = new ArrayList<>();
    private int dayIndex;
    private int hourIndex;
    private int minuteIndex;
    private TimeSelector mTimeSelector;
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM月dd号");
    /**
     * Fixed at construction to the next hour: at 14:20 it is 15, so today offers 15点 to 23点; from
     * 23:00 on it is 24 and today's list is empty.
     */
    private int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;

    public LiveTimePicker(Activity context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.window_live_time, null);
        // Lists are built here, once, so reopening the same picker keeps the day and hour range
        // from when it was made.
        initData();
    }


    private void initView() {
        mDayWheelView = mRootView.findViewById(R.id.wv_day);
        mDayWheelView.setCyclic(false);
        mHourWheelView = mRootView.findViewById(R.id.wv_hour);
        mHourWheelView.setCyclic(false);
        mMinuteWheelView = mRootView.findViewById(R.id.wv_minute);
        mMinuteWheelView.setCyclic(false);
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(dayList);
        mDayWheelView.setAdapter(wheelAdapter);
        mDayWheelView.setOnItemSelectedListener(index -> {
            dayIndex = index;
            // Today starts at currentHour, tomorrow runs the full 0 to 23, and a new adapter
            // replaces the hour wheel's data.
            if (dayIndex == 0) hourList = getHourList(currentHour);
            else hourList = getHourList(0);
            ArrayWheelAdapter hourWheelAdapter = new ArrayWheelAdapter(hourList);
            mHourWheelView.setAdapter(hourWheelAdapter);
            mHourWheelView.setCurrentItem(dayIndex != 0 ? currentHour : 0);
        });
        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList);
        mHourWheelView.setAdapter(hourAdapter);
        mHourWheelView.setOnItemSelectedListener(index -> {
            hourIndex = index;
        });

        ArrayWheelAdapter minuteAdapter = new ArrayWheelAdapter(minuteList);
        mMinuteWheelView.setAdapter(minuteAdapter);
        mMinuteWheelView.setOnItemSelectedListener(index -> minuteIndex = index);
    }

    private void init() {
        tvCancel.setOnClickListener(view -> mCustomPopWindow.dismiss());
        tvSubmit.setOnClickListener(view -> {
            // With no TimeSelector or an empty hour list, the tap does nothing and the popup stays
            // open.
            if (mTimeSelector != null && !hourList.isEmpty()) {
                // The timestamp is the chosen day's entry, built from the moment the lists were
                // made, not the picked hour and minute; those travel only in the formatted string.
                mTimeSelector.select(dayList.get(dayIndex).time, format());
                mCustomPopWindow.dismiss();
            }
        });
    }

    /**
     * The hour comes from the wheel's current item, but the day and minute come from tracked
     * indexes. The year is the chosen day's. Example: "2024-3-5 14:30".
     */
    private String format() {
        // getYear counts from 1900, so 1900 is added back; month and day are unpadded.
        return (new java.util.Date(dayList.get(dayIndex).time).getYear() + 1900) + "-" + dayList.get(dayIndex).month + "-" + dayList.get(dayIndex).day + " "
                + hourList.get(mHourWheelView.getCurrentItem()).hour + ":" + minuteList.get(minuteIndex).minute;
    }


    /**
     * 获取2天的日期
     */
    private List<Date> getTimeDate() {
        mCurrentTime = System.currentTimeMillis();
        List<Date> results = new ArrayList<>();
        // Two entries: i = 0 is now, i = 1 is now plus 86,400,000 ms.
        for (int i = 0; i < 2; i++) {
            Date date = new Date(mCurrentTime + 1000 * 60 * 60 * 24 * i);
            java.util.Date d = new java.util.Date(date.time);
            // getMonth is zero-based, so 1 is added to get the calendar month.
            date.month = d.getMonth() + 1;
            date.day = d.getDate();
            if (i == 0) {
                date.show = "今天";
            } else {
                // Tomorrow's label uses the MM月dd号 pattern in the default locale and time zone.
                date.show = mSimpleDateFormat.format(d);
            }
            results.add(date);
        }
        return results;
    }

    private List<Date> getHourList(int currentHour) {
        List<Date> results = new ArrayList<>();
        // Builds the hours from the given start to 23; a start of 24 gives an empty list.
        for (int i = currentHour; i < 24; i++) {
            Date date = new Date();
            date.hour = i;
            date.show = i + "点";
            results.add(date);
        }
        return results;
    }

    private List<Date> getMinuteList() {
        List<Date> results = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            Date date = new Date();
            // For i = 0 the int 0 joins "0" to give "00"; the rest give "10" to "50", so the
            // minutes read 00, 10, 20, 30, 40, 50.
            if (i == 0) date.minute = 10 * i + "0";
            else date.minute = 10 * i + "";
            date.show = date.minute + "分";
            results.add(date);
        }
        return results;
    }

    public void show(int viewId, int gravity, int x, int y) {
        mCustomPopWindow = new BasePopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(mRootView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();
        initView();
        init();
        mCustomPopWindow.showAtLocation(viewId, gravity, x, y);
    }

    private void initData() {
        dayList = getTimeDate();
        hourList = getHourList(currentHour);
        minuteList = getMinuteList();
    }

    public void dismiss() {
        if (mCustomPopWindow != null) mCustomPopWindow.dismiss();
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setPositiveButton(TimeSelector timeSelector) {
        mTimeSelector = timeSelector;
    }

    /**
     * One type serves all three wheels: day entries fill time, month and day, hour entries fill
     * hour, minute entries fill minute, and every entry sets show.
     */
    private class Date {
        public long time;
        public int month;
        public int day;
        public String show;
        public int hour;
        public String minute;

        public Date(long time) {
            this.time = time;
        }

        public Date() {
        }

        @Override
        public String toString() {
            return show;
        }
    }

    public interface TimeSelector {
        void select(long value, String format);
    }
}
