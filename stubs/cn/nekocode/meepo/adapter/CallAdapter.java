// Stand-in for Meepo 0.3: carries out a call made on a router interface.
package cn.nekocode.meepo.adapter;

import cn.nekocode.meepo.CallMethod;
import cn.nekocode.meepo.config.Config;

public interface CallAdapter<T> {
    T call(Config config, CallMethod method, Object[] args);
}
