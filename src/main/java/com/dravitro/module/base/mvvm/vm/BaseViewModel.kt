/*
 * Base view model without an Application, holding only a tips LiveData that views observe through
 * observeTips, bound to the owner's lifecycle.
 */
package com.dravitro.module.base.mvvm.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val tips: MutableLiveData<String> = MutableLiveData()

    fun observeTips(owner: LifecycleOwner, observer: Observer<String?>) {
        tips.observe(owner, observer)
    }
}
