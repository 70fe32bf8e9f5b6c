/*
 * Carries one log entry (times, duration, analysis and raw data, plus member, log and user ids),
 * all as strings.
 */
package com.talsaro.app_macrotellect.model.record

data class LogItem(var beginAt: String,
                   var analysisData: String,
                   var rawData: String,
                   var duration: String,
                   var endAt: String,
                   var familyMemberId: String,
                   var logDataId: String,
                   var userId: String)
