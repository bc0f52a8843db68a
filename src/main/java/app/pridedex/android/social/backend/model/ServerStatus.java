package app.pridedex.android.social.backend.model;

/**
 * Wrapper for a server timestamp; it reads 0 when absent.
 */
public class ServerStatus {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
