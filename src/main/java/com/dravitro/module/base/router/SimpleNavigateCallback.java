/*
 * One shared, stateless ARouter NavigationCallback. onLost and onInterrupt write the failing path
 * to LogEx as errors, while onFound and onArrival do nothing.
 */
package com.dravitro.module.base.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.talsaro.common.utils.LogEx;

/**
 * Shared navigation callback: a route that is not registered or that an interceptor stops is
 * logged.
 */
public class SimpleNavigateCallback implements NavigationCallback {

    /**
     * Created eagerly with the class; getInstance hands every caller this same object.
     */
    private static final SimpleNavigateCallback INSTANCE = new SimpleNavigateCallback();

    public static SimpleNavigateCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        LogEx.e("route not found: " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        LogEx.e("route interrupted: " + postcard.getPath());
    }
}
