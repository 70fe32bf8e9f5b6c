/*
 * Holds one shared list of GPS points parsed from a JSON string, and keeps a separate copy of the
 * first point's latitude and longitude. The static DEBUG flag and RUN_ID value sit beside it.
 * getInstance creates the single instance lazily. setGpsPoints has to run before popPoint or
 * getFistPoint return data: until then the list is empty and first is null.
 */
package com.talsaro.sport.run.outer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsaro.sport.run.outer.db.CGPSPoint;

import java.util.ArrayList;
import java.util.List;

public class DebugRunHelper {
    private static DebugRunHelper debugRunHelper = null;
    private List<CGPSPoint> gpsPoints;
    private static Object object = new Object();
    //debug相关方案
    public static boolean DEBUG = false;
    public static int RUN_ID = 13860;

    private DebugRunHelper() {
        gpsPoints = new ArrayList<CGPSPoint>();
    }

    public static DebugRunHelper getInstance() {
        if (debugRunHelper == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (object) {
                if (debugRunHelper == null)
                    debugRunHelper = new DebugRunHelper();
            }
        }
        return debugRunHelper;
    }

    private CGPSPoint first = null;

    public CGPSPoint getFistPoint() {
        return first;
    }

    public CGPSPoint popPoint() {
        // Reads index 0 without removing it, so repeated calls return the same point.
        return gpsPoints.get(0);
    }

    public void setGpsPoints(String detail) {
        List<CGPSPoint> points = new Gson().fromJson(detail, new TypeToken<List<CGPSPoint>>() {
        }.getType());
        gpsPoints.clear();
        gpsPoints.addAll(points);
        // This is a new point built from only the latitude and longitude of element 0. An empty
        // JSON array makes get(0) throw after the old list was already cleared.
        first = new CGPSPoint(gpsPoints.get(0).latitude, gpsPoints.get(0).longitude);
    }
}
