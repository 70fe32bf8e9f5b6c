/*
 * Turns stored sport records into chart series and maps them to and from SQLite rows.
 * converDateToData sorts records newest first, then groups adjacent ones into hour buckets
 * (getHour) or day buckets (getDay), summing activity time or health score. The target-list
 * methods spread those buckets over fixed slots: 24 hours, 7 days from a start time, or the days
 * of a month. They fill gaps with placeholders flagged null, convert seconds to minutes for the
 * time type, and stamp every slot with the total. toContentValues writes rows with a yyyyMMddHH
 * date and an hour, and parseCursorToHealthInfoBean reads them back.
 */
package com.talsaro.sport.newsport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.newsport.bean.NewSportBaseBean;
import com.talsaro.sport.newsport.bean.SportHistoryBean;
import com.talsaro.yuebase.util.CalendarUtils;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewSportDatabaseUtil {
    private static final String TAG = "NewSportDatabaseUtil";

    /**
     * Sorts the caller's list in place, newest ts first, so that records of the same hour or day
     * sit next to each other for the grouping helpers. DAY is grouped per hour via getHour, WEEK
     * and MONTH per day via getDay, and any other value gives an empty list; type picks whether
     * activity_time or health_score is summed.
     */
    public static List<SportHistoryBean> converDateToData(List<NewSportBaseBean> newSportBaseBeans, NewSportDatabaseManager.DateEnum columns, int type){
        Collections.sort(newSportBaseBeans, new Comparator<NewSportBaseBean>() {
            @Override
            public int compare(NewSportBaseBean newSportBaseBean, NewSportBaseBean t1) {
                // The arguments are compared in swapped order (t1 first) to get descending order.
                return Long.compare(t1.getTs(), newSportBaseBean.getTs());
            }
        });
        // The health score sum is only written to the log and does not affect the result.
        int total = 0;
        for (int i = 0 ;i < newSportBaseBeans.size() ; ++ i){
            NewSportBaseBean bean = newSportBaseBeans.get(i);
            total += bean.getHealth_score();
        }
        YDLog.logError(TAG,"converDateToData Today totalScore" + total);
        List<SportHistoryBean> result = new ArrayList<SportHistoryBean>();

        if(columns == NewSportDatabaseManager.DateEnum.DAY){ // 天
            List<SportHistoryBean> beans = getHour(newSportBaseBeans, type);
            result.addAll(beans);
        }else if(columns == NewSportDatabaseManager.DateEnum.MONTH){ // 月
            List<SportHistoryBean> beans = getDay(newSportBaseBeans, type);
            result.addAll(beans);
        }else if (columns == NewSportDatabaseManager.DateEnum.WEEK){ // 周
            List<SportHistoryBean> beans = getDay(newSportBaseBeans, type);
            result.addAll(beans);
        }

        return result;
    }

    /**
     * Run-length grouping: adjacent records with the same day key are summed into one bean, and a
     * new bean starts whenever the key changes. Example: keys A, A, B with scores 30, 20, 5 give
     * [A:50, B:5]. Records of the same day that are not adjacent would form separate beans, which
     * is why the input is sorted first. An empty list gives an empty result.
     */
    public static List<SportHistoryBean> getDay(List<NewSportBaseBean> newSportBaseBeans, int type){
        SportHistoryBean bean = new SportHistoryBean();
        List<SportHistoryBean> list = new ArrayList<SportHistoryBean>();
        try {
            long lastItemDay = 0;
            for(int i = 0 ; i < newSportBaseBeans.size() ; ++ i){
                NewSportBaseBean newSportBaseBean = newSportBaseBeans.get(i);
                // day_id is stored as yyyyMMddHH (see toContentValues), so its first eight digits
                // are the day key. A shorter day_id throws StringIndexOutOfBoundsException, which
                // this inner catch does not take; the outer catch then ends the loop and returns
                // what was built so far.
                long currentDay = newSportBaseBean.getDay_id();
                long dd = currentDay;
                try {
                    dd = Long.valueOf(String.valueOf(currentDay).substring(0, 8));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // lastItemDay of 0 marks the first record, which goes to the else branch and fills
                // the initial bean. On a key change the finished bean is stored and a fresh one
                // starts at value 0 plus this record's value.
                if (lastItemDay != dd && lastItemDay != 0) {
                    list.add(bean);
                    bean = new SportHistoryBean();
                    bean.setDate(String.valueOf(dd));
                    bean.setTime(newSportBaseBean.getTs());
                    if (type == NewSportDatabaseManager.TYPE_TIME){
                        bean.setType(0);
                        bean.setValue(newSportBaseBean.getActivity_time() + bean.getValue());
                    }else{
                        bean.setType(1);
                        bean.setValue(newSportBaseBean.getHealth_score() + bean.getValue());
                    }

                    // A group started by the last record must be added here, since no later key
                    // change would flush it.
                    if (i == newSportBaseBeans.size() - 1){
                        list.add(bean);
                    }
                }else{
                    // setTime is overwritten by each record, so with newest-first order a bucket
                    // keeps the ts of its oldest record.
                    bean.setTime(newSportBaseBean.getTs());
                    bean.setDate(String.valueOf(dd));
                    if (type == NewSportDatabaseManager.TYPE_TIME){
                        bean.setType(0);
                        bean.setValue(newSportBaseBean.getActivity_time() + bean.getValue());
                    }else{
                        bean.setType(1);
                        bean.setValue(newSportBaseBean.getHealth_score() + bean.getValue());
                    }
                    if (i == newSportBaseBeans.size() - 1){
                        list.add(bean);
                    }
                }
                lastItemDay = dd;

            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return list;
    }


    /*
    *  取得一天内的有效数据，并且取得有效小时
     */
    public static List<SportHistoryBean> getHour(List<NewSportBaseBean> newSportBaseBeans, int type){
        SportHistoryBean bean = new SportHistoryBean();
        List<SportHistoryBean> list = new ArrayList<SportHistoryBean>();
        try {
            String lastItemHour = "";
            for(int i = 0; i < newSportBaseBeans.size(); i++){
                NewSportBaseBean newSportBaseBean = newSportBaseBeans.get(i);
                long daylong = newSportBaseBean.getDay_id();
                String day = String.valueOf(daylong);

                String hour = "";
                //取得24小时
                try {
                    // If day_id has fewer than ten digits, hour stays empty. An empty hour after a
                    // non-empty one starts a new bucket and resets lastItemHour, so the next
                    // record is merged into that bucket whatever its hour.
                    hour = day.substring(8, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty lastItemHour marks the first record, which goes to the else branch.
                if (!lastItemHour.equalsIgnoreCase(hour) && !lastItemHour.isEmpty()) {
                    list.add(bean);

                    bean = new SportHistoryBean();
                    bean.setDate(String.valueOf(daylong));
                    bean.setTime(newSportBaseBean.getTs());

                    if (type == NewSportDatabaseManager.TYPE_TIME){
                        bean.setType(0);
                        bean.setValue(newSportBaseBean.getActivity_time() + bean.getValue());
                    }else{
                        bean.setType(1);
                        bean.setValue(newSportBaseBean.getHealth_score() + bean.getValue());
                    }
                    if (i == newSportBaseBeans.size() - 1){
                        list.add(bean);
                    }
                } else {
                    bean.setDate(String.valueOf(daylong));
                    bean.setTime(newSportBaseBean.getTs());
                    if (type == NewSportDatabaseManager.TYPE_TIME){
                        bean.setValue(newSportBaseBean.getActivity_time() + bean.getValue());
                        bean.setType(0);
                    }else{
                        bean.setValue(newSportBaseBean.getHealth_score() + bean.getValue());
                        bean.setType(1);
                    }
                    if (i == newSportBaseBeans.size() - 1){
                        list.add(bean);
                    }
                }
                lastItemHour = hour;
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return list;
    }

    // 返回时间戳位于起始时间之后的第几天（1-7），超出范围返回0
    public static int getDayIndex(long left, long right, long target) {
        for (int i = 1; i < 8; i++) {
            if (target < left + 86400000L * i) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds exactly seven slots, one per day counted from left. For each slot the first bean in
     * list whose time falls in that day is taken, and later beans for the same day are ignored.
     * Matched beans are the input objects themselves; day and, for TYPE_TIME, the minute value are
     * written back into them.
     */
    public static List<SportHistoryBean> getWeekTargetList(List<SportHistoryBean> list,int type, long left, long right) {
        List<SportHistoryBean> array = new ArrayList<SportHistoryBean>();
        SportHistoryBean bean = new SportHistoryBean();
        int frist = 0;
        int day;
        for (int i = 0; i < 7; i++) {
            boolean found = false;
            for (int j = 0; j < list.size(); j++) {
                bean = list.get(j);
                // 取得当前的时间戳，并且取得当前的时间点
                day = 0;
                String date_ = bean.getDate();
                // Every date must have at least eight characters; a shorter one throws out of the
                // method.
                String dd = date_.substring(6, 8);

                if (dd.startsWith("0")) {
                    try {
                        dd.substring(1, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The slot is chosen from the bean's timestamp, not from its date string.
                day = getDayIndex(left, right, Long.valueOf(bean.getTime()));
                YDLog.logError(TAG,"dayCount" + day);
                if (i + 1 == day) {
                    bean.setDay(day);
                    // 查找到结果后，resutlt 为true
                    found = true;
                    break;
                }
            }
            if (found) {
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setValue(getValue(bean.getValue()));
                }
                frist = frist + bean.getValue();
                array.add(bean);
            } else {
                // A missing day gets a placeholder flagged null, with type 0 for time or 1 for
                // score so it matches the series.
                bean = new SportHistoryBean();
                bean.setDay(i + 1);
                bean.setNull(true);
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setType(0);
                }else{
                    bean.setType(1);
                }
                array.add(bean);
            }
        }

        // Every slot, placeholders included, carries the same total: the sum of matched values
        // after minute conversion.
        if (!array.isEmpty()){
            for (int j = 0; j < array.size(); j++) {
                array.get(j).setTotalValue(frist);
            }
        }
        return array;
    }

    /*
    *
    * 秒转换为分钟（四舍五入）
    * */
    public static int getValue(int value){
        float v = value / 60f;
        return Math.round(v);
    }
    /**
     * 返回月内达标数
     */
    public static List<SportHistoryBean> getMonthTargetList(List<SportHistoryBean> list,int type) {
        List<SportHistoryBean> array = new ArrayList<SportHistoryBean>();
        SportHistoryBean bean = new SportHistoryBean();
        if(list == null){
            return array;
        }
        int count = list.size();
        int moth = 0;
        if(count > 0){
            moth = CalendarUtils.getMonthDays(Integer.valueOf( list.get(0).getDate().substring(0,4)),
                    Integer.valueOf(list.get(0).getDate().substring(4,6)));
        }
        int frist = 0;
        for (int i = 0; i < moth; i++) {
            boolean result = false;
            for (int j = 0; j < list.size(); j++) {
                bean = list.get(j);
                // 取得当前的时间戳，并且取得当前的时间点
                int day = 0;
                String date_ = bean.getDate();
                String dd = null;
                try {
                    // If date is shorter than eight characters, dd stays null and the startsWith
                    // call below throws out of the method.
                    dd = date_.substring(6, 8);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(dd.startsWith("0")){
                    try {
                        dd = dd.substring(1,2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                day = Integer.valueOf(dd);
                // Slots are 0-based and days 1-based, so slot i matches day i + 1.
                if (i + 1 == day) {
                    bean.setDay(day);
                    // 查找到结果后，resutlt 为true
                    result = true;
                    break;
                }
            }
            if (result) {
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setValue(getValue(bean.getValue()));
                }
                frist = frist + bean.getValue();
                array.add(bean);
            } else {
                bean = new SportHistoryBean();
                bean.setDay(i + 1);
                bean.setNull(true);
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setType(0);
                }else{
                    bean.setType(1);
                }
                array.add(bean);
            }
        }

        if (!array.isEmpty()){
            for (int j = 0; j < array.size(); j++) {
                array.get(j).setTotalValue(frist);
            }
        }
        return array;
    }

    /**
     * 返回一天内每小时的数据
     */

    public static List<SportHistoryBean> getDayTargetList(List<SportHistoryBean> list,int type) {
        List<SportHistoryBean> array = new ArrayList<SportHistoryBean>();
        SportHistoryBean bean = new SportHistoryBean();
        int frist = 0;
        for (int i = 0; i < 24; i++) {
            boolean result = false;
            for (int j = 0; j < list.size(); j++) {
                bean = list.get(j);
                // 取得当前的时间戳，并且取得当前的时间点
                String dd;
                int hour = 0;
                try {
                    dd = bean.getDate().substring(8, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falling back to an empty dd makes Integer.valueOf below throw
                    // NumberFormatException out of the method.
                    dd = "";
                }
                if(dd.startsWith("0")){
                    try {
                        dd = dd.substring(1,2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hour = Integer.valueOf(dd);
                // Unlike the day lists, slot i matches hour i directly because hours start at 0.
                if (i == hour) {
                    bean.setHour(hour);
                    // 查找到结果后，resutlt 为true
                    result = true;
                    break;
                }
            }
            if (result) {
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setValue(getValue(bean.getValue()));
                }
                frist = frist + bean.getValue();
                array.add(bean);
            } else {
                bean = new SportHistoryBean();
                bean.setHour(i + 1);
                bean.setNull(true);
                if (type == NewSportDatabaseManager.TYPE_TIME){
                    bean.setType(0);
                }else{
                    bean.setType(1);
                }
                array.add(bean);
            }
        }

        if (!array.isEmpty()){
            for (int j = 0; j < array.size(); j++) {
                array.get(j).setTotalValue(frist);
            }
        }
        return array;
    }


    /**
     * 验证表是否存在
     */
    public static boolean isExsitHealthTb(SQLiteDatabase db, String tableName) {
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        boolean result = false;
        try {
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name = ? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Throwable e) {
        } finally {
            // When rawQuery threw before cursor was assigned, this return in finally hands back
            // the false result.
            if (null == cursor) {
                return result;
            }
            cursor.close();
        }
        return result;
    }

    public static long tsTos(long ts){
        // Values at or above 2011738480 are divided by 1000 with truncation, and smaller ones are
        // returned unchanged. Example: 2011738480999 gives 2011738480.
        return ts >= 2011738480 ? ts / 1000 : ts;
    }

    public static long getLocalId(long localId){
        // Uses the same threshold but cuts the value down to a multiple of 1000. Example:
        // 2011738480999 gives 2011738480000.
        return localId >= 2011738480 ? localId / 1000 * 1000 : localId;
    }

    /**
     * Reads the row the cursor already points at, so the caller must position it first. The date
     * column becomes day_id and hour becomes day_hour, mirroring toContentValues. Any exception
     * returns null, the same result as a null cursor.
     */
    public static NewSportBaseBean parseCursorToHealthInfoBean(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        try {
            int status = YDCursorUtil.getColumnIntValue(cursor, "status");
            int timeSpan = YDCursorUtil.getColumnIntValue(cursor, "activity_time");
            int healthScore = YDCursorUtil.getColumnIntValue(cursor, "health_score");
            int kindId = YDCursorUtil.getColumnIntValue(cursor, "kind_id");
            String extra = YDCursorUtil.getColumnStringValue(cursor, "extra");
            long ts = YDCursorUtil.getColumnLongValue(cursor, "ts");
            long reportId = YDCursorUtil.getColumnLongValue(cursor, "reportId");
            long localId = YDCursorUtil.getColumnLongValue(cursor, "localId");
            long dayId = YDCursorUtil.getColumnLongValue(cursor, "date");
            int flag = YDCursorUtil.getColumnIntValue(cursor, "flag");
            int hour = YDCursorUtil.getColumnIntValue(cursor,"hour");

            NewSportBaseBean bean = new NewSportBaseBean();
            bean.setStatus(status);
            bean.setActivity_time(timeSpan);
            bean.setHealth_score(healthScore);
            bean.setKind_id(kindId);
            bean.setExtra(extra);
            bean.setTs(ts);
            bean.setReportId(reportId);
            bean.setLocalId(localId);
            bean.setDay_id(dayId);
            bean.setFlag(flag);
            bean.setDay_hour(hour);
            return bean;
        } catch (Throwable e) {
        }
        return null;
    }

    public static String tsToDate(long ts){
        // Formats in the default time zone as ten digits: year, month, day and hour. A timestamp
        // in the 14:00 hour gives a string ending in 14. Locale.ENGLISH keeps the digits ASCII for
        // the integer parsing callers do.
        return new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH).format(new Date(ts));
    }

    /**
     * With isUpdate true, localId is left out of the values so the stored one is kept. On insert,
     * a localId of 0 or less falls back to ts. A ts of 0 is replaced by the current time before
     * date and hour are derived from it.
     */
    public static ContentValues toContentValues(NewSportBaseBean newSportBaseBean, boolean isUpdate){
        long ts = newSportBaseBean.getTs();
        if (ts == 0){
            ts = System.currentTimeMillis();
        }
        ContentValues values = new ContentValues();
        values.put("reportId",newSportBaseBean.getReportId());
        if (!isUpdate){
            long localId = newSportBaseBean.getLocalId();
            if (localId > 0){
                values.put("localId",newSportBaseBean.getLocalId());
            }else {
                values.put("localId",ts);
            }
        }
        values.put("userId", AppInstance.uid());
        values.put("status", newSportBaseBean.getStatus());
        values.put("activity_time",newSportBaseBean.getActivity_time());
        values.put("health_score",newSportBaseBean.getHealth_score());
        values.put("kind_id", newSportBaseBean.getKind_id());
        values.put("extra",newSportBaseBean.getExtra());
        values.put("ts",ts);
        // This yyyyMMddHH value fits in an int only while it stays below Integer.MAX_VALUE. It is
        // the column that parseCursorToHealthInfoBean loads as day_id for getDay and getHour.
        values.put("date",Integer.valueOf(tsToDate(ts)));
        values.put("flag",newSportBaseBean.getFlag());
        int hour = newSportBaseBean.getDay_hour();
        // An hour of 0 is treated as unset and recomputed from ts, so a record really in hour 0
        // gets 0 again. If parsing fails, 0 is stored.
        if ( hour == 0){
            try {
                hour = Integer.parseInt(tsToDate(ts).substring(8, 10));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        values.put("hour",hour);
        return values;
    }

    /**
     * Builds the SQLite LIMIT text as offset,count; offset 20 and num 10 give "20,10". Both zero
     * return null, which leaves the query without a limit, and any other pair is passed through as
     * given.
     */
    public static String getLimit(int offset, int num){
        if (offset == 0 && num == 0){
            return null;
        }else{
            return  String.valueOf(offset) + "," + String.valueOf(num);
        }
    }
}
