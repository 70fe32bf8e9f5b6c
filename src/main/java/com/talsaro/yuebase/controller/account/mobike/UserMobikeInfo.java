/*
 * Keeps a user's share-bike state in the per-user preference file user_mobike_data: setup step,
 * phone, unlock query time, ofo lock type, and the mobike and ofo tokens and user ids. Each getter
 * reads the file with a fallback default. Each setter writes through one editor created in the
 * constructor and calls apply.
 */
package com.talsaro.yuebase.controller.account.mobike;

import android.content.SharedPreferences;

import com.talsaro.sport.controller.UserInstance;

public class UserMobikeInfo{


    /**
     * Values stored with setMobikeStep; getMobikeStep returns 0 when nothing is stored, which
     * matches none of these.
     */
    public static final int MOBIKE_STEP_DEPOSIT  = 1; // 缴纳押金
    public static final int MOBIKE_STEP_IDENTIFY = 2; // 实名认证
    public static final int MOBIKE_STEP_RECHARGE = 3; // 充值

    private static final String MOBIKE_USER_STEP      = "mobike_user_step";
    private static final String MOBIKE_USE_PHONE      = "mobike_use_phone";
    private static final String MOBIKE_UNLOCK_QUERY_TIME = "mobike_unlock_query_time";
    /**
     * The only public key here, so code outside this class can refer to the same preference entry.
     */
    public static final String IS_OFO_MECHANICAL_LOCK = "is_ofo_mechanical_lock";

    private String MOBIKE_AUTH_TOKEN = "mobike_auth_token";
    private String OFO_AUTH_TOKEN = "ofo_auth_token";

    private String MOBIKE_PERFER_USER_ID = "mobike_prefer_user_id";

    private String OFO_PERFER_USER_ID = "ofo_prefer_user_id";
    private String PREFER_MOBIKE_ENTRANCE_SHOW = "prefer_mobike_entrance_show";

    private SharedPreferences userSharedPref;
    /**
     * Created once and reused by every setter; apply updates the in-memory values at once and
     * writes to disk asynchronously, so a read right after a set sees the new value.
     */
    private SharedPreferences.Editor editor;

    public UserMobikeInfo() {
        userSharedPref = UserInstance.userPreferences("user_mobike_data");
        editor = userSharedPref.edit();
    }

    public int getMobikeStep() {
        return userSharedPref.getInt(MOBIKE_USER_STEP,0);
    }

    public void setMobikeStep(int step) {
        editor.putInt(MOBIKE_USER_STEP, step).apply();
    }

    public String getMobilePhone() {
        // Returns an empty string when no phone has been saved.
        return userSharedPref.getString(MOBIKE_USE_PHONE, "");
    }

    public void setMobikePhone(String phone) {
        editor.putString(MOBIKE_USE_PHONE, phone).apply();
    }

    public int getMobikeUnlockQueryTime() {
        // Defaults to 10 when never set.
        return userSharedPref.getInt(MOBIKE_UNLOCK_QUERY_TIME,10);
    }

    public void setMobikeUnlockQueryTime(int queryTime) {
        editor.putInt(MOBIKE_UNLOCK_QUERY_TIME, queryTime).apply();
    }

    ///////////////////////////////////// 是否是机械锁
    public boolean isOfOMechanicalLock () {
      // Defaults to false when never set.
      return userSharedPref.getBoolean(IS_OFO_MECHANICAL_LOCK, false);
    }

    public void setIsOfoMechanicalLock(boolean isOfoMechanicalLock) {
        editor.putBoolean(IS_OFO_MECHANICAL_LOCK, isOfoMechanicalLock).apply();
    }

    /////////////////////////////////////  MOBIKE
    public String getMobikeAuthToken(){
        // An empty string means no mobike token is stored; the ofo token and both user ids use the
        // same empty default.
        return userSharedPref.getString(MOBIKE_AUTH_TOKEN, "");
    }

    public void setMobikeAuthToken(String authToken){
        editor.putString(MOBIKE_AUTH_TOKEN,authToken).apply();
    }

    public String getMobikeUserId(){
        return userSharedPref.getString(MOBIKE_PERFER_USER_ID, "");
    }

    public void setMobikeUserId(String mobikeUserId){
        editor.putString(MOBIKE_PERFER_USER_ID,mobikeUserId).apply();
    }

    public int getMobikeEntranceShow(){
        // Stored as an int that defaults to 0.
        return userSharedPref.getInt( PREFER_MOBIKE_ENTRANCE_SHOW,0);
    }

    public void setMobikeEntranceShow(int show){
        editor.putInt(PREFER_MOBIKE_ENTRANCE_SHOW,show).apply();
    }

    /////////////////////////////////////// ofo

    public String getOfoAuthToken(){
        return userSharedPref.getString(OFO_AUTH_TOKEN, "");
    }

    public void setOfoAuthToken(String authToken){
        editor.putString(OFO_AUTH_TOKEN,authToken).apply();
    }

    public String getofoUserId(){
        return userSharedPref.getString(OFO_PERFER_USER_ID, "");
    }

    public void setOfoUserId(String ofoUserId){
        editor.putString(OFO_PERFER_USER_ID, ofoUserId).apply();
    }

}
