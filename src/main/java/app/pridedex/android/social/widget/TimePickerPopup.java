/*
 * Shows a content-height, dimmed popup with three non-cyclic wheels for day, hour and minute, and
 * reports the choice through OnTimeSelectedListener. The constructor inflates the layout and
 * builds the item lists. show builds the BasePopupWindow, binds the adapters and scroll listeners,
 * wires cancel and submit, and displays the popup. The day choices are today and tomorrow. Today's
 * hours start one hour after construction time, while tomorrow offers all 24.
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
import java.util.Date;
import java.util.List;

public class TimePickerPopup {

    private View contentView;
    private Context context;
    private BasePopupWindow popupWindow;

    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;

    private TextView cancelView;
    private TextView submitView;

    private int dayIndex;
    private int hourIndex;
    private int minuteIndex;

    private long timestamp;

    private List<TimeDate> dateItems =new ArrayList<>();
    private List<TimeItem> dayItems =new ArrayList<>();
    private List<TimeItem> hourItems =new ArrayList<>();
    private List<TimeItem> minuteItems =new ArrayList<>();

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd号");

    public interface OnTimeSelectedListener {
        void onTimeSelected(long timestamp, String time);
    }

    private OnTimeSelectedListener listener;

    /**
     * One type serves all three wheels. Day items fill month, day, timestamp and label; hour items
     * fill hour and label; minute items fill minute and label. toString returns label.
     */
    private class TimeItem {
        public int month;
        public int day;
        public int hour;
        public String minute;
        public String label;//显示文本

        public long timestamp;

        public TimeItem(long timestamp) {
            this.timestamp = timestamp;
        }

        public TimeItem() {

        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Computed once, when the popup is created. At 14:xx it is 15; at 23:xx it is 24, which leaves
     * today's hour list empty.
     */
    private int startHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;

    public TimePickerPopup(Activity context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.window_live_time, null);
        initData();
    }

    private void bindViews() {
        //时间选择器
        dayWheel=contentView.findViewById(R.id.wv_day);
        dayWheel.setCyclic(false);
        hourWheel=contentView.findViewById(R.id.wv_hour);
        hourWheel.setCyclic(false);
        minuteWheel=contentView.findViewById(R.id.wv_minute);
        minuteWheel.setCyclic(false);
        cancelView=contentView.findViewById(R.id.tv_cancel);
        submitView=contentView.findViewById(R.id.tv_submit);

        ArrayWheelAdapter dayAdapter=new ArrayWheelAdapter(dayItems);
        dayWheel.setAdapter(dayAdapter);
        // Picking a day rebuilds the hour list: today runs from startHour to 23, and the other day
        // from 0 to 23. The hour wheel is then set to index 0 for today. For tomorrow it is set to
        // index startHour, which in the 0-to-23 list is that same hour, for example 15点.
        dayWheel.setOnItemSelectedListener(index -> {
            this.dayIndex=index;
            if(dayIndex==0){
                hourItems =buildHourItems(startHour);
            }else{
                hourItems =buildHourItems(0);
            }
            ArrayWheelAdapter hourAdapter=new ArrayWheelAdapter(hourItems);
            hourWheel.setAdapter(hourAdapter);
            hourWheel.setCurrentItem(dayIndex==0?0: startHour);
        });

        ArrayWheelAdapter hourAdapter=new ArrayWheelAdapter(hourItems);
        hourWheel.setAdapter(hourAdapter);
        hourWheel.setOnItemSelectedListener(index -> this.hourIndex=index);

        ArrayWheelAdapter minAdapter=new ArrayWheelAdapter(minuteItems);
        minuteWheel.setAdapter(minAdapter);
        minuteWheel.setOnItemSelectedListener(index -> this.minuteIndex=index);

    }

    private void setListeners() {
        cancelView.setOnClickListener(view->  popupWindow.dismiss());
        submitView.setOnClickListener(view->{
            // Submit needs both a listener and a non-empty hour list. If the popup was created
            // during hour 23 and today is chosen, submit does nothing and the popup stays open.
            if (listener != null && !hourItems.isEmpty()) {
                // The timestamp is the day item's own value, which is creation time plus 0 or 1
                // day; it is not moved to the chosen hour and minute.
                listener.onTimeSelected(dayItems.get(dayIndex).timestamp, formatSelectedTime());
                popupWindow.dismiss();
            }


        });
    }

    private String formatSelectedTime() {
        // The hour is read from the wheel's current item, so it matches the position set after a
        // day change. Month, day and hour are not zero-padded, while minutes always have two
        // characters.
        return Calendar.getInstance().get(Calendar.YEAR) + "-"+ dayItems.get(dayIndex).month+"-"+dayItems.get(dayIndex).day+" "+ hourItems.get(hourWheel.getCurrentItem()).hour+":"+ minuteItems.get(minuteIndex).minute;
    }

    private List<TimeItem> buildDayItems() {
        timestamp=System.currentTimeMillis();
        List<TimeItem> results=new ArrayList<>();
        for (int i=0;i<2;i++){
            // Date's getMonth is zero-based, hence the plus one below. The offset 86400000*i stays
            // within int range for i of 0 or 1.
            TimeItem item=new TimeItem(timestamp+86400000*i);
            Date date=new Date(item.timestamp);
            item.month=date.getMonth() + 1;
            item.day=date.getDate();
            if(i==0){
                item.label="今天";
            }else {
                item.label=dateFormat.format(date);
            }
            results.add(item);
        }

        return results;
    }

    private List<TimeItem> buildHourItems(int startHour) {
        List<TimeItem> items = new ArrayList<>();
        for (int i = startHour; i < 24; i++) {
            TimeItem item = new TimeItem();
            item.hour = i;
            item.label = i + "点";
            items.add(item);
        }
        return items;
    }

    private List<TimeItem> buildMinuteItems() {
        List<TimeItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            TimeItem item = new TimeItem();
            if (i == 0) {
                // Gives 00 for the first item and 10 to 50 for the rest, so every minute label has
                // two digits.
                item.minute = "0" + (i * 10);
            } else {
                item.minute = "" + (i * 10);
            }
            item.label = item.minute + "分";
            items.add(item);
        }
        return items;
    }


    public void show(int resId, int gravity, int x, int y) {
        popupWindow = new BasePopupWindow.Builder(context)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(contentView)
                .setFocusable(true) // if set true,back key causes popup to dismiss;
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f) //background alpha
                .build();

        bindViews();
        setListeners();
        popupWindow.showAtLocation(resId, gravity, x, y);
    }

    /**
     * Runs in the constructor so the lists exist before bindViews hands them to the adapters.
     */
    private void initData() {
        dayItems =buildDayItems();
        hourItems =buildHourItems(startHour);
        minuteItems =buildMinuteItems();
    }


    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }
}
