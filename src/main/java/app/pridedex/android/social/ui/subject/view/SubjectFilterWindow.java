/*
 * A rounded card that shows four fixed filter titles as a vertical list and passes taps on them to
 * one optional outside listener. Each constructor runs setupView, which builds the RecyclerView,
 * fills the shared adapter and hooks its click callback. setOnItemEvent may be called at any time
 * afterwards, because the callback reads the listener field only when a tap arrives.
 */
package app.pridedex.android.social.ui.subject.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import app.pridedex.android.social.R;
import app.pridedex.android.social.ui.subject.item.SubjectFilterItemsAdapter;
import app.pridedex.android.social.util.DividerItemDecoration;
import app.pridedex.android.social.util.ScreenUtils;

public class SubjectFilterWindow extends CardView {

    /**
     * The rows appear in the order of this array.
     */
    private String[] filterTitles = {"全部", "小资讯", "走马精选", "独白日历"};

    private SubjectFilterItemsAdapter.FilterItemListener itemEventListener;
    /**
     * The adapter is created by the field initialiser, so it already exists when the constructor
     * body calls setupView and fills it.
     */
    private SubjectFilterItemsAdapter adapter = new SubjectFilterItemsAdapter();

    public SubjectFilterWindow(Context context) {
        super(context);
        setupView(context);
    }

    public SubjectFilterWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public SubjectFilterWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    private void setupView(Context context) {

        setRadius(10F);

        RecyclerView recyclerView = new RecyclerView(context);
        // Adds a divider coloured charcoal_grey_two between rows, with its size argument set to
        // 1dp converted to pixels by ScreenUtils.dpToPx.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                1,
                ContextCompat.getColor(context,R.color.charcoal_grey_two),
                ScreenUtils.dpToPx(context, 1f),
                0,
                0,
                false
        ));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // All titles go into the adapter's own list first, and a single notifyDataSetChanged then
        // shows the four rows together.
        for (String title : filterTitles)
            adapter.getItems().add(adapter.createItem(title));
        adapter.notifyDataSetChanged();

        addView(recyclerView);

        adapter.addListener(new SubjectFilterItemsAdapter.FilterItemListener() {
            @Override
            public void onItemClick(int ord, Object item) {
                // The adapter's base callback runs first, then the tap is handed on; if no
                // listener is set, the tap stops here.
                super.onItemClick(ord, item);
                if (itemEventListener != null)
                    itemEventListener.onItemClick(ord, item);
            }
        });

    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnItemEvent(SubjectFilterItemsAdapter.FilterItemListener listener) {
        itemEventListener = listener;
    }
}
