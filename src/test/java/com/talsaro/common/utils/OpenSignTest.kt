/*
 * Checks OpenSign.makeSig against an HMAC-SHA1 computed here. The method is upper-cased and the
 * path and sorted parameters are percent-encoded. The key gets "&" appended, and entries with null
 * values are left out.
 */
package com.talsaro.common.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The request sign that NetWork adds to every sport API call. */
@RunWith(RobolectricTestRunner::class)
class OpenSignTest {

    /**
     * Reference signature: HMAC-SHA1 of the text under the key, Base64-encoded without line
     * breaks.
     */
    private fun hmac(key: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        return Base64.encodeToString(mac.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Test
    fun signsSortedParametersWithEncodedPath() {
        val params = hashMapOf("ver" to "1.0", "a b" to "x*y~z", "device_id" to "d1")
        // Keys sort as "a b", device_id, ver. The space becomes %20 and * becomes %2A, while ~
        // stays as it is. Method, path and parameters are then joined with & and encoded once
        // more.
        val expected = hmac("key&", "POST&%2Fsport%2Freport&a%20b%3Dx%2Ay~z%26device_id%3Dd1%26ver%3D1.0")
        assertEquals(expected, OpenSign.makeSig("post", "/sport/report", params, "key"))
    }

    @Test
    fun unsetValuesAreLeftOutAndTheKeyCounts() {
        val params = hashMapOf<String, String?>("ver" to "1.0")
        val sign = OpenSign.makeSig("POST", "/p", HashMap(params), "k")
        // Adding a key with a null value must leave the signature unchanged. Changing the key or
        // the path must change it.
        params["xyy"] = null
        assertEquals(sign, OpenSign.makeSig("POST", "/p", HashMap(params), "k"))
        assertNotEquals(sign, OpenSign.makeSig("POST", "/p", HashMap(params), "k2"))
        assertNotEquals(sign, OpenSign.makeSig("POST", "/q", HashMap(params), "k"))
    }
}
