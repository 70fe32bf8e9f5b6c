/*
 * Rate-limits repeated report strings. The maps hold timestamps in milliseconds as keys and the
 * reported strings as values. checkselfAdd lets a string through when it has not been seen yet, or
 * when its newest timestamp is older than reportRate seconds. getDetailParams drains a map into
 * one '|'-joined string. isNeedAddByTime applies a similar interval test against a single last
 * value and timestamp instead of a map.
 */
package com.talsaro.sport.controller.net;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportUtil {
    public ReportUtil() {
    }
    /**
     * Returns true for a string not in the map; otherwise the answer comes from the time check in
     * isNeedAdd.
     */
    public static boolean checkselfAdd(ConcurrentHashMap<Long, String> linkedHashMap, String s, int reportRate) {
        if(linkedHashMap.containsValue(s) == false) {
            return true;
        }
        else if(isNeedAdd(linkedHashMap, s, reportRate))
        {
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Joins every non-null value with '|' and removes each entry as it goes, so the map is left
     * empty. The order follows ConcurrentHashMap iteration, not insertion or time: values a and b
     * give "a|b" or "b|a". A null or empty map gives "".
     */
    public static String getDetailParams(ConcurrentHashMap<Long, String> linkedHashMap) {

        StringBuilder stringBuilder = new StringBuilder();
        if(linkedHashMap != null && !linkedHashMap.isEmpty()) {
            Iterator iterator = linkedHashMap.entrySet().iterator();
            if (iterator != null) {
                Map.Entry m;
                for(;iterator.hasNext();){
                    m = (Map.Entry) iterator.next();
                    if (m.getValue() != null) {
                        stringBuilder.append((String) m.getValue());
                        stringBuilder.append("|");
                    }
                    iterator.remove();
                }
                    String s = "";
                    // Strips the trailing separator, so "a|b|" becomes "a|b". A lone empty value
                    // gives "|", which has length 1 and so returns "".
                    if (stringBuilder.toString().length() > 1 && stringBuilder.toString().endsWith("|")) {
                        s = stringBuilder.substring(0, -1 + stringBuilder.length());
                    }
                    return s;

            } else {
                return "";
            }
        }else {
            return "";
        }
    }
    /**
     * Finds the newest timestamp stored for s and allows s only when more than reportRate seconds
     * have passed since then. A null or empty map, or a reportRate of 0 or less, always allows.
     * Example: reportRate 60, newest key 1000000, now 1070000; 70000 > 60000, so the result is
     * true.
     */
    private static boolean isNeedAdd(ConcurrentHashMap<Long, String> linkedHashMap, String s, int reportRate) {
        boolean b = true;
        if(linkedHashMap != null && !linkedHashMap.isEmpty()) {
            if(reportRate <= 0) {
                b = true;
            }
            else
            {
                long rlt = 0L;
                Iterator iterator = linkedHashMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry m = (Map.Entry) iterator.next();

                    if(m == null) {
                        continue;
                    }
                    String mapS = (String)m.getValue();
                    if(mapS != null && s.equals(mapS))
                    {
                        // in map
                        long tt =  (Long)m.getKey();
                        if(rlt < tt)
                        {
                            rlt =tt;
                        }

                    }
                    else
                    {
                        continue;
                    }
                }
                // rlt stays 0 when no entry matches s or every matching key is 0 or less, and that
                // case refuses.
                if(rlt > 0)
                {
                    if(System.currentTimeMillis() - rlt > reportRate * 1000)
                    {
                        b = true;
                    }
                    else
                    {
                        b = false;
                    }
                }
                else
                {
                    b = false;
                }

            }
        }
        else {
            b = true;
        }

        return b;
    }

    /**
     * With isCheckLong set, s passes only when lastTimeStamp is positive, more than ReportRate
     * seconds have passed and s equals lastdyingValue; every other case refuses. Without it, a new
     * value passes at once, while the same value needs lastTimeStamp >= 0 and the interval
     * exceeded. Example: ReportRate 5, lastTimeStamp 1000, time 7000 gives 6000 > 5000.
     */
    public static boolean isNeedAddByTime(String s, long time, boolean isCheckLong, String lastdyingValue, long lastTimeStamp, int ReportRate) {
        if(isCheckLong)
        {
            if(lastTimeStamp > 0)
            {
                if(time - lastTimeStamp> ReportRate * 1000)
                {
                }
                else
                {
                    return false;
                }
                if(lastdyingValue != null)
                {
                    if(lastdyingValue.equals(s) == true)
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    // is null
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            if(lastdyingValue.equals(s) == true)
            {
                //同一个值,时间间隔足够才上报
                if(lastTimeStamp >= 0 && time - lastTimeStamp> ReportRate * 1000)
                {
                    return true;
                }
                return false;
            }
            else
            {
                return true;
            }
        }
    }
}
