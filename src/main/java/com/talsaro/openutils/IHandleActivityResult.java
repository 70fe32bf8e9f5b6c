package com.talsaro.openutils;

import android.content.Intent;

/**
 * Takes an activity result meant for it and says whether it did.
 */
public interface IHandleActivityResult {
    /**
     * Return true when the result was taken here.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
