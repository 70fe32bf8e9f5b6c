/*
 * Carries one audio log entry (audio id, times, and member, log and user ids), all as strings.
 */
package com.talsaro.app_macrotellect.model.record

data class MusicLogItem(var audioId: String,
                        var beginAt: String,
                        var endAt: String,
                        var familyMemberId: String,
                        var logDataId: String,
                        var userId: String)
