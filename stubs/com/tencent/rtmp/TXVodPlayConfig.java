// Stand-in for Tencent's LiteAV player SDK: VOD player settings.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    private Map<String, String> headers;

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
