/*
 * Base for view models that need application resources: lookups go through the Application held by
 * AndroidViewModel, and tips is a LiveData that subclasses set and views subscribe to via
 * observeTips.
 */
package com.dravitro.module.base.mvvm.vm

import android.app.Application
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    val tips: MutableLiveData<String> = MutableLiveData()

    fun getInteger(@IntegerRes resId: Int): Int = getApplication<Application>().resources.getInteger(resId)

    fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    fun observeTips(owner: LifecycleOwner, observer: Observer<String?>) {
        tips.observe(owner, observer)
    }

    /**
     * Format arguments are spread into getString, so they fill the resource's placeholders in
     * order.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }
}
