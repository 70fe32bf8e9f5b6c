package com.talsaro.common.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Request parameters: pairs become text, and a pooled object comes back empty. */
class YDHttpParamsTest {

    @Test
    fun pairsBecomeTextAndNullStaysUnset() {
        val params = YDHttpParams.genValidParams("user_id", 42L, "lat", 1.5, "token", null)
        assertEquals("42", params["user_id"])
        assertEquals("1.5", params["lat"])
        assertTrue(params.containsKey("token"))
        assertNull(params["token"])
        params.put("yd_network_status", 9)
        assertEquals("9", params["yd_network_status"])
    }

    @Test
    fun reusedParamsCarryNothingOver() {
        val first = YDHttpParams.genValidParams("xyy", "secret")
        val second = YDHttpParams.genValidParams("xyy", "other")
        YDHttpParams.addToReuse(first)
        YDHttpParams.addToReuse(first)
        YDHttpParams.addToReuse(second)
        val taken = listOf(YDHttpParams.genValidParams("a", 1), YDHttpParams.genValidParams(), YDHttpParams.genValidParams())
        assertEquals(mapOf("a" to "1"), HashMap(taken[0]))
        assertTrue(taken[1].isEmpty() && taken[2].isEmpty())
        assertEquals(3, taken.map { System.identityHashCode(it) }.toSet().size)
    }
}
