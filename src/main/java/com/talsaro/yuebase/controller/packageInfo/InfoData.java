/*
 * Holds the host, path prefix and scheme of one intent-filter data entry, all as strings; none of
 * the setters check their values.
 */
package com.talsaro.yuebase.controller.packageInfo;

public class InfoData {
    private String host;
    private String pathPrefix;
    private String scheme;

    public String getHost() {
        return host;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    public String getScheme() {
        return scheme;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }
}
