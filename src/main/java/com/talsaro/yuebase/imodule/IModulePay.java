/*
 * Declares two abstract calls that take an Activity, plus two distinct result string constants,
 * "paySuccess" and "payFailed".
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;

public abstract class IModulePay {
    public static final String kActionPaySuccess = "paySuccess";
    public static final String kActionPayFailed = "payFailed";

    /**
     * Four int parameters and three String parameters are told apart only by position, so swapped
     * arguments such as id and index still compile.
     */
    public abstract void toActivityWxPay(Activity act, String orderId, int id, int isNew, String str, int index, String body, boolean flag, int gravity);

    public abstract void toActivityAliPayForResult(Activity act, int index, String orderId, String subject, String body, int requestCode);
}
