/*
 * Shows a fixed set of report reasons and returns the chosen one over RxBus. Row selection events
 * keep reason up to date. The report button posts it as a plain String event and closes the
 * screen. Any String subscriber on the bus receives it, which is why the subject screen checks its
 * own reporting flag before acting.
 */
package app.pridedex.android.social.ui.subject;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import app.pridedex.android.social.R;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.databinding.ReportBinding;
import app.pridedex.android.social.ui.subject.item.ReportItemView;
import app.pridedex.android.social.ui.subject.item.SubjectReportItemsAdapter;

import cn.nekocode.items.view.ItemEvent;

import com.hwangjr.rxbus.RxBus;

/**
 * Report reasons to pick from; the reason picked is posted on RxBus, and the screen that opened
 * this one sends the report for what it shows.
 */
public class ReportActivity extends BaseActivity {

    /**
     * One row is created per entry, in this order.
     */
    private String[] reasons = {"色情低俗", "政治敏感", "广告骚扰", "其他"};
    private ReportBinding mBinding;
    private final SubjectReportItemsAdapter mAdapter = new SubjectReportItemsAdapter();
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        mBinding.backImage.setOnClickListener(v -> finish());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        for (String r : reasons) {
            mAdapter.getItems().add(mAdapter.createItem(r));
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.addListener(new SubjectReportItemsAdapter.ReportItemListener() {
            @Override
            public void onEvent(@NonNull ItemEvent<String> event) {
                ReportItemView.ReportSelection selection = (ReportItemView.ReportSelection) event.getExtra();
                // The last event decides: a row that ends up selected sets reason to its text, and
                // a row that ends up deselected clears it to null.
                reason = selection.view.isSelected() ? event.getData() : null;
            }
        });
        mBinding.reportText.setOnClickListener(v -> {
            // Nothing is posted until a reason is picked, and the screen stays open.
            if (reason == null) {
                showTextToast("请选择举报原因");
                return;
            }
            RxBus.get().post(reason);
            finish();
        });
    }
}
