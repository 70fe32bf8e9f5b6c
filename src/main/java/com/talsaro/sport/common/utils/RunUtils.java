/*
 * Static helpers for a sports-tracking app: formatting pace, speed, durations and timestamps;
 * colouring pace values; summing GPS track distance and splitting it into per-kilometre pace
 * items; rewriting and parsing URL query strings; and adjusting music-stream volume, typefaces,
 * WebView scripts and list snapshots. The methods are independent, so no call order is needed.
 * Shared state is limited to the static number formats and the decimal format used by the pace
 * split, plus app-wide objects reached through ShadowApp, AppInstance, NetWork, TypeManage and
 * ModuleHub. Time arguments are seconds, and distances are metres unless a method converts them.
 */
package com.talsaro.sport.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.StrUtil;
import com.talsaro.sport.common.TypeManage;
import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.domain.AppInfo;
import com.talsaro.sport.run.outer.domain.PaceItem;
import com.talsaro.sport.run.outer.listener.KindId;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.imodule.location.IMapTools;
import com.talsaro.yuebase.permission.PermissionUtil;

import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class RunUtils {
	/**
	 * Log tag passed to YDLog.logDebeg in setVolumnToAlive; the error logs in this class use the
	 * literal "RunUtil" instead.
	 */
	public static String TAG = "com.talsaro.sport.common.utils.RunUtils";
    private static double distance = 800;
    /**
     * Distance formatters built in the static block, with grouping size 0 and at most 2, 4 or 3
     * fraction digits; sDisFormat floors, so 1.239 formats as "1.23", while the two marathon
     * formats round half up.
     */
    public static final DecimalFormat sDisFormat;
    public static final DecimalFormat sMiddleMarathonDisFormat;
    public static final DecimalFormat sMarathonDisFormat;

    static {
        sDisFormat = new DecimalFormat();
        sDisFormat.setMaximumFractionDigits(2);
        sDisFormat.setGroupingSize(0);
        sDisFormat.setRoundingMode(RoundingMode.FLOOR);

        sMiddleMarathonDisFormat = new DecimalFormat();
        sMiddleMarathonDisFormat.setMaximumFractionDigits(4);
        sMiddleMarathonDisFormat.setGroupingSize(0);
        sMiddleMarathonDisFormat.setRoundingMode(RoundingMode.HALF_UP);

        sMarathonDisFormat = new DecimalFormat();
        sMarathonDisFormat.setMaximumFractionDigits(3);
        sMarathonDisFormat.setGroupingSize(0);
        sMarathonDisFormat.setRoundingMode(RoundingMode.HALF_UP);
    }
    /**
     * Shared one-decimal formatter used by getPaceList for km/h speeds; getAvgSpeed builds its own
     * instance with the same pattern.
     */
    static DecimalFormat decimalFormat = new YDDecimalFormat("#0.0");

    /**
     * Only URLs containing "sporthost", "runhost" or "fithost" are rewritten; any other URL is
     * returned unchanged.
     */
    public static String addUrlUserId(String url) {
        String Urlnew = url;
        if (url.indexOf("sporthost") >= 0 || url.indexOf("runhost") >= 0 || url.indexOf("fithost") >= 0) {
            long at = System.currentTimeMillis();
            String timestamp = "timestamp=" + at;
            String t = "timestamp=[1-9][0-9]+";
            Pattern timePattern = Pattern.compile(t);
            Matcher timeMatch = timePattern.matcher(url);
            // An existing timestamp parameter is replaced with the current time in milliseconds;
            // otherwise one is appended, using '&' if the URL already has a query and '?' if not.
            if (timeMatch.find()) {
                url = url.replaceAll("timestamp=[0-9][0-9]+", timestamp);
            } else {
                if (url.indexOf("?") != -1)
                    url += "&" + timestamp;
                else
                    url += "?" + timestamp;
            }
            // Renames is_share parameters to xxx, both after '&' and directly after '?', before
            // the user-id checks run.
            Urlnew = url.replaceAll("&is_share=", "&xxx=").replaceAll("\\?is_share=", "?xxx=");
            String p = "user_id=[0-9][0-9]+";
            Pattern pattern = Pattern.compile(p);
            Matcher match = pattern.matcher(Urlnew);
            // If a numeric user_id is already present, the only other change is adding the version
            // parameter when "&v=" is absent.
            if (match.find()) {
                if (Urlnew.indexOf("&v=") == -1) {
                    Urlnew += "&v=" + NetWork.version;
                }
            } else {
                // Any leftover "user_id=" text without digits is stripped before a fresh user_id
                // taken from AppInstance.uid() is appended.
                url = Urlnew.replace("user_id=", "");
                // Looks for a "/name?key=value" shape; when found, user_id and version are
                // appended with '&'.
                pattern = Pattern.compile("/\\w+.?\\w+\\?\\w+=\\w+");
                match = pattern.matcher(url);
                if (match.find()) {
                    Urlnew = url + "&user_id=" + AppInstance.uid();
                    if (Urlnew.indexOf("&v=") == -1) {
                        Urlnew += "&v=" + NetWork.version;
                    }
                } else {
                    // Fallback branch: this is the only path that also adds f=android and, when
                    // NetWork.channel is non-empty, a channel parameter.
                    if (url.indexOf("?") != -1)
                        Urlnew = url + "&" + "user_id=" + AppInstance.uid();
                    else
                        Urlnew = url + "?" + "user_id=" + AppInstance.uid();
                    if (Urlnew.indexOf("&v=") == -1) {
                        Urlnew = Urlnew + "&v=" + NetWork.version + "&f=android";
                    }
                    if (Urlnew.indexOf("&channel=") == -1 && !TextUtils.isEmpty(NetWork.channel)) {
                        Urlnew += "&channel=" + NetWork.channel;
                    }
                }
            }
        } else {
            Urlnew = url;
        }
        return Urlnew;
    }

    /**
     * Pace in seconds per kilometre, capped at 3600: 1800 s over 5000 m gives 360, formatted as
     * 6'00''; a zero time or distance yields 0'00''.
     */
    public static String calPace(int totalDistance, long totalTime) {
        String strPace = "";
        if (0 == totalTime || totalDistance == 0) {
            strPace = "0'00''";
        } else {
            float pace = (float) totalTime / totalDistance * 1000;
            if (pace > 3600) {
                pace = 3600;
            }
            strPace = String.format("%1$d'%2$02d''", (int) (pace / 60), (int) (pace % 60));
        }
        return strPace;
    }

    /**
     * Metres per second times 3600, divided by 1000, gives km/h; 10000 m in 3600 s formats as
     * "10.0".
     */
    public static String getAvgSpeed(int totalDistance, int totalTime) {
        DecimalFormat decimalFormat = new YDDecimalFormat("#0.0");
        return decimalFormat.format(((float) totalDistance / totalTime * 3600) / 1000);
    }

    /**
     * Cycling uses its own speed-bucket colour table; running and every other kind fall back to
     * the single-argument getColor scale.
     */
    public static int getColor(int id, int kindid) {
        if (kindid == KindId.run.ordinal()) {
            return getColor(id);
        } else if (kindid == KindId.bicycle.ordinal()) {
            int color;
            // The bucket is id divided by 1000 using integer division; cycling thresholds start at
            // 4 and go up in steps of 5, ending at 45.
            int count = id / 1000;
            if (count >= 45) {
                color = Color.parseColor("#DA3F00");
            } else if (count >= 40) {
                color = Color.parseColor("#DA0045");
            } else if (count >= 35) {
                color = Color.parseColor("#DA0089");
            } else if (count >= 30) {
                color = Color.parseColor("#C019B3");
            } else if (count >= 25) {
                color = Color.parseColor("#7919C0");
            } else if (count >= 20) {
                color = Color.parseColor("#1934C0");
            } else if (count >= 15) {
                color = Color.parseColor("#199BC0");
            } else if (count >= 10) {
                color = Color.parseColor("#00CC9E");
            } else if (count >= 4) {
                color = Color.parseColor("#1CC019");
            } else {
                color = Color.parseColor("#33000000");
            }
            return color;
        } else {
            return getColor(id);
        }
    }

    /**
     * Maps id/1000 to a colour band: 12500 gives 12, which falls in the >=10 band (#199BC0);
     * anything below 2 gets a translucent black.
     */
    public static int getColor(int id) {
        int color;
        int count = id / 1000;
        if (count >= 40) {
            color = Color.parseColor("#DA3F00");
        } else if (count >= 35) {
            color = Color.parseColor("#DA0045");
        } else if (count >= 30) {
            color = Color.parseColor("#DA0089");
        } else if (count >= 25) {
            color = Color.parseColor("#C019B3");
        } else if (count >= 20) {
            color = Color.parseColor("#7919C0");
        } else if (count >= 15) {
            color = Color.parseColor("#1934C0");
        } else if (count >= 10) {
            color = Color.parseColor("#199BC0");
        } else if (count >= 5) {
            color = Color.parseColor("#00CC9E");
        } else if (count >= 2) {
            color = Color.parseColor("#1CC019");
        } else {
            color = Color.parseColor("#33000000");
        }
        return color;
    }

    /**
     * Returns the current music-stream volume, or -1 if the audio service call throws.
     */
    public static int getCurrentVolume(Context context) {
        int volume = -1;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Throwable e) {
            YDLog.logError("RunUtil", "checkMute: ", e.toString());
        }
        return volume;
    }

    /**
     * Picks a date pattern from a string resource by the hour of day; the seven ranges cover hours
     * 0 to 23, so the default "a HH:mm" pattern is always replaced.
     */
    public static SimpleDateFormat getDetailFormatTime(long ts) {
        SimpleDateFormat sdf = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        sdf = new SimpleDateFormat("a HH:mm", Locale.CHINA);
        if (0 <= hour && hour < 6) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_before_dawn), Locale.CHINA);
        }
        if (6 <= hour && hour < 8) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_morning), Locale.CHINA);
        }
        if (8 <= hour && hour < 12) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_forenoon), Locale.CHINA);
        }
        if (12 <= hour && hour < 14) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_noon), Locale.CHINA);
        }
        if (14 <= hour && hour < 18) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_afternoon), Locale.CHINA);
        }
        if (18 <= hour && hour < 20) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_nightfall), Locale.CHINA);
        }
        if (20 <= hour && hour < 24) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_evening), Locale.CHINA);
        }

        return sdf;
    }

    /**
     * Sums mapTools distances between each consecutive pair of points, so a list with fewer than
     * two points returns 0.
     */
    public static double getDistance(List<CGPSPoint> lstPoints, IMapTools mapTools) {
        double distance = 0;
        for (int i = 0; i < lstPoints.size(); i++) {
            if (i == 0) {
            } else {
                CGPSPoint pt = lstPoints.get(i - 1);
                CGPSPoint pt1 = lstPoints.get(i);
                double dis = mapTools.calculateDistance(pt, pt1);
                distance += dis;
            }
        }
        return distance;
    }

    /**
     * Serialises an AppInfo to JSON: the system memory info, the JVM total heap as a string, and
     * the current time in seconds.
     */
    public static String getMemoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        long appMem = Runtime.getRuntime().totalMemory();
        AppInfo info = new AppInfo();
        info.setSystemMemory(outInfo);
        info.setAppMemory(appMem + "");
        info.setTime(System.currentTimeMillis() / 1000);
        return new Gson().toJson(info);
    }

    /**
     * The list must be non-empty because the first point's time is read; point times are treated
     * as seconds, given the minute and hour arithmetic below.
     */
    public static List<PaceItem> getPaceList(List<CGPSPoint> lstPoints, int distance, int cost_time, int mapType) {
        List<PaceItem> paceItemList = new ArrayList<PaceItem>();
        long startTime = lstPoints.get(0).m_time;

        float unitTotalDistance = 1000;
        float totalDistance = 0;
        long paceStartTime = startTime;
        int size = lstPoints.size();
        // Distances come from the map tools for the given map type, so results depend on that
        // provider's calculation.
        IMapTools mapTools = ModuleHub.moduleLocation().mapTools(mapType);
        for (int i = 1; i < size; i++) {
            CGPSPoint pt2 = lstPoints.get(i);
            double dis = mapTools.calculateDistance(lstPoints.get(i - 1), lstPoints.get(i));

            // Gaps longer than 100 m between consecutive points are treated as jumps and left out
            // of the total, although time still advances.
            if (dis > 100) {
                continue;
            }
            totalDistance += dis;

            // A split is emitted each time the running total passes the next whole-kilometre
            // boundary, which is held in unitTotalDistance.
            if (totalDistance > unitTotalDistance) {
                PaceItem paceItem = new PaceItem();
                // The cast applies to totalDistance before the integer division, so 2034.7 m is
                // recorded as 2 km.
                paceItem.setDistance((int) totalDistance / 1000);
                // On a resume point no split is recorded and the boundary is not advanced, so the
                // next point that passes the same boundary will try again.
                if (!pt2.isResumePoint) {
                    //当前的时间减去上一个配速的时间
                    paceItem.setTime((int) (pt2.m_time - startTime));
                    int pace_time = (int) (pt2.m_time - paceStartTime);
                    paceItem.setPace(String.format("%1$d'%2$02d''", pace_time / 60, pace_time % 60));
                    // Speed is 1000 m divided by the split's seconds, times 3.6, giving km/h: a
                    // 300 s split gives 12.0.
                    paceItem.setSpeek(decimalFormat.format(1000 / (float) pace_time * 3.6));
                    paceItem.setTimeKm("" + String.format("%1$01d:%2$02d:%3$02d", paceItem.getTime() / 3600,
                            paceItem.getTime() % 3600 / 60, paceItem.getTime() % 60));
                    paceItemList.add(paceItem);

                    paceStartTime = pt2.m_time;
                    unitTotalDistance += 1000;
                }
            } else if (i == size - 1) {
                PaceItem paceItem = new PaceItem();
                paceItem.setDistance(totalDistance / 1000);
                paceItem.setTime((int) (pt2.m_time - startTime));
                int pace_time = (int) (pt2.m_time - paceStartTime);
                // Scales the partial stretch up to a full kilometre: with 2500 m total and a 3000
                // m boundary, the partial is 500 m, so 180 s gives 360 s/km, or 6'00''.
                int PaceSecond = (int) (pace_time * 1.0f / (totalDistance + 1000 - unitTotalDistance) * 1000);

                paceItem.setTimeKm("" + String.format("%1$01d:%2$02d:%3$02d", paceItem.getTime() / 3600,
                        paceItem.getTime() % 3600 / 60, paceItem.getTime() % 60));
                paceItem.setPace(String.format("%1$d'%2$02d''", PaceSecond / 60, PaceSecond % 60));
                paceItem.setSpeek(decimalFormat.format(1000 / (float) PaceSecond * 3.6));
                paceItemList.add(paceItem);
                paceStartTime = pt2.m_time;
            }
        }
        return paceItemList;
    }

    /**
     * Only the text between the first and second '?' is parsed; a string with no '?' is treated as
     * the query itself.
     */
    public static Map<String, String> getQueryParams(String url) {
        Map<String, String> params = new HashMap<String, String>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        String[] urlParts = url.split("\\?");
        if (urlParts.length > 1) {
            return parseUrlToParams(urlParts[1]);
        } else {
            return parseUrlToParams(url);
        }
    }

    /**
     * Uses the "today" pattern resource when the timestamp has the same year and day of year as
     * now; otherwise it uses the general format resource.
     */
    public static String getSimpleFormatTime(long ts) {
        String ret = "";
        Calendar paramsCalendar = Calendar.getInstance();
        paramsCalendar.clear();
        paramsCalendar.setTimeInMillis(ts);
        int pYear = paramsCalendar.get(Calendar.YEAR);
        int pDayOfYear = paramsCalendar.get(Calendar.DAY_OF_YEAR);

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.clear();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        int nYear = nowCalendar.get(Calendar.YEAR);
        int nDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);
        SimpleDateFormat sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_format));
        int diffYear = pYear - nYear;
        int diffDayOfYear = pDayOfYear - nDayOfYear;
        if (diffYear == 0 && diffDayOfYear == 0) {
            sdf = new SimpleDateFormat(ShadowApp.context().getString(R.string.run_utils_today));
        }
        ret = sdf.format(new Date(ts));

        return ret;
    }

    /**
     * Shows H:MM:SS from one hour upward and MM:SS below it: 3725 gives 1:02:05, and 125 gives
     * 02:05.
     */
    public static String getTimeFormat(int ts) {
        String ret;
        int hour = ts / 3600;
        if (hour > 0) {
            ret = String.format("%1$01d:%2$02d:%3$02d", ts / 3600, ts % 3600 / 60, ts % 60);
        } else {
            ret = String.format("%1$02d:%2$02d", ts % 3600 / 60, ts % 60);

        }
        return ret;
    }

    /**
     * Rounds down to whole units: 59 gives seconds, 3599 gives 59 minutes, and 3660 gives 1 hour 1
     * minute; values of 86400 or more return an empty string.
     */
    public static String getWalkTime(int ts) {
        String str = "";
        if (ts < 60) {
            str = ts + ShadowApp.context().getString(R.string.run_utils_second);
        } else if (ts < 60 * 60) { //一小时内
            str = ts / 60 + ShadowApp.context().getString(R.string.run_utils_minute);
        } else if (ts < 24 * 60 * 60) {
            ts = ts / 60;//分钟数
            str = ts / 60 + ShadowApp.context().getString(R.string.run_utils_hour) + ts % 60 + ShadowApp.context().getString(R.string.run_utils_minute);
        }
        return str;
    }

    /**
     * Renders every adapter item, including those not on screen, by creating a fresh view for each
     * one and measuring it at the list's exact width with unbounded height.
     */
    public static Bitmap getWholeListViewItemsToBitmap(ListView listview) {
        int itemscount = listview.getAdapter().getCount();
        int allitemsheight = 0;
        List<Bitmap> bmps = new ArrayList<Bitmap>();

        for (int i = 0; i < itemscount; i++) {
            View childView = listview.getAdapter().getView(i, null, listview);
            childView.measure(View.MeasureSpec.makeMeasureSpec(listview.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());

            try {
                // Snapshots each item through its drawing cache; an item whose capture throws is
                // left out but its height still counts toward the total.
                childView.setDrawingCacheEnabled(true);
                childView.buildDrawingCache();
                bmps.add(childView.getDrawingCache());
            } catch (Throwable e) {
            }

            allitemsheight += childView.getMeasuredHeight();
        }
        Bitmap bigbitmap = null;
        try {
            // The height is the sum of the item heights; with no items it is zero, createBitmap
            // throws, and the method returns null.
            bigbitmap = Bitmap.createBitmap(listview.getMeasuredWidth(), allitemsheight, Bitmap.Config.ARGB_8888);
            Canvas bigcanvas = new Canvas(bigbitmap);

            Paint paint = new Paint();
            int iHeight = 0;

            for (int i = 0; i < bmps.size(); i++) {
                Bitmap bmp = bmps.get(i);
                // Item bitmaps are stacked top to bottom and recycled once drawn, so they must not
                // be reused after this call.
                if (bmp != null && !bmp.isRecycled()) {
                    bigcanvas.drawBitmap(bmp, 0, iHeight, paint);
                    iHeight += bmp.getHeight();
                    bmp.recycle();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bigbitmap;
    }

    /**
     * Splits on '&' then '='; only the text between the first and second '=' becomes the value, a
     * later duplicate key overwrites an earlier one, and a decode error stops parsing and returns
     * the pairs found so far.
     */
    public static Map<String, String> parseUrlToParams(String params) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        if (TextUtils.isEmpty(params)) {
            return paramsMap;
        }
        try {
            String[] paramsTable = params.split("&");

            for (String pair : paramsTable) {
                String[] keyValue = pair.split("=");
                String key = URLDecoder.decode(keyValue[0], "UTF-8");
                String value = "";
                if (keyValue.length > 1) {
                    value = URLDecoder.decode(keyValue[1], "UTF-8");
                }
                paramsMap.put(key, value);
            }

        } catch (Throwable e) {
        }
        return paramsMap;
    }

    /**
     * This and the next three methods apply a typeface from TypeManage only when the view and the
     * typeface are both non-null; otherwise the view keeps its current font.
     */
    public static void setDINCondensedBold(Context context, TextView view) {
        if (view != null && TypeManage.getInstance(context).getDINCondensedBold() != null) {
            view.setTypeface(TypeManage.getInstance(context).getDINCondensedBold());
        }
    }


    public static void setRoboDIN(Context context, TextView view) {
        if (view != null && TypeManage.getInstance(context).getTypefaceDINItatic() != null) {
            view.setTypeface(TypeManage.getInstance(context).getTypefaceDINItatic());
        }
    }

    /**
     * light字体
     *
     * @param view
     */
    public static void setRoboLight(Context context, TextView view) {
        if (view != null && TypeManage.getInstance(context).getLightType() != null) {
            view.setTypeface(TypeManage.getInstance(context).getLightType());
        }
    }

    public static void setRoboThin(Context context, TextView view) {
        if (view != null && TypeManage.getInstance(context).getThinType() != null) {
            view.setTypeface(TypeManage.getInstance(context).getThinType());
        }
    }

    /**
     * Sets the music-stream volume and plays the feedback sound; failures are logged and not
     * rethrown.
     */
    public static void setVolume(Context context, int vol) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_PLAY_SOUND);
        } catch (Throwable e) {
            YDLog.logError("RunUtil", "setVolumnToAlive: ", e.toString());
        }
    }

    /**
     * Raises the music stream to 30% of its maximum with a floor of 4: a maximum of 15 gives 4 and
     * a maximum of 25 gives 7; if the maximum can't be read, 4 is used.
     */
    public static void setVolumnToAlive(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int max = -1;
            try {
                max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            } catch (Throwable e) {
            }
            int def = 4;
            if (max > 0) {
                def = (int) (max * 0.3);
                if (def <= 4) {
                    def = 4;
                }
            }

            YDLog.logDebeg(TAG, "setVolumnToAlive,maxVolume:", max, ",defaultVolume:", def);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, def, AudioManager.FLAG_PLAY_SOUND);

        } catch (Throwable e) {
            YDLog.logError("RunUtil", "setVolumnToAlive: ", e.toString());
        }

    }

    /**
     * True on API 23 or later, or when PermissionUtil.isVivo() reports true.
     */
    public static boolean shouldImproveAlive() {
        return (Build.VERSION.SDK_INT >= 23) || PermissionUtil.isVivo();
    }

    /**
     * Treats speed as metres per second and converts it to seconds per kilometre: 2.5 m/s gives
     * 400 s, formatted as 6'40''; a speed of zero returns "0".
     */
    public static String tranPaceBySpeed(float speed) {
        String pace = "0";
        if (0 != speed) {
            float paceNum = 1000 / speed;
            int m = (int) (paceNum / 60);
            int s = (int) (paceNum % 60);
            pace = String.format("%1$d'%2$02d''", m, s);
        }
        return pace;
    }

    /* 秒转化成时：分：秒*/
    public static String tranTimeBySeconde(int seconds) {
        // 3599 s stays as 59:59, and 3600 s switches to 1:00:00.
        String paceTime = "";
        if (seconds >= 3600) {
            paceTime = String.format("%1$d:%2$02d:%3$02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        } else {
            paceTime = String.format("%1$02d:%2$02d", seconds / 60, seconds % 60);
        }

        return paceTime;
    }

    /**
     * Does nothing for a null WebView or an empty script; on API 19 and later it uses
     * evaluateJavascript without a callback, and on older devices it loads the string built by
     * StrUtil.linkObjects.
     */
    public static void webViewJSLoad(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            if (Build.VERSION.SDK_INT >= 19) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.loadUrl(StrUtil.linkObjects(script));
            }
        }
    }
}
