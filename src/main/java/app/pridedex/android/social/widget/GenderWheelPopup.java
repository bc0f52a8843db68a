/*
 * Shows a full-width, content-height, dimmed popup with a non-cyclic wheel of seven days starting
 * today. The chosen day is reported through OnDateSelectedListener. Each call to show rebuilds the
 * items from the current time, binds the wheel, wires cancel, scroll and submit, and then displays
 * the window. Scrolling updates selectedIndex, and submit reads it.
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

public class GenderWheelPopup {

    private View contentView;
    private Context context;
    private BasePopupWindow popupWindow;

    private WheelView wheelView;

    private TextView cancelView;
    private TextView submitView;

    /**
     * Starts at 0, so submitting without scrolling reports the first item, which is today.
     */
    private int selectedIndex;

    private long timestamp;

    private List<TimeDate> items =new ArrayList<>();

    public interface OnDateSelectedListener {
        void onItemSelected(TimeDate item, int index);
    }

    private OnDateSelectedListener listener;


    public GenderWheelPopup(Activity context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.window_gender, null);
    }

    private void bindViews() {
        items=buildItems();
        //时间选择器
        wheelView=contentView.findViewById(R.id.wv_gender);
        wheelView.setCyclic(false);
        cancelView=contentView.findViewById(R.id.tv_cancel);
        submitView=contentView.findViewById(R.id.tv_submit);

        ArrayWheelAdapter adapter=new ArrayWheelAdapter(items);

        wheelView.setCyclic(false);
        wheelView.setDividerColor(0xff383c3f);
        wheelView.setTextColorCenter(context.getResources().getColor(R.color.uglyPurple));

        wheelView.setAdapter(adapter);

    }

    private void setListeners() {
        cancelView.setOnClickListener(view->  popupWindow.dismiss());
        wheelView.setOnItemSelectedListener(index -> {
           selectedIndex=index;
        });
        submitView.setOnClickListener(view->{
            if (listener != null) {
                // Without a listener, a submit tap does nothing and the popup stays open. With a
                // listener, the chosen item and its index are passed on before the popup is
                // dismissed.
                listener.onItemSelected(items.get(selectedIndex), selectedIndex);
                popupWindow.dismiss();
            }


        });
    }

    private List<TimeDate> buildItems() {
        timestamp=System.currentTimeMillis();
        List<TimeDate> results=new ArrayList<>();
        for (int i=0;i<7;i++){
            // The day offset is computed in int arithmetic. For i = 6 it is 518,400,000 ms, which
            // is within int range, and it is then added to the long timestamp.
            TimeDate item=new TimeDate(timestamp+24*60*60*1000*i);
            if(i==0){
                // Only the first item gets a custom format, the today label. The other six keep
                // TimeDate's own formatting.
                item.setFormat("今天");
            }
            results.add(item);
        }

        return results;
    }


    public void show(int resId, int gravity, int x, int y) {
        popupWindow = new BasePopupWindow.Builder(context)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();

        bindViews();
        setListeners();
        popupWindow.showAtLocation(resId, gravity, x, y);

    }


    /**
     * Registers the callback that submit uses. It must be set before the user taps submit.
     */
    public void setPositiveButton(OnDateSelectedListener listener) {
        this.listener = listener;
    }



}
