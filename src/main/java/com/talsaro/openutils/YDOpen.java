package com.talsaro.openutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what the open platform helpers share: the app context, its open platform ids and the
 * preferences where sign-in sessions are kept. The application builds it once at start.
 */
public class YDOpen {
    /**
     * Replaced by each buildInstance call. It is null until the first one, so instance() can
     * return null before the application builds it.
     */
    private static YDOpen sInstance;

    private final Context appContext;
    private final IOpenConfig openConfig;
    private final List<IHandleActivityResult> handlers = new ArrayList<>();

    private YDOpen(Context context, IOpenConfig config) {
        // Keeps the application context so the singleton holds no activity. It falls back to the
        // given context when there is none.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.openConfig = config;
    }

    public static YDOpen buildInstance(Context context, IOpenConfig config) {
        sInstance = new YDOpen(context, config);
        return sInstance;
    }

    public static YDOpen instance() {
        return sInstance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public IOpenConfig openConfig() {
        return openConfig;
    }

    public SharedPreferences openPreferences() {
        return appContext.getSharedPreferences("yd_open", Context.MODE_PRIVATE);
    }

    public void registerHandleActivityResult(IHandleActivityResult handler) {
        // A handler registered twice is kept once.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }
}
