/*
 * Carries one record's user, family member, begin and end times, duration, audio and log ids, and
 * its Audio object.
 */
package com.talsaro.app_macrotellect.model.record

data class MusicRecordBean(
    var id: Long,
    var userId: Long,
    var familyMemberId: Long,
    var beginAt: String,
    var endAt: String,
    var duration: Long,
    var audioId: Long,
    var logDataId: Long,
    var audio: Audio
)
