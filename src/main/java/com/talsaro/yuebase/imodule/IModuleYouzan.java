/*
 * Declares five abstract calls with no state: an init and a logout with no arguments, a preload
 * that takes a String, an open that takes a Context, and a boolean query.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

public abstract class IModuleYouzan {
    public abstract void initSdk();

    public abstract void preload(String str);

    public abstract void openActivity(Context c, String data);

    public abstract boolean getOnceOpen();

    public abstract void logout();
}
