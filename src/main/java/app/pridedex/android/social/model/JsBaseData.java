/*
 * Nothing here assigns type or data, so both stay null unless they are set reflectively.
 */
package app.pridedex.android.social.model;

/**
 * Envelope of a call from page JavaScript: type tells what data holds.
 */
public class JsBaseData {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
