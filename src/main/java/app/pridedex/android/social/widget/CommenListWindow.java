package app.pridedex.android.social.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.items.WindowListItemsAdapter;

import java.util.List;

/**
 * Holds a list popup; the view itself is never drawn, it only owns the inflated content and the
 * popup.
 */
public class CommenListWindow extends View {

    private Context context;
    private RecyclerView recyclerView;
    private View contentView;
    private TextView cancelView;
    private WindowListItemsAdapter adapter;
    private BasePopupWindow popup;
    private AdapterView.OnItemClickListener itemClickListener;

    public CommenListWindow(Context context) {
        super(context);
        initView(context);
    }

    public CommenListWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommenListWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated with a null parent because the content is handed to the popup, not attached to
        // this view.
        contentView = LayoutInflater.from(context).inflate(R.layout.window_list, null);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);

        adapter = new WindowListItemsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        adapter.addListener(new WindowListItemsAdapter.ItemListener() {
            @Override
            public void onItemClick(int position, Object model) {
                super.onItemClick(position, model);
                // The popup is only dismissed when a listener is set; with no listener a tap
                // leaves it open.
                if (itemClickListener != null) {
                    // Only the position is meaningful; the parent, view and id arguments are
                    // always null and 0.
                    itemClickListener.onItemClick(null, null, position, 0);
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            }
        });

        cancelView.setOnClickListener((v) -> {
            if (popup != null) {
                popup.dismiss();
            }
        });

    }

    public void setList(List<String> list) {
        // A null or empty list returns early and keeps the previous items rather than clearing
        // them.
        if (list == null || list.size() == 0) {
            return;
        }
        adapter.getItems().clear();
        for (String i : list) {
            adapter.getItems().add(adapter.wrapItem(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Builds a new popup on every call and replaces the reference, so dismiss and cancel only
     * reach the latest one.
     */
    public void show(int rresId, int yOffset, int gravity, int x) {
        //构造一个PopupWindow，依次设置宽高和加载的View

        popup = new BasePopupWindow.Builder(context)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .build();

        popup.showAtLocation(rresId, yOffset, gravity, x);
    }


}
