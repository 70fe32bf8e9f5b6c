package com.dravitro.module.base.util

import android.content.res.Resources

/**
 * Screen adaption: sizes given in pt follow a design of the given width (or height) in dp.
 */
object AdaptScreenUtils {

    @JvmStatic
    fun adaptWidth(resources: Resources, designWidth: Int): Resources {
        // Example: 1080 px wide with a design width of 360 gives xdpi 216, so 1 pt = 3 px and 360
        // pt span 1080 px. A designWidth of 0 gives an infinite xdpi.
        return applyXdpi(resources, resources.displayMetrics.widthPixels * 72f / designWidth)
    }

    @JvmStatic
    fun adaptHeight(resources: Resources, designHeight: Int): Resources {
        return applyXdpi(resources, resources.displayMetrics.heightPixels * 72f / designHeight)
    }

    // A pt is xdpi / 72 pixels, so this xdpi makes the design's full size span the screen.
    private fun applyXdpi(resources: Resources, xdpi: Float): Resources {
        // Changes the shared metrics in place and returns the same Resources.
        resources.displayMetrics.xdpi = xdpi
        return resources
    }
}
