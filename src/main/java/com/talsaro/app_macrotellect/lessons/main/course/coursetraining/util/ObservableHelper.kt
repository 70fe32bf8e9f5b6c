/*
 * Wraps a no-argument lambda as a data-binding property callback, ignoring the sender and which
 * property changed.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import androidx.databinding.Observable

/**
 * Calls onChange each time the observable's value changes.
 */
fun addChangeListener(observable: Observable, onChange: () -> Unit) {
    observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            onChange()
        }
    })
}
