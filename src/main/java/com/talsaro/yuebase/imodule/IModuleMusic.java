/*
 * Declares five abstract methods with no state: an init and a screen call that take a Context, and
 * three calls that take no arguments.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

public abstract class IModuleMusic {
    public abstract void init(Context ctx);
    public abstract void toActivityRunMusics(Context context, String source) ;
    public abstract void stopPlayer();
    public abstract void hideFloatView();
    public abstract void showFloatView();
}
