// Stand-in for ShareSDK: what a platform keeps after a sign-in.
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String data;

    void set(String token, String data) {
        this.token = token;
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    /** The stored sign-in data as JSON. */
    public String exportData() {
        return data;
    }
}
