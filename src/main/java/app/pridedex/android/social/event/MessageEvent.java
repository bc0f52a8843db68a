/*
 * Two constructors forward an int type, with or without a data payload, straight to BusEvent.
 */
package app.pridedex.android.social.event;

/**
 * RxBus event from chat and photo items: a BusEvent, so the bus hands it to BusEvent listeners.
 */
public class MessageEvent extends BusEvent {

    public MessageEvent(int type) {
        super(type);
    }

    public MessageEvent(int type, Object data) {
        super(type, data);
    }
}
