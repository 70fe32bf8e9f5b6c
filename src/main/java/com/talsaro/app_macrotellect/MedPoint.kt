package com.talsaro.app_macrotellect

/**
 * EventBus event: a new meditation value from the headset, posted by MainViewModel for the live
 * chart.
 */
class MedPoint(val med: Int)
