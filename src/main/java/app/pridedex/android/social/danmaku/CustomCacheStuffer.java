/*
 * Measures and draws custom bullet-comment items for the danmaku library from chat message bodies.
 * Each instance wraps one message: a voice body is rendered through a DanmakuVoice view at a fixed
 * size, and a text body through a DanmakuText view. measure() sets the item's paint size, then
 * drawDanmaku() converts the wrapped view to a bitmap and draws it at the given position. Text
 * line heights are cached per text size in a map shared by all instances.
 */
package app.pridedex.android.social.danmaku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.util.ScreenUtils;
import app.pridedex.android.social.widget.DanmakuText;
import app.pridedex.android.social.widget.DanmakuVoice;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class CustomCacheStuffer extends BaseCacheStuffer {

    /**
     * Keyed by text size and shared across instances, so each size's font metrics are computed
     * once.
     */
    private static final Map<Float, Float> sTextHeightCache = new HashMap<>();
    private final static int TYPE_TEXT = 0;
    private final static int TYPE_VOICE = 1;
    private Context mContext;
    private int type;
    private Object tag;
    private int width, height;
    private Paint mPaint;
    private DanmakuText danmakuText;
    private DanmakuVoice danmakuVoice;

    /**
     * Voice items take a fixed 217 by 36 dp size, converted with the application context, and
     * tapping the view calls the listener if one was given.
     */
    public CustomCacheStuffer(Context context, final EMVoiceMessageBody tag, final PlayVoiceListaner playVoiceListaner) {
        this.mContext = context;
        danmakuVoice = new DanmakuVoice(context, tag);
        width = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 217);
        height = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 36);
        this.tag = tag;
        this.type = TYPE_VOICE;
        danmakuVoice.setOnClickListener((v) -> {
            if (playVoiceListaner != null) playVoiceListaner.play();
        });
    }

    /**
     * type is not assigned here, so it keeps its default 0, which equals TYPE_TEXT.
     */
    public CustomCacheStuffer(Context context, EMTextMessageBody tag) {
        this.mContext = context;
        this.tag = tag;
        width = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 217);
        height = ScreenUtils.dpToPx(PridedexApplicationLike.getAppContext(), 36);
        danmakuText = new DanmakuText(context, tag);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint textPaint, boolean fromWorkerThread) {
        if (type == TYPE_VOICE) {
            danmaku.paintWidth = width;
            danmaku.paintHeight = height;
            // The message body is attached to the danmaku item as its tag.
            danmaku.setTag(tag);
        } else if (type == TYPE_TEXT) {
            measureText(danmaku, textPaint);
        }
        mPaint = textPaint;
    }

    /**
     * Single-line items use the width of the whole text; multi-line items use the widest non-empty
     * line and multiply the line height by the line count, so three lines at 38 px give 114 px,
     * with empty lines still counted.
     */
    private void measureText(BaseDanmaku danmaku, TextPaint paint) {
        float maxLineWidth = 0;
        Float textHeight = 0f;

        if (danmaku.lines == null) {
            if (danmaku.text != null) {
                maxLineWidth = paint.measureText(danmaku.text.toString());
                textHeight = getCacheHeight(danmaku, paint);
            }
            danmaku.paintWidth = maxLineWidth;
            danmaku.paintHeight = textHeight;
        } else {
            textHeight = getCacheHeight(danmaku, paint);
            for (String tempStr : danmaku.lines) {
                if (tempStr.length() > 0) {
                    float lineWidth = paint.measureText(tempStr);
                    maxLineWidth = Math.max(lineWidth, maxLineWidth);
                }
            }
            danmaku.paintWidth = maxLineWidth;
            danmaku.paintHeight = textHeight * danmaku.lines.length;
        }
    }

    protected Float getCacheHeight(BaseDanmaku danmaku, Paint paint) {
        Float key = paint.getTextSize();
        Float value = sTextHeightCache.get(key);
        // Line height is descent minus ascent plus leading; ascent is negative, so ascent -30,
        // descent 8 and leading 0 give 38.
        if (value == null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            value = (fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading);
            sTextHeightCache.put(key, value);
        }
        return value;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig config) {

        float randomX = (float) Math.random();
        // Voice and text items both draw their view's bitmap with its top-left corner at left,
        // top.
        if (type == TYPE_VOICE) {
            Bitmap bitmap = danmakuVoice.convertViewToBitmap();
            canvas.drawBitmap(bitmap, left, top, new Paint());
        } else if (type == TYPE_TEXT) {
            if (tag instanceof EMTextMessageBody) {
                float viewHeight = canvas.getHeight();
                Bitmap bitmap = danmakuText.convertViewToBitmap();
                canvas.drawBitmap(bitmap, left, top, new Paint());
            }

        }
    }

    @Override
    public void clearCaches() {

    }

    public interface PlayVoiceListaner {
        public void play();
    }
}
