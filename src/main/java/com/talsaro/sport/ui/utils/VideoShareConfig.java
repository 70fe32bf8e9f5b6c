/*
 * String keys naming video share targets; each constant's value is the key itself.
 */
package com.talsaro.sport.ui.utils;

public class VideoShareConfig {

    final static public String kShareToQQ = "share_qq";
    final static public String kShareToZone = "zone";
    final static public String kShareToWeibo = "weibo";
    final static public String kShareToWechat = "wechat";
    final static public String kShareToTimeLine = "time_line";
}
