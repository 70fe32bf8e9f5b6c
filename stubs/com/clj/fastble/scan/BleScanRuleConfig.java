// Stand-in for FastBle (com.clj.fastble): which advertised names a scan reports, and for how long.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] deviceNames = new String[0];
    private boolean fuzzy;
    private boolean autoConnect;
    private long scanTimeOut = 10000;

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /**
     * 0 or less: the scan runs until it is cancelled.
     */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * Whether a scan reports a device of this name: all names when none is set; with fuzzy, a name
     * that contains one of them.
     */
    public boolean accepts(String name) {
        if (deviceNames.length == 0) {
            return true;
        }
        for (String wanted : deviceNames) {
            if (name != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            config.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
