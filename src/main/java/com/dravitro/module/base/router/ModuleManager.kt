/*
 * Starts ARouter and caches provider services by route path in mServiceMap, so later lookups reuse
 * a provider instead of resolving the route again.
 */
package com.dravitro.module.base.router

import android.app.Application
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.isDebugRun

object ModuleManager {

    val mServiceMap = ArrayMap<String, IProvider>()

    fun initARouter(application: Application) {
        // The debug switches are set before init so that they take effect.
        if (isDebugRun()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(application)
    }

    inline fun <reified T : IProvider> getService(path: String, clazz: Class<T>): T {
        // A cached entry is reused only if it is an instance of clazz; otherwise the route is
        // resolved again, a provider result overwrites the entry, and a null or non-T result
        // throws at the cast.
        return if (mServiceMap.containsKey(path) && clazz.isInstance(mServiceMap[path])) {
            mServiceMap[path] as T
        } else {
            val service = ARouter.getInstance().build(path).navigation()
            if (service is IProvider) {
                mServiceMap[path] = service
            }
            service as T
        }
    }

    /**
     * The same lookup for callers that name only the path: null when the route is missing or is
     * not a T.
     */
    inline fun <reified T> getService(path: String): T? {
        return mServiceMap[path] as? T ?: ARouter.getInstance().build(path).navigation().also {
            if (it is IProvider) mServiceMap[path] = it
        } as? T
    }
}
