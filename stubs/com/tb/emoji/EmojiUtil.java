// Stand-in for the tb emoji module's EmojiUtil: emojis are Unicode here, so text shows as it is.
package com.tb.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.IOException;

public class EmojiUtil {
    public static void handlerEmojiText(TextView textView, CharSequence content, Context context) throws IOException {
        fitEmojiText(textView, content, context);
    }

    /** Shows the text with its emojis; text already shown is left alone, keeping an input's cursor. */
    public static void fitEmojiText(TextView textView, CharSequence content, Context context) {
        if (!TextUtils.equals(textView.getText(), content)) {
            textView.setText(fitEmojiText(content, context));
        }
    }

    public static CharSequence fitEmojiText(CharSequence content, Context context) {
        return content;
    }
}
