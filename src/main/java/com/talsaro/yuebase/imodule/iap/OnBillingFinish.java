package com.talsaro.yuebase.imodule.iap;

/**
 * @ingroup IAP回调
 */
public interface OnBillingFinish {
    /**
     * IAP购买完成后回调
     *
     * @param orderID 订单号
     * @param iapData IAP消息
     *
     */
    public void onBillingFinish(String orderID,String iapData);
}
