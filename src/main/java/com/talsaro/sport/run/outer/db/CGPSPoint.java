/*
 * Extends GPSPoint with the fields a recorded track point carries: a time in seconds, an accuracy
 * sign, altitude, speed, flags and an intro JSON string. setExpand rebuilds the intro from the
 * extension values, reading trustedLevel and locationType as already set. initLocationExtend must
 * therefore run first for those keys to appear. setIntro parses altitude and resume back out,
 * toServerJson packages the point for upload, and CGPSPointComparator orders points by m_time.
 */
package com.talsaro.sport.run.outer.db;

import android.text.TextUtils;

import com.talsaro.sport.run.outer.base.GPSPoint;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class CGPSPoint extends GPSPoint {
    public long m_point_id = 0;
    public long m_time = 0;
    /**
     * The accuracy as text. initBaseInfo sets it from the float, so 5.0f gives "5.0".
     */
    public String m_gpsSign = "0.0";
    public String m_intro;

    public float altitude = 0;

    public float speed = 0;
    public boolean isResumePoint = false;
    public int trustedLevel;
    public int disM;
    public int locationType;
    public boolean isNull;
    public float radius;
    public long lastTime;
    public boolean isGussed = false;

    public int point_type;

    public int getPointIndex() {
        return pointIndex;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    private int pointIndex;    //临时数据

    public int sameCount;
    public Object tag;

    public CGPSPoint() {
        super();
        // Seconds since the epoch, truncated by integer division; the inherited time field stays
        // at its default 0.
        m_time = System.currentTimeMillis() / 1000;
    }

    /**
     * 进行误差纠正设置
     *
     * @param gspSign 坐标误差
     */
    public void initBaseInfo(long time, float gspSign, float altitude) {
        // The same accuracy value goes to radius as a float and to m_gpsSign as text.
        this.radius = gspSign;
        m_time = time;
        this.altitude = altitude;
        m_gpsSign = String.valueOf(gspSign);
    }

    public void initLocationExtend(int trustedLevel, int locationType) {
        this.trustedLevel = trustedLevel;
        this.locationType = locationType;

    }

    public long getM_time() {
        return m_time;
    }

    public void setM_time(long m_time) {
        this.m_time = m_time;
    }

    public CGPSPoint(double latitute, double longitude) {
        super();
        this.latitude = latitute;
        this.longitude = longitude;
        m_time = System.currentTimeMillis() / 1000;
    }


    /**
     * Sorts ascending by m_time, and points in the same second compare as equal, returning 0.
     */
    static public class CGPSPointComparator implements Comparator<CGPSPoint> {
        @Override
        public int compare(CGPSPoint o1, CGPSPoint o2) {
            int ret = 0;
            if (o1.m_time > o2.m_time) {
                ret = 1;
            } else if (o1.m_time < o2.m_time) {
                ret = -1;
            } else {
                ret = o1.m_time < o2.m_time ? -1 : o1.m_time == o2.m_time ? 0 : 1;
            }
            return ret;
        }
    }


    /**
     * 设置站点扩展内容
     *
     * @param altitude       海拔
     * @param speed          速度
     * @param isResumePoint  是否恢复起点
     * @param disWithLastcLocation  距离上一个点到距离， 单位为米
     */
    public void setExpand(float altitude, float speed, boolean isResumePoint, int disWithLastcLocation) {
        this.altitude = altitude;
        this.speed = speed;
        this.isResumePoint = isResumePoint;
        this.disM = disWithLastcLocation;

        StringBuilder ex = new StringBuilder();
        ex.append("{\"altitude\":");
        ex.append(altitude);
        // Distance, speed, trusted level and location type are left out when zero or negative,
        // while altitude is always written. For example, altitude 12.5, dis 8, speed 0, no resume,
        // tr 0 and lt 0 give {"altitude":12.5,"dis":8}.
        if (disWithLastcLocation > 0) {
            ex.append(",\"dis\":");
            ex.append(disWithLastcLocation);
        }

        if (speed > 0) {
            ex.append(",\"sp\":");
            ex.append(speed);
        }

        if (isResumePoint) {
            ex.append(",\"resume\":");
            ex.append(isResumePoint ? 1 : 0);
        }

        // Reads the current field, so initLocationExtend must precede this call for the key to be
        // written.
        if (trustedLevel > 0) {
            ex.append(",\"tr\":");
            ex.append(trustedLevel);
        }

        if (locationType > 0){
            ex.append(",\"lt\":");
            ex.append(locationType);
        }

        ex.append('}');

        m_intro = ex.toString();
    }

    /**
     * Builds the same string as the four-argument form but always appends stepsFromStart, even
     * when it is zero or negative.
     */
    public void setExpand(float altitude, float speed, boolean isResumePoint, int disWithLastcLocation, int stepsFromStart) {
        this.altitude = altitude;
        this.speed = speed;
        this.isResumePoint = isResumePoint;
        this.disM = disWithLastcLocation;

        StringBuilder ex = new StringBuilder();
        ex.append("{\"altitude\":");
        ex.append(altitude);
        if (disWithLastcLocation > 0) {
            ex.append(",\"dis\":");
            ex.append(disWithLastcLocation);
        }

        if (speed > 0) {
            ex.append(",\"sp\":");
            ex.append(speed);
        }

        if (isResumePoint) {
            ex.append(",\"resume\":");
            ex.append(isResumePoint ? 1 : 0);
        }

        if (trustedLevel > 0) {
            ex.append(",\"tr\":");
            ex.append(trustedLevel);
        }

        if (locationType > 0){
            ex.append(",\"lt\":");
            ex.append(locationType);
        }

        ex.append(",\"stepsFromStart\":");
        ex.append(stepsFromStart);

        ex.append('}');

        m_intro = ex.toString();
    }

    public void setIntro(String introStr) {
        this.m_intro = introStr;

        // The raw string is stored even when empty or unparsable. Only altitude and resume are
        // read back, so dis, sp, tr and lt are not restored. A parse failure leaves both fields
        // unchanged.
        if (TextUtils.isEmpty(introStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(introStr);
            altitude = (float) jsonObject.optDouble("altitude", 0d);
            isResumePoint = jsonObject.optInt("resume", 0) == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setInPause(boolean inPause) {

    }

    public boolean isInPause() {
        return false;
    }

    public void updateTimeToNow() {
        m_time = System.currentTimeMillis() / 1000;
    }

    public JSONObject toServerJson() {
        JSONObject pointInfo = new JSONObject();
        try {
            pointInfo.put("g", m_gpsSign);
            pointInfo.put("intro", m_intro);
            pointInfo.put("latitude", latitude);
            pointInfo.put("longitude", longitude);
            pointInfo.put("time", m_time);
            pointInfo.put("pointId", m_point_id);
            // a and b carry the coordinates scaled by one million as doubles, so latitude 31.5
            // gives 3.15E7.
            pointInfo.put("a", latitude * 1e6);
            pointInfo.put("b", longitude * 1e6);

            pointInfo.put("point_type",point_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pointInfo;
    }
}
