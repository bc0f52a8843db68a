/*
 * Offers a popup wheel of seven days starting today and hands the chosen day and its index to a
 * listener on submit. Each show call builds a new popup, rebuilds the day list from the current
 * time and wires the cancel, wheel and submit handlers. The wheel reports its selection into
 * mCurrentIndex, which submit reads.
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

import java.util.ArrayList;
import java.util.List;

public class CinameTimePicker {
    private Context mContext;
    private View mRootView;
    private BasePopupWindow mCustomPopWindow;
    private WheelView mWheelView;
    private TextView tvCancel;
    private TextView tvSubmit;
    /**
     * Starts at 0, the first entry labelled "今天", until the wheel reports a selection.
     */
    private int mCurrentIndex;
    private long mCurrentTime;
    private List<TimeDate> mTimeDates = new ArrayList<>();

    private OnClickListener mOnClickListener;// 点击监听器

    public CinameTimePicker(Activity context) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.window_gender, null);
    }

    private void initView() {
        mTimeDates = getTimeDate();
        mWheelView = mRootView.findViewById(R.id.wv_gender);
        mWheelView.setCyclic(false);
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvSubmit = mRootView.findViewById(R.id.tv_submit);

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(mTimeDates);
        mWheelView.setAdapter(wheelAdapter);
    }

    private void init() {
        tvCancel.setOnClickListener(view -> mCustomPopWindow.dismiss());
        // Remembers the index only; the TimeDate is looked up at submit time.
        mWheelView.setOnItemSelectedListener(index -> mCurrentIndex = index);
        tvSubmit.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                // With no listener set, submit neither reports nor closes the popup.
                mOnClickListener.onClick(mTimeDates.get(mCurrentIndex), mCurrentIndex);
                mCustomPopWindow.dismiss();
            }
        });
    }

    /**
     * 获取7天的日期
     */
    private List<TimeDate> getTimeDate() {
        // The time is taken at each call, so a second show starts the seven days from the new
        // moment.
        mCurrentTime = System.currentTimeMillis();
        List<TimeDate> results = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each step adds 86,400,000 ms; at i = 6 the int product is 518,400,000, so the
            // offsets are whole days from now, not midnights.
            TimeDate date = new TimeDate(mCurrentTime + 1000 * 60 * 60 * 24 * i);
            if (i == 0) {
                // Only today's entry gets a label override.
                date.setFormat("今天");
            }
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

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setPositiveButton(OnClickListener clickListener) {
        mOnClickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(TimeDate timeDate, int position);
    }
}
