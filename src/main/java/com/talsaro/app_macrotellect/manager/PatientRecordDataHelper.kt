/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.talsaro.app_macrotellect.manager

object PatientRecordDataHelper {
}
