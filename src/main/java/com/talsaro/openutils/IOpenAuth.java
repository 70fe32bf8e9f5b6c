/*
 * Subclasses start sign-in with tryAuth and report the result to the listener; they also answer
 * valid and clearSession for their own session.
 */
package com.talsaro.openutils;

import android.app.Activity;

/**
 * Sign-in with one open platform.
 */
public abstract class IOpenAuth {
    public abstract void tryAuth(Activity activity, IOpenAuthListener listener);

    public abstract boolean valid();

    public abstract void clearSession();
}
