package com.talsaro.app_macrotellect.lessons.questionnaire

/**
 * EventBus event: the questionnaire page to show (0 start, 1 topics, 2 result), with the id of the
 * submitted answer for the result page.
 */
data class EventPage(val page: Int, val resultId: Int? = null)
