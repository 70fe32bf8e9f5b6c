package com.talsaro.yuebase.imodule.iap;

/**
 * Callback for a purchase query, keyed by order number.
 */
public interface OnQueryBillingFinish {

	/**
	 * 查询IAP后回调
	 * @param orderID
	 * @param iapData
	 */
	void onQueryBillingFinish(String orderID, String iapData);
}
