/*
 * Declares a public class in the widget package with no members.
 */
package app.pridedex.android.social.widget;

public class SimpleVideoPlayer {
}
