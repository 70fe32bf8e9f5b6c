/*
 * Carries optional run sport data together with a from string.
 */
package com.talsaro.sport.run.outer.communic

import com.talsaro.sport.run.outer.communic.bean.RunSportData

class EventSportData(val from: String, val sportData: RunSportData?)
