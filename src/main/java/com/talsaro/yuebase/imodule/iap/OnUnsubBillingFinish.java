/*
 * Single-method callback that passes IAP data and a state string after an unsubscription.
 */
package com.talsaro.yuebase.imodule.iap;

/**
 * @ingroup IAP回调
 */
public interface OnUnsubBillingFinish {

	public void onUnsubBillingFinish(String iapData, String state);
}
