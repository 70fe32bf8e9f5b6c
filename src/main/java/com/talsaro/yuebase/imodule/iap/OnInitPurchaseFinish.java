/*
 * Single-method callback that hands over one error-message string when purchase initialisation
 * ends.
 */
package com.talsaro.yuebase.imodule.iap;

/**
 * @ingroup IAP接口方法
 */
public interface OnInitPurchaseFinish {
    public void onInitPurchaseFinish(String errMsg);
}
