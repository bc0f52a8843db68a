/*
 * Empty type with no fields or methods, so it carries no data.
 */
package app.pridedex.android.social.backend.model.room;

public class Room {
}
