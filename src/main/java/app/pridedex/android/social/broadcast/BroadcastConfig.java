/*
 * Empty Config implementation; it adds no settings beyond the interface.
 */
package app.pridedex.android.social.broadcast;

import cn.nekocode.meepo.config.Config;

public class BroadcastConfig implements Config {
}
