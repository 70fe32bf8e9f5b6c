// Stand-in for Unity's player (com.unity3d.player, an engine): a plain empty view that takes the
// Activity's lifecycle and input calls and runs no scene; UnitySendMessage goes nowhere.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** A message to a method of a scene's GameObject; with no scene it reaches nothing. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void quit() {
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration configuration) {
    }

    /** No scene takes the event. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
