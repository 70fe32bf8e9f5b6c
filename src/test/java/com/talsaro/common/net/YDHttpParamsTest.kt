/*
 * Checks that YDHttpParams' pool of reused parameter maps returns each map emptied of earlier
 * entries, with values stored as strings, and that no object is handed out twice even if it was
 * added twice.
 */
package com.talsaro.common.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Request parameters: a pooled object comes back empty. */
class YDHttpParamsTest {

    @Test
    fun reusedParamsCarryNothingOver() {
        val first = YDHttpParams.genValidParams("xyy", "secret")
        val second = YDHttpParams.genValidParams("xyy", "other")
        YDHttpParams.addToReuse(first)
        // The same object is added twice on purpose. The distinct-identity check below shows it is
        // not handed out twice.
        YDHttpParams.addToReuse(first)
        YDHttpParams.addToReuse(second)
        val taken = listOf(YDHttpParams.genValidParams("a", 1), YDHttpParams.genValidParams(), YDHttpParams.genValidParams())
        assertEquals(mapOf("a" to "1"), HashMap(taken[0]))
        assertTrue(taken[1].isEmpty() && taken[2].isEmpty())
        assertEquals(3, taken.map { System.identityHashCode(it) }.toSet().size)
    }
}
