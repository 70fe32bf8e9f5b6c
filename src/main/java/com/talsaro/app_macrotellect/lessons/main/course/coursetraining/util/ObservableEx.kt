package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import androidx.databinding.Observable

/**
 * Runs onChange after every change of the observable.
 */
fun addChangeListener(observable: Observable, onChange: () -> Unit) {
    observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChange()
        }
    })
}
