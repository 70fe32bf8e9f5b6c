/*
 * Result callback for ILocMapControl.requestSingleLoc: one located address plus an error-message
 * string.
 */
package com.talsaro.yuebase.imodule.location;

public interface SingleLocWithAddressCallback {
    void onGelLocation(LocationWithAddress address, String errorMsg);
}
