/*
 * Time-and-distance tag with a lost-GPS flag that round-trips through JSON. The flag is stored
 * inverted as an int: 0 for lost and 1 for not lost.
 */
package com.talsaro.sport.run.outer.db;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudTag {
    public long m_lBeginTime,m_lEndTime,m_lDistance;
    public boolean m_bLostGPS;

    public CloudTag(){
        // A new tag defaults to lost GPS.
        m_bLostGPS = true;
    }

    public CloudTag(JSONObject jsonObject){
        m_bLostGPS = true;
        // A null object leaves times and distance at 0 and the flag at lost.
        if( null == jsonObject ) {
            return ;
        }

        m_lBeginTime = jsonObject.optLong("m_lBeginTime");
        m_lEndTime = jsonObject.optLong("m_lEndTime");
        m_lDistance = jsonObject.optLong("m_lDistance");

        // 存储时 0 表示丢失 GPS
        int nlost = jsonObject.optInt("m_bLostGPS",0);
        // Any stored value other than 0, such as 1 or 2, reads as GPS not lost, and a missing key
        // reads as lost.
        m_bLostGPS = nlost == 0 ? true:false;
    }

    public static JSONObject toJson(CloudTag cTag) {
        try {
            JSONObject localTag = new JSONObject();
            localTag.put("m_lBeginTime", cTag.m_lBeginTime);
            localTag.put("m_lEndTime", cTag.m_lEndTime);
            localTag.put("m_lDistance", cTag.m_lDistance);

            // Mirrors the constructor's reading, so toJson followed by the JSON constructor keeps
            // the flag.
            int nlost = cTag.m_bLostGPS ? 0 : 1;
            localTag.put("m_bLostGPS", nlost);
            return localTag;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
