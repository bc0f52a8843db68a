package app.pridedex.android.social.broadcast;

import cn.nekocode.meepo.config.Config;

/**
 * Empty implementation of Config.
 */
public class DefaultBroadcastHandler implements Config {
}
