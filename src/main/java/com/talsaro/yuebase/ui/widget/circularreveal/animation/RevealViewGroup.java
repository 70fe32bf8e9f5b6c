/*
 * Contract for view groups that return a ViewRevealManager.
 */
package com.talsaro.yuebase.ui.widget.circularreveal.animation;

public interface RevealViewGroup {
    ViewRevealManager getViewRevealManager();
}
