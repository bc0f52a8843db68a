/*
 * Carries one int type, fixed at construction because nothing here changes it afterwards.
 */
package app.pridedex.android.social.interfaces;

/**
 * RxBus event keyed by an int type; RxBus delivers by class, so it stays apart from BusEvent.
 */
public class RxBusEvent {

    private int type;

    public RxBusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
