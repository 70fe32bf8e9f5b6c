/*
 * Static helpers that format epoch-millisecond timestamps as date or time text in fixed patterns,
 * and format elapsed seconds as hour, minute and second text. Each formatter makes a new
 * SimpleDateFormat on every call, so the default time zone and locale apply. None of the duration
 * helpers zero-pad their fields.
 */
package com.talsaro.app_macrotellect.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeFormatter {

    public static String getDate(long time_long) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date(time_long));

        return date;
    }

    public static String getDateTime(long time_long) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm:ss");

        String date = sdf.format(new Date(time_long));

        return date;
    }

    public static String getDateTimeWithNoSeconds(long time_long) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm");

        String date = sdf.format(new Date(time_long));

        return date;
    }

    public static String getTime(long time_long) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String date = sdf.format(new Date(time_long));

        return date;
    }

    public static String getMonthDatDate(long time_long) {

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String date = sdf.format(new Date(time_long));

        return date;
    }

    /**
     * The difference is cut to whole seconds before it is split into fields: st=0 and et=3,725,000
     * give s=3725, then h=1, mm=2, ss=5, which gives "1:2:5". If et is before st, the fields come
     * out negative.
     */
    public static String getDuration(long st, long et) {

        long s = (et - st) / 1000;
        int h = (int) (s / 3600);
        int mm = (int) ((s % 3600) / 60);
        int ss = (int) (s % 60);

        return h + ":" + mm + ":" + ss;
    }

    /**
     * Same arithmetic as getDuration, but the minutes are followed by ' and the seconds by ", so
     * the same span gives 1:2'5".
     */
    public static String getDuration2(long st, long et) {

        long s = (et - st) / 1000;
        int h = (int) (s / 3600);
        int mm = (int) ((s % 3600) / 60);
        int ss = (int) (s % 60);

        return h + ":" + mm + "'" + ss + "\"";
    }


    /**
     * Takes a count of seconds directly, so there is no millisecond division: 3725 gives 1:2'5".
     */
    public static String getDuration3(long s) {

        int h = (int) (s / 3600);
        int mm = (int) ((s % 3600) / 60);
        int ss = (int) (s % 60);

        return h + ":" + mm + "'" + ss + "\"";
    }

    public static  String getTimeTextBySecond(int second){
        // Hours are found by dividing twice by 60: 3725 / 60 = 62, and 62 / 60 = 1, with
        // remainders 2 and 5, which gives "1:2:5".
        return (second/60)/60+":"+(second/60)%60 +":" + second%60;
    }

    public static String getStanderTime(int senconds){
        String s = "";
        // Both tests use a strict greater-than, so 3600 falls into the minute branch and gives
        // "60:0", while 60 gives "60". 3661 gives "1:1:1".
        if (senconds>3600) {
            s = senconds/60/60+":" + senconds%3600/60 + ":" + senconds%60;
        }else if (senconds>60)
        {
            s = senconds/60+ ":" + senconds%60;
        }else {
            s = senconds+"";
        }
        return  s;
    }
}
