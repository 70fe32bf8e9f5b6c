/*
 * Carries a begin-end range and member and user ids as strings.
 */
package com.talsaro.app_macrotellect.model.record

data class LogRequest(var beginAt: String,
                      var endAt: String,
                      var familyMemberId: String,
                      var userId: String)
