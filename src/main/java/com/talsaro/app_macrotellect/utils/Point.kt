package com.talsaro.app_macrotellect.utils

/**
 * A point on a view, in pixels.
 */
data class Point(val x: Float, val y: Float)
