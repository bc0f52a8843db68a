/*
 * Read-only record with an id, a text, its source, a type and a creation time; with no setters or
 * constructor, each field stays null or 0 unless a deserializer fills it.
 */
package app.pridedex.android.social.backend.model;

public class IceBreaking {
    private int contentId;
    private String Content;
    private String contentSource;
    private int contentType;
    private String createAt;

    public int getContentId() {
        return contentId;
    }

    public String getContent() {
        return Content;
    }

    public String getContentSource() {
        return contentSource;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateAt() {
        return createAt;
    }


}
