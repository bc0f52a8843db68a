package app.pridedex.android.social.broadcast;

import cn.nekocode.meepo.c.a;

/**
 * Empty implementation of the interface named a.
 */
public class DefaultBroadcastHandler implements a {
}
