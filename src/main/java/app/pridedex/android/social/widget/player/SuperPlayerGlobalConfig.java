/*
 * Holds one process-wide settings object, created on first use. Any player reads or changes its
 * public fields directly.
 */
package app.pridedex.android.social.widget.player;

/**
 * Player settings shared by every TXVideoPlayer.
 */
public class SuperPlayerGlobalConfig {
    private static SuperPlayerGlobalConfig instance;

    /**
     * 1 fits the whole picture into the view (TXVodPlayer render mode).
     */
    public int renderMode = 1;
    public boolean enableHWAcceleration = true;

    public static SuperPlayerGlobalConfig getInstance() {
        // The first call creates the instance, and later calls return the same one.
        if (instance == null) {
            instance = new SuperPlayerGlobalConfig();
        }
        return instance;
    }
}
