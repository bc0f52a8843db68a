package app.pridedex.android.social.ui.date;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import app.pridedex.android.social.R;
import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.FilterBinding;

/**
 * Conditions for nearby dates: gender, age, city and distance. No endpoint takes them, so confirming
 * only closes the screen.
 */
public class DateConditionActivity extends BaseActivity {

    private FilterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_condition);
        mBinding.toolbar.setTitle("筛选条件");
        setSupportActionBar(mBinding.toolbar);
        mBinding.cityText.setText(PridedexApplicationLike.getaMapInfo().getCity());
        mBinding.submitText.setOnClickListener(v -> finish());
    }
}
