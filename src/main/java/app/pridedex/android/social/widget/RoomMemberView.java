/*
 * A horizontal strip that shows items for up to three users from a list, together with the list's
 * total size. init inflates view_member into this LinearLayout and wires its RecyclerView with a
 * horizontal layout, a RoomDetailMemberItemsAdapter and an HDHeadItemDecoration. setMembers
 * replaces the adapter's items and updates the count text.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.User;
import app.pridedex.android.social.items.HDHeadItemDecoration;
import app.pridedex.android.social.ui.room.items.RoomDetailMemberItemsAdapter;
import app.pridedex.android.social.util.ScreenUtils;

import java.util.List;

public class RoomMemberView extends LinearLayout {
    private Context context;

    private RecyclerView recyclerView;
    private RoomDetailMemberItemsAdapter adapter;
    private boolean showCount = true;

    private TextView countView;

    public RoomMemberView(Context context) {
        super(context);
        init(context);
    }

    public RoomMemberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoomMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.view_member, this);
        recyclerView = findViewById(R.id.rv_member);
        countView = findViewById(R.id.tv_count);
        adapter = new RoomDetailMemberItemsAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The -10dp value is converted to pixels before it is passed to the decoration.
        recyclerView.addItemDecoration(new HDHeadItemDecoration(ScreenUtils.dpToPx(this.context, -10)));
    }

    public void setMembers(List<User> users) {
        // A null or empty list returns at once, leaving the previous members and count on screen.
        if (users == null || users.isEmpty()) return;
        adapter.getItems().clear();
        if (users != null) {
            // Example: seven users produce items for users 0 to 2 only, while the count shows 7.
            for (int i = 0; i < Math.min(users.size(), 3); i++) {
                adapter.getItems().add(adapter.createItem(users.get(i)));
            }
            // A full rebind, since every item was cleared and added again.
            adapter.notifyDataSetChanged();

            if (showCount){
                countView.setVisibility(VISIBLE);
                // Concatenating with "" makes a String; passing the int straight to setText would
                // make TextView read it as a resource id.
                countView.setText("" + users.size());
            }
        }
    }
}
