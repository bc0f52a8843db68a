/*
 * Holds the gender choice as an index into genders and reads the seek bars only when the confirm
 * button is tapped, so the posted map reflects the bars' state at that moment.
 */
package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.FilterBinding;
import app.pridedex.android.social.event.BusEvent;

import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Conditions for nearby dates: the organiser's gender and age, the city and the distance (km).
 * Confirming posts them on RxBus to the nearby dates, which reload with them, and closes.
 */
public class DateConditionActivity extends BaseActivity {

    /**
     * Also used as the BusEvent type, so subscribers can tell this filter apart from other
     * BusEvents.
     */
    public static final int REQUEST_CODE_CONDITION = 102;

    private String[] genders = new String[]{"不限", "男", "女"};
    private FilterBinding mBinding;
    private int gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_condition);
        mBinding.toolbar.setTitle("筛选条件");
        setSupportActionBar(mBinding.toolbar);
        mBinding.cityText.setText(PridedexApplicationLike.getaMapInfo().getCity());
        mBinding.genderSelectText.setText(genders[gender]);
        mBinding.genderSelectText.setOnClickListener(v -> {
            // Cycles the index 0, 1, 2 and back to 0, so each tap shows the next label.
            gender = (gender + 1) % genders.length;
            mBinding.genderSelectText.setText(genders[gender]);
        });
        mBinding.ageSeekBar.setRange(18, 60);
        mBinding.ageSeekBar.setValue(18, 60);
        mBinding.distanceSeekBar.setRange(1, 100);
        mBinding.distanceSeekBar.setValue(1, 100);
        mBinding.submitText.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("gender", gender);
            map.put("minAge", (int) mBinding.ageSeekBar.getCurrentRange()[0]);
            map.put("maxAge", (int) mBinding.ageSeekBar.getCurrentRange()[1]);
            // Reads the city again instead of using the label, so a city updated since onCreate is
            // the one sent.
            map.put("city", PridedexApplicationLike.getaMapInfo().getCity());
            // Only the upper end of the distance bar is sent, converted from km into metres: 25
            // gives 25000 and 100 gives 100000.
            map.put("distance", (int) mBinding.distanceSeekBar.getCurrentRange()[1] * 1000);
            RxBus.get().post(new BusEvent(REQUEST_CODE_CONDITION, map));
            finish();
        });
    }
}
