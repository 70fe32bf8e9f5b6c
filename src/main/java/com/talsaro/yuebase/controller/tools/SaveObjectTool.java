/*
 * Saves lists as JSON array strings in the private preferences file "temp_file", keyed by a tag,
 * using Gson. On reading, it parses the array and converts each element to the given class. One
 * editor is created per instance and reused for every write.
 */
package com.talsaro.yuebase.controller.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talsaro.common.uibase.ShadowApp;

import java.util.ArrayList;
import java.util.List;

public class SaveObjectTool {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public static final String GPS_POINTS_KEY="gps_points";
    public static final String TEMP_FILE="temp_file";
    public SaveObjectTool(){
        preferences= ShadowApp.context().getSharedPreferences(TEMP_FILE, Context.MODE_PRIVATE);
        editor=preferences.edit();
    }


    public <T> List<T> getDataList(String tag,Class<T> cls) {
        List<T> datalist=new ArrayList<T>();
        String strJson=preferences.getString(tag, null);
        // A missing key gives a new empty list, never null.
        if (null==strJson){
            return  datalist;
        }
        Gson gson=new Gson();
        try {
            // If the text is not a JSON array, or an element fails to convert, the exception is
            // printed and only the elements converted so far are returned.
            JsonArray array=new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement e:array) {
                datalist.add(gson.fromJson(e, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

    public <T> void setDataList(String tag,List<T> datalist){
        // A null or empty list writes nothing, so any list stored earlier under the tag stays.
        if (null==datalist||datalist.size()<=0){
            return ;
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        // remove drops only tag from temp_file before the write.
        editor.remove(tag);
        editor.putString(tag, strJson);
        // commit() writes synchronously, so the data is on disk before this method returns.
        editor.commit();

    }
}
