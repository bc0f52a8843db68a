// Stand-in for Meepo 0.3: a router config naming the scheme and host of its URIs.
package cn.nekocode.meepo.config;

public class UriConfig implements Config {
    private String scheme;
    private String host;

    public UriConfig scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public UriConfig host(String host) {
        this.host = host;
        return this;
    }
}
