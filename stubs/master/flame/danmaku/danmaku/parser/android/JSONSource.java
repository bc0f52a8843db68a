// Stand-in for DanmakuFlameMaster 0.9.25: danmakus as a JSON array.
package master.flame.danmaku.danmaku.parser.android;

import org.json.JSONArray;
import org.json.JSONException;

import master.flame.danmaku.danmaku.parser.IDataSource;

public class JSONSource implements IDataSource<JSONArray> {
    private final JSONArray array;

    public JSONSource(String json) throws JSONException {
        array = new JSONArray(json);
    }

    @Override
    public JSONArray data() {
        return array;
    }
}
