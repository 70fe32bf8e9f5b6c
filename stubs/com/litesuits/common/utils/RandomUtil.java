// Stand-in for LiteCommon's RandomUtil (com.litesuits.common.utils).
package com.litesuits.common.utils;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /** A random int from min (included) to max (excluded); min when the range is empty. */
    public static int getRandom(int min, int max) {
        return max <= min ? min : min + RANDOM.nextInt(max - min);
    }
}
