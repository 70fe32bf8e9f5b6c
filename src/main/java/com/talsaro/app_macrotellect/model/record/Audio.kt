/*
 * Holds an audio entry's title and picture; both can be reassigned.
 */
package com.talsaro.app_macrotellect.model.record

data class Audio(var audioTitle: String,var audioPic: String)
