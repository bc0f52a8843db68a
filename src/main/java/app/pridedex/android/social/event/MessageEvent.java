package app.pridedex.android.social.event;

/**
 * RxBus event from chat and photo items, keyed by an int type; data stays null unless passed in or
 * set later.
 */
public class MessageEvent {

    private int type;
    private Object data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
