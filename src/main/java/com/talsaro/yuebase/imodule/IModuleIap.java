/*
 * Abstract in-app purchase contract with a setup call taking the Application, an init call, and
 * order, query and unsubscribe calls keyed by buy_id. Every method returns void, and all but
 * installHelper report back through a listener object.
 */
package com.talsaro.yuebase.imodule;

import android.app.Application;
import android.content.Context;

import com.talsaro.yuebase.imodule.iap.OnBillingFinish;
import com.talsaro.yuebase.imodule.iap.OnInitPurchaseFinish;
import com.talsaro.yuebase.imodule.iap.OnQueryBillingFinish;
import com.talsaro.yuebase.imodule.iap.OnUnsubBillingFinish;

public abstract class IModuleIap {
    public abstract void installHelper(Application application);
    public abstract void initPurchase(Context context, OnInitPurchaseFinish onInitPurchaseFinish);
    public abstract void order(Context context, String buy_id, String trade_no, int trade_amount, boolean is_test, OnBillingFinish finish);
    public abstract void query(Context context, String buy_id, String trade_no, OnQueryBillingFinish finish);
    public abstract void unsubscribe(Context context,String buy_id,OnUnsubBillingFinish finish);
}
