/*
 * Declares one abstract method, with no state, that maps an input String to a String.
 */
package com.talsaro.yuebase.imodule;

public abstract class IModulePinyin {
    public abstract String getPingYin(String cityName);
}
