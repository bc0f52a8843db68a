/*
 * Reads bullet comments from a JSON array: parse() accepts only a JSONSource, doParse() walks the
 * array, and _parse() turns one object's comma-separated "c" field and "m" text into a danmaku
 * added to the shared collection.
 */
package app.pridedex.android.social.danmaku;

import android.graphics.Color;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.android.JSONSource;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义的Json数据格式解析类
 */
public class DanmakuParser extends BaseDanmakuParser {

    @Override
    public Danmakus parse() {
        // Any other source type, or no source, yields an empty collection rather than an error.
        if (mDataSource != null && mDataSource instanceof JSONSource) {
            JSONSource jsonSource = (JSONSource) mDataSource;
            return doParse(jsonSource.data());
        }
        return new Danmakus();
    }

    private Danmakus doParse(JSONArray jsonArray) {
        Danmakus danmakus = new Danmakus();
        if (jsonArray == null || jsonArray.length() == 0) {
            return danmakus;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj == null) {
                    continue;
                }
                danmakus = _parse(obj, danmakus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return danmakus;
    }

    private Danmakus _parse(JSONObject obj, Danmakus danmakus) {
        if (danmakus == null) {
            danmakus = new Danmakus();
        }
        if (obj == null || obj.length() == 0) {
            return danmakus;
        }

        // The loop runs once and reads the "c" field, so each object adds a single entry,
        // indexed 0.
        for (int i = 0; i < 1; i++) {
            try {
                // "c" 字段: 时间,颜色,类型,字号
                String values = obj.getString(String.valueOf("c"));
                String[] params = values.split(",");
                if (params.length > 0) {
                    int type = Integer.parseInt(params[2]);
                    // Type 7 entries are skipped before any other field is read.
                    if (type == 7)
                        continue;

                    // Time is given in seconds, so "1.5" becomes 1500 ms.
                    long time = (long) (Float.parseFloat(params[0]) * 1000);
                    int sTrColor = Integer.parseInt(params[1]);


                    // Forces full opacity: 16711680 (0xFF0000) becomes 0xFFFF0000.
                    int color = sTrColor | 0xFF000000;
                    float textSize = Float.parseFloat(params[3]);

                    BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(type, mContext);
                    if (danmaku == null) {
                        continue;
                    }
                    danmaku.setTime(time);
                    // Text size is scaled by display density minus 0.6, so 25 at density 2.0 gives
                    // 35.
                    danmaku.textSize = textSize * (mDispDensity - 0.6f);
                    danmaku.textColor = color;
                    // With alpha forced to FF, every color is a negative int no smaller than
                    // Color.BLACK, so only pure black gets a white shadow and all other colors get
                    // black.
                    danmaku.textShadowColor = color <= Color.BLACK ? Color.WHITE : Color
                            .BLACK;
                    // The "m" field holds the text; a missing value falls back to four dots.
                    DanmakuUtils.fillText(danmaku, obj.optString("m", "...."));
                    danmaku.index = i;
                    danmaku.setTimer(mTimer);
                    danmakus.addItem(danmaku);
                }
            } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                continue;
            }
        }
        return danmakus;
    }
}
