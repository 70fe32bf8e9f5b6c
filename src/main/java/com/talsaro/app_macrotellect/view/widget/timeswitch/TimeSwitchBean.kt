package com.talsaro.app_macrotellect.view.widget.timeswitch

/**
 * A sleep timer for the music.
 * @param id the choice in TimeSwitchDialog; 6 is "off"
 * @param type 1 by time (value in seconds), 2 by track count (value in tracks), 3 off
 * @param showValue the seconds left that the page shows
 */
class TimeSwitchBean(
    var id: Int,
    var type: Int,
    var value: Int,
    var showValue: Int,
    var selected: Boolean
)
