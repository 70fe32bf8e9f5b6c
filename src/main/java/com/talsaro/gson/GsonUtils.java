package com.talsaro.gson;

import com.google.gson.Gson;

/**
 * The one Gson the app serialises its beans with.
 */
public class GsonUtils {
    /**
     * Gson is thread-safe, so one instance serves every thread; with default settings null fields
     * are left out.
     */
    private static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}
