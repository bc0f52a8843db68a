/*
 * Interface with no methods, returned by BaseActivity.getBroadcastRouter.
 */
package app.pridedex.android.social.broadcast;

public interface BroadcastRouter {

}
