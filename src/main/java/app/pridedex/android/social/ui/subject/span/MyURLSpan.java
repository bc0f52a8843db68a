/*
 * Span that holds a URL, colours its text and opens the URL through an intent when open is called;
 * TimeLineUtility creates these spans and UrlTouchListener calls open on the one touched. Because
 * updateDrawState only sets the colour and does not call the parent, no underline is drawn.
 */
package app.pridedex.android.social.ui.subject.span;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

public class MyURLSpan extends UnderlineSpan implements ParcelableSpan {


    /**
     * Link color
     */
    private String linkColor = "#be3f8b";


    public MyURLSpan(String url, String linkColor) {
        this.url = url;
        // A null or empty colour keeps the default; the string is later read with
        // Color.parseColor.
        if (!TextUtils.isEmpty(linkColor)) this.linkColor = linkColor;
    }

    @Override
    public int getSpanTypeId() {
        return 11;
    }

    /**
     * {@inheritDoc}
     */
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Get the URL of the current span.
     */
    public String getUrl() {
        return url;
    }

    private String url;

    /**
     * The intent carries data but no action; if startActivity throws, for example when no activity
     * handles it, the catch drops the error and the tap does nothing.
     */
    public void open(View widget) {
        if (!TextUtils.isEmpty(getUrl())) {
            try {
                String shareLink = cleanUrl(getUrl());
                Intent intent = new Intent();
                intent.setData(Uri.parse((shareLink)));
                widget.getContext().startActivity(intent);
            } catch (Exception e) { //NOSONAR
                // SKIP
            }
        }
    }

    // Removes every "@" from the link and trims the result
    private String cleanUrl(String url) {
        url = stripDelimiter(url, "@");
        return url.trim(); //NOSONAR
    }

    private String stripDelimiter(String link, String delimiter) {
        final StringBuilder sb = new StringBuilder();
        if (link.contains(delimiter)) {
            final String[] parts = link.split(delimiter);
            for (final String part : parts) {
                sb.append(part);
            }
            link = sb.toString();
        }
        return link;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor(linkColor));
    }
}
