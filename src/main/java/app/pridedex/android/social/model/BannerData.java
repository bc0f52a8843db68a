/*
 * Holds three banner strings, set only by the constructor and returned unchanged by the getters,
 * nulls included.
 */
package app.pridedex.android.social.model;

/**
 * Display values for one banner page.
 */
public class BannerData {
    private String uri;
    private String title;
    private String subTitle;

    public BannerData(String uri, String title, String subTitle) {
        this.uri = uri;
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
