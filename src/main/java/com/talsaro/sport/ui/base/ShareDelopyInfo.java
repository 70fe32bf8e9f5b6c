/*
 * Parses the server's share configuration into a map from share name to a list of per-channel
 * entries, and lets callers look up the entry for a given name and channel type. When the response
 * carries a non-empty share_infos array, parseJson(JSONObject) saves the raw JSON in the user's
 * preferences under the current uid and then fills the map. The no-argument parseJson reads that
 * saved string back and runs the same parse, so a stored configuration can be restored without a
 * request. Lookups return null whenever the map, the name or a matching entry is absent. The map
 * is never cleared, so a later parse adds to or replaces names from an earlier one.
 */
package com.talsaro.sport.ui.base;

import android.text.TextUtils;

import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareDelopyInfo extends JSONCacheAble implements Serializable {

    /**
     * Keyed by share_name. Each list keeps entries in the order they appear in share_extra_infos,
     * and a name is present only when at least one entry was parsed for it.
     */
    public  HashMap<String,List<ShareExtraInfo>>  hmShareInfoes = new HashMap<>();

    /**
     * Non-static inner class, so each instance is created through an enclosing ShareDelopyInfo, as
     * parseJson does.
     */
    public final class ShareExtraInfo{

         public static final int SHARE_TYPE_TIME_LINE =1;
        public static final int SHARE_TYPE_WE_CHAT =2;
        public static final int SHARE_TYPE_QQ =3;
        public static final int SHARE_TYPE_QQ_TONE =4;
        public static final int SHARE_TYPE_WEI_BO =5;

        public static final int SHARE_RESOUCE_TYPE_IMAGE =0;
        public static final int SHARE_RESOUCE_TYPE_URL =1;
        public static final int SHARE_RESOUCE_TYPE_MINIAPP =2;

        /**
         * Set to -1 by parseJson when the JSON omits it; the lookups compare it against the
         * requested type by unboxing.
         */
        public Integer share_type;

        public Integer share_flag;

        /**
         * Parsed with optInt's default of 0 when missing; ShareDelopyInfoMannge downloads
         * share_img_url only for entries where this equals 1.
         */
        public Integer share_img_use_sever_flag;

        public String share_img_url;

        public String share_url;

        public String share_title;

        public String share_content;

        @Override
        public String toString() {
            return "ShareExtraInfo{" +
                    "share_type=" + share_type +
                    ", share_flag=" + share_flag +
                    ", share_img_use_sever_flag=" + share_img_use_sever_flag +
                    ", share_img_url='" + share_img_url + '\'' +
                    ", share_url='" + share_url + '\'' +
                    ", share_title='" + share_title + '\'' +
                    ", share_content='" + share_content + '\'' +
                    ", share_mini_apps_path='" + share_mini_apps_path + '\'' +
                    '}';
        }

        public String share_mini_apps_path;
    }


    /**
     * Returns the first entry in the list for shareName whose share_type equals shareType; for
     * example, passing SHARE_TYPE_QQ picks the first entry with type 3. Returns null for an empty
     * map, an empty name, an unknown name or no match.
     */
    public ShareExtraInfo shareExtraInfo(String shareName,int shareType){
        if (hmShareInfoes == null || hmShareInfoes.isEmpty() || TextUtils.isEmpty(shareName)){
            return null;
        }
        List<ShareExtraInfo> extraInfoArrayList = hmShareInfoes.get(shareName);

        if(extraInfoArrayList == null || extraInfoArrayList.isEmpty()){
            return null;
        }

        for(ShareExtraInfo sei : extraInfoArrayList){
            if(sei.share_type == shareType){
                return sei;
            }
        }

        return null;
    }

    /**
     * Returns the stored list itself rather than a copy, or null when the map is empty or the name
     * is empty or unknown.
     */
    public List<ShareExtraInfo> shareExtraInfoList(String shareName){
        if (hmShareInfoes == null || hmShareInfoes.isEmpty() || TextUtils.isEmpty(shareName)){
            return null;
        }
        return  hmShareInfoes.get(shareName);
    }

    /**
     * Same first-match search as the name-based overload, for a list already obtained from
     * shareExtraInfoList.
     */
    public ShareExtraInfo shareExtraInfo(List<ShareExtraInfo> extraInfoArrayList,int shareType){

        if(extraInfoArrayList == null || extraInfoArrayList.isEmpty()){
            return null;
        }

        for(ShareExtraInfo sei : extraInfoArrayList){
            if(sei.share_type == shareType){
                return sei;
            }
        }

        return null;
    }

    @Override
    public void parseJson(JSONObject object) {

        if(object != null){

            try{
                JSONArray shareInfoArr = object.optJSONArray("share_infos");

                if(shareInfoArr != null && shareInfoArr.length()>0){

                    // The whole response is stored only when share_infos is non-empty, so an empty
                    // response never overwrites the saved configuration. The key is prefixed with
                    // the uid so each account keeps its own copy.
                    UserInstance.userPreferences().edit().putString(AppInstance.uid()+"share_delopy", object.toString()).apply();

                    for (int i=0;i<shareInfoArr.length();i++){
                        JSONObject shareInfoOB = shareInfoArr.optJSONObject(i);

                        if(shareInfoOB != null){

                            String shareName = shareInfoOB.optString("share_name");
                            // Objects without a share_name are skipped, since the name is the map
                            // key.
                            if(!TextUtils.isEmpty(shareName)){

                                JSONArray shareExtraInfoArr = shareInfoOB.optJSONArray("share_extra_infos");

                                if(shareExtraInfoArr != null && shareExtraInfoArr.length()>0) {

                                    List<ShareExtraInfo> extraInfoArrayList = new ArrayList<>();

                                    for (int j = 0; j < shareExtraInfoArr.length(); j++) {
                                        JSONObject shareExtraInfoOB = shareExtraInfoArr.optJSONObject(j);
                                        if (shareExtraInfoOB != null) {
                                            ShareExtraInfo info = new ShareExtraInfo();

                                            // Missing share_type and share_flag become -1, which
                                            // matches none of the SHARE_TYPE constants; missing
                                            // strings become "" through optString.
                                            info.share_type = shareExtraInfoOB.optInt("share_type",-1);

                                            info.share_flag = shareExtraInfoOB.optInt("share_flag",-1);

                                            info.share_img_use_sever_flag = shareExtraInfoOB.optInt("share_img_use_sever_flag");

                                            info.share_img_url = shareExtraInfoOB.optString("share_img_url");

                                            info.share_url = shareExtraInfoOB.optString("share_url");

                                            info.share_title = shareExtraInfoOB.optString("share_title");

                                            info.share_content = shareExtraInfoOB.optString("share_content");

                                            info.share_mini_apps_path = shareExtraInfoOB.optString("share_mini_apps_path");

                                            extraInfoArrayList.add(info);
                                        }
                                    }

                                    if(!extraInfoArrayList.isEmpty()){
                                        // A repeated share_name replaces the list stored for it
                                        // earlier, whether in this parse or a previous one.
                                        hmShareInfoes.put(shareName,extraInfoArrayList);
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (Throwable e){
                // Any exception stops the parse. Names already put into the map stay there, and
                // the error is only logged.
                YDLog.logError("ShareDelopyInfo","parseJson error: " + e.getMessage());
            }

        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    public void parseJson(){
        try {
            // Reads the copy saved by parseJson(JSONObject) for the current uid; nothing happens
            // when none exists. Re-parsing it writes the same string back to preferences.
            String resultStr = UserInstance.userPreferences().getString(AppInstance.uid()+"share_delopy", null);

            if(!TextUtils.isEmpty(resultStr)){
                parseJson(new JSONObject(resultStr));
            }

        }catch (Throwable e){
            YDLog.logError("ShareDelopyInfo","parseJson str error: " + e.getMessage());
        }
    }
}
