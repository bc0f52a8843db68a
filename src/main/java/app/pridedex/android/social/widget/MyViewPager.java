/*
 * A plain ViewPager subclass that only passes both standard constructors through, adding no
 * behaviour, so layouts can name it as its own type.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager of the home screen's movie pages.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
