package app.pridedex.android.social.ui.subject.span;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Span that draws its text without an underline
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // Takes the parent's underline drawing, then turns the underline off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
