package app.pridedex.android.social.backend.model;

/**
 * Reply of entering a room; the room screen only checks it for null.
 */
public class RoomPayStatus {
}
