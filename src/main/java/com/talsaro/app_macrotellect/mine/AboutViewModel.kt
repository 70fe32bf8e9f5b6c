/*
 * Builds the About page's only text once, when the view model is created: the app_name string,
 * then " V", then the build's version name.
 */
package com.talsaro.app_macrotellect.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.talsaro.macrotellectlink.BuildConfig
import com.talsaro.macrotellectlink.R

class AboutViewModel(application: Application) : AndroidViewModel(application) {

    /** The app's name and version, e.g. "Macrotellect Link V1.0.3.1.1". */
    val appName = ObservableField(
        "${application.getString(R.string.app_name)} V${BuildConfig.VERSION_NAME}"
    )
}
