/*
 * Declares three abstract calls with no state: one takes a Context and returns a boolean, and the
 * other two take no arguments.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

public abstract class IModuleQiyu {
    public abstract boolean toQiyuService(Context c);
    public abstract void clearCache();
    public abstract void logout();
}
