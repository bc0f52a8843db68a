/*
 * Touch listener for a TextView that maps the touch point to a character offset and, on a press
 * inside a MyURLSpan, highlights that range and opens its link at once. The pressed flag carries
 * the hit from the down event to the up or cancel event, which removes the highlight. Only a down
 * on a link returns true, keeping the rest of that gesture here; other touches return false and
 * reach the view's own click handling.
 */
package app.pridedex.android.social.ui.subject.span;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 处理文本中的超连接标签点击事件
 */
public class UrlTouchListener implements View.OnTouchListener {

    private boolean pressed = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TextView tv = (TextView) v;
        Layout layout = tv.getLayout();
        // Before the first layout there is no way to map coordinates to text, so the touch is not
        // consumed.
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);

        boolean ret = false;
        TextView textview = (TextView) v;
        SpannableString text = SpannableString.valueOf(textview.getText());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                MyURLSpan[] urlSpans = text.getSpans(0, text.length(), MyURLSpan.class);
                int start = 0, end = 0;
                MyURLSpan hit = null;
                for (MyURLSpan span : urlSpans) {
                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    // The end is inclusive, so an offset just after the last link character still
                    // hits the link.
                    if (spanStart <= offset && offset <= spanEnd) {
                        start = spanStart;
                        end = spanEnd;
                        pressed = true;
                        hit = span;
                        break;
                    }
                }
                // check if x is out of line width
                pressed &= layout.getLineWidth(line) >= x;
                if (pressed) {
                    // Set 'PASSED' with present point
                    BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(0xffe9e9e9);
                    text.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv.setText(text);
                    if (hit != null) {
                        // The link opens on the down event, not on release.
                        hit.open(v);
                    }
                }
                ret = pressed;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (pressed) {
                    // Recover the color of textview
                    BackgroundColorSpan[] backgroundColorSpans = text.getSpans(0, text.length(),
                            BackgroundColorSpan.class);
                    // Every BackgroundColorSpan in the text is removed, not only the one added on
                    // down.
                    for (BackgroundColorSpan span : backgroundColorSpans) {
                        text.removeSpan(span);
                    }
                    tv.setText(text);
                    pressed = false;
                }
                break;
        }
        return ret;
    }

}
