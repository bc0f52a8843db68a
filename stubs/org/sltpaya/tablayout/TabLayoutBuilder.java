// Stand-in for sltpaya's TabLayoutBuilder: a plain horizontal row here (the app adds its tab views to it).
package org.sltpaya.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayoutBuilder extends LinearLayout {
    public TabLayoutBuilder(Context context) {
        super(context);
    }

    public TabLayoutBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
