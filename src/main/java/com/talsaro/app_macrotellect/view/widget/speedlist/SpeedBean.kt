package com.talsaro.app_macrotellect.view.widget.speedlist

/**
 * One play speed of the speed list, e.g. 1.25 shown as "1.25x".
 */
class SpeedBean(val value: Float, var selected: Boolean)
