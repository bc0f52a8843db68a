// Stand-in for Meepo 0.3: the settings a router is built with.
package cn.nekocode.meepo.config;

public interface Config {
}
