// Stand-in for the tb emoji module's EmojiSpanner: shows text with its emojis in a TextView.
package com.tb.emoji;

import android.content.Context;
import android.widget.TextView;

import java.io.IOException;

public class EmojiSpanner {
    public static void handleEmojiText(TextView textView, String content, Context context) throws IOException {
        EmojiUtil.handlerEmojiText(textView, content, context);
    }
}
