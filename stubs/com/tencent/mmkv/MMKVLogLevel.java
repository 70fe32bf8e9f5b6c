// Stand-in for MMKV's log level (com.tencent:mmkv): its native library does not load in a JVM.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
