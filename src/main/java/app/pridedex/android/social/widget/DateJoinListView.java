package app.pridedex.android.social.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import app.pridedex.android.social.backend.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The draw loop below has an empty body, so nothing is drawn for the users.
 */
public class DateJoinListView extends View {


    private List<User> users = new ArrayList<>();

    public DateJoinListView(Context context) {
        super(context);
    }

    public DateJoinListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateJoinListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<User> users) {
        // The list is stored as given; passing null makes onDraw throw on isEmpty.
        this.users = users;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.users.isEmpty()) {
            return;
        }
        for (final int[] i = {0}; i[0] < this.users.size(); i[0]++) {

        }
    }
}
