// Stand-in for sltpaya's TabLayoutBuilder: a plain view here (the app only holds it as a layout field).
package org.sltpaya.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TabLayoutBuilder extends FrameLayout {
    public TabLayoutBuilder(Context context) {
        super(context);
    }

    public TabLayoutBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
