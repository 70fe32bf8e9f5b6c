/*
 * Event object holding a single step key count for the current user.
 */
package com.talsaro.yuebase.imodule.sport;

//更新当前用户计步的事件，不是所有人，走自己的key
public class EventKeyUpdate {

    /**
     * Defaults to -1, so a receiver can tell an unset count from a real zero.
     */
    public int keyCount = -1;
}
