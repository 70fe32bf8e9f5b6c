/*
 * Holds per-user state as static, lazily created singletons and per-user SharedPreferences, so the
 * rest of the app reaches the current user's managers and stored flags through static getters.
 * Preference files are named from AppInstance.uidStr(), so each user reads and writes separate
 * files. onLogin first runs onLogout, which cancels or releases managers and nulls the cached
 * fields, so the getters rebuild them for the new user on their next call. A small expiring-value
 * scheme stores strings behind a header holding a 13-digit creation time and a lifetime in
 * seconds, and drops them on read once they have expired.
 */
package com.talsaro.sport.controller;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.record.Record;
import com.talsaro.sport.controller.record.sync.DataPullMgr;
import com.talsaro.sport.controller.record.sync.DataPushMgr;
import com.talsaro.sport.controller.record.sync.HistoryDataManager;
import com.talsaro.sport.person.message.PersonalMessageMgr;
import com.talsaro.sport.redpoint.RedPointMgr;
import com.talsaro.sport.ui.base.ShareDelopyInfo;
import com.talsaro.sport.ui.event.EventRewardTips;
import com.talsaro.sport.ui.main.challenge.ChallengesMgr;
import com.talsaro.sport.ui.main.circle.TabCircleData;
import com.talsaro.sport.ui.main.tabchallenge.Challenges;
import com.talsaro.sport.ui.main.tabchallenge.UserChallengeHis;
import com.talsaro.yuebase.controller.account.mobike.UserMobikeInfo;
import com.talsaro.yuebase.controller.account.rank.UserRankInfo;
import com.talsaro.yuebase.controller.account.sharebike.UserShareBikeInfo;
import com.talsaro.yuebase.controller.config.preferences.IMulProcessPreferences;
import com.talsaro.yuebase.controller.config.preferences.PrefixPreference;
import com.talsaro.yuebase.controller.day_sport.UserDayGoalAndReward;
import com.talsaro.yuebase.controller.popup.PopupWindowQueue;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户相关数据都保存在UserInstance
 */

public class UserInstance {

  /**
   * Cached per user; userMulProcessPreferences rebuilds it after onLogout nulls it, so the uid
   * prefix follows the logged-in user.
   */
  private static IMulProcessPreferences sMulProcessPreferences;
  private static DataPullMgr sDataPullMgr;
  private static DataPushMgr sDataPushMgr;
  private static UserChallengeHis sUserChallengeHis;
  private static UserRankInfo sUserRankInfo;
  private static UserShareBikeInfo sShareBike;
  private static UserDayGoalAndReward sUserDayGoalAndReward;
  /**
   * Soft references let the garbage collector reclaim these objects under memory pressure; their
   * getters then build fresh, empty instances.
   */
  private static SoftReference<Challenges> sChallenges;
  private static SoftReference<ChallengesMgr> sChallengesMgr;
  private static SoftReference<TabCircleData> sTabCircleData;
  private static PopupWindowQueue sPopupWindowQueue;
  private static RedPointMgr sRedPointMgr;
  private static PersonalMessageMgr sPersonalMessageMgr;
  private static UserMobikeInfo sUserMobikeInfo;
  private static Record record;
  private static ShareDelopyInfo shareDelopyInfo;
  private static final String AI_HEALTH_TOGUNE_TIME = "ai_health_togune_cardview_time";
  private static final String AI_HEALTH_TOGUNE_CLOSE = "ai_health_togune_cardview_close";
  private static final String AI_HEALTH_FACE_TIP = "ai_health_face_tip";
  public static final String REWARD_HIDDEN_SWITCH = "reward_switch_status";
  public static final String REWARD_HIDDEN_DATE = "reward_date";
  public static final String SHARE_DELOPY_NAME = "share_delopy";
  public static final String kSpName = "personViewV2Info";

  /**
   * Ends the header written by createDateInfo and marks where the stored value begins.
   */
  private static final char mSeparator = ' ';

  /**
   * Clears the previous user's state before anything else; only when flag is true does it then
   * start pulling step data and part of the history.
   */
  public static void onLogin(boolean flag) {
    onLogout();
    if (flag) {
      dataPullMgr().tryPullStep();
      HistoryDataManager.getsInstance().tryPullPartData();
    }
  }

  /**
   * Managers with background work are cancelled or released before being dropped; sShareBike,
   * sUserMobikeInfo, record and shareDelopyInfo are not reset here.
   */
  public static void onLogout() {
    sMulProcessPreferences = null;
    if (sDataPushMgr != null) {
      sDataPushMgr.release();
      sDataPushMgr.cancel();
      sDataPushMgr = null;
    }
    if (sDataPullMgr != null) {
      sDataPullMgr.cancel();
      sDataPullMgr = null;
    }
    sUserChallengeHis = null;
    sUserDayGoalAndReward = null;
    sUserRankInfo = null;

    if (sChallenges != null) {
      sChallenges.clear();
      sChallenges = null;
    }

    if (sChallengesMgr != null) {
      sChallengesMgr.clear();
      sChallengesMgr = null;
    }
    if (sTabCircleData != null) {
      sTabCircleData.clear();
      sTabCircleData = null;
    }
    sPopupWindowQueue = null;

    if (sRedPointMgr != null) {
      sRedPointMgr.release();
      sRedPointMgr = null;
    }

    if (sPersonalMessageMgr != null) {
      sPersonalMessageMgr.release();
      sPersonalMessageMgr = null;
    }
  }

  /**
   * Like the other lazy getters, creates the manager on first call and again after onLogout has
   * nulled the field.
   */
  public static PersonalMessageMgr personalMessageInstance() {
    if (sPersonalMessageMgr == null) {
      sPersonalMessageMgr = new PersonalMessageMgr();
    }
    return sPersonalMessageMgr;
  }

  public static RedPointMgr redPointMgr() {
    if (sRedPointMgr == null) {
      sRedPointMgr = new RedPointMgr();
    }
    return sRedPointMgr;
  }

  public static DataPushMgr dataPushMgr() {
    if (sDataPushMgr == null) {
      sDataPushMgr = new DataPushMgr();
    }
    return sDataPushMgr;
  }

  public static DataPullMgr dataPullMgr() {
    if (sDataPullMgr == null) {
      sDataPullMgr = new DataPullMgr();
    }

    return sDataPullMgr;
  }

  public static UserShareBikeInfo getShareBikeInstance() {
    if (sShareBike == null) {
      UserShareBikeInfo userBikeInfo = new UserShareBikeInfo();
      sShareBike = userBikeInfo;
    }
    return sShareBike;
  }
  public static UserMobikeInfo mobikeInstance() {
    if (sUserMobikeInfo == null) {
      UserMobikeInfo userBikeInfo = new UserMobikeInfo();
      sUserMobikeInfo = userBikeInfo;
    }
    return sUserMobikeInfo;
  }

  /**
   * Each user gets a separate file named from the uid followed by "_default".
   */
  public static SharedPreferences userPreferences() {
    return ShadowApp.preferences(AppInstance.uidStr() + "_default");
  }

  /**
   * spName is appended to the uid with no separator, so a caller that wants one must include it in
   * spName.
   */
  public static SharedPreferences userPreferences(final String spName) {
    return ShadowApp.preferences(AppInstance.uidStr() + spName);
  }

  /**
   * Stores valueName under the key behind a header recording the current time and a lifetime of
   * time seconds; getDataByPreferences reads it back.
   */
  public static void saveDataByPreferences(String userPreferencesName,String valueName,int time){
    UserInstance.userPreferences().edit().putString(userPreferencesName,
        createDateInfo(time)+valueName).apply();
  }

  /**
   * Returns null when the key is missing, empty or expired, and an expired entry is also removed;
   * a value without a header is returned unchanged and never expires.
   */
  public static String getDataByPreferences(String userPreferencesName){
    String valueString = UserInstance.userPreferences().getString(userPreferencesName,"");
    if (!TextUtils.isEmpty(valueString)){
           if (isDue(valueString)){
             UserInstance.userPreferences().edit().remove(userPreferencesName).apply();
             return null;
           }else {
             return clearDateInfo(valueString);
           }
    }
    return null;
  }
  public static SharedPreferences userKVPerference() {
    return ShadowApp.preferences(AppInstance.uidStr() + "_kv");
  }

  /**
   * A new instance is made if the reference was never set or has been cleared; returning the local
   * variable rather than calling get() again keeps a strong reference, so the result cannot be
   * null.
   */
  public static Challenges challenges() {
    if (sChallenges == null || sChallenges.get() == null) {
      Challenges challenges = new Challenges();
      sChallenges = new SoftReference<Challenges>(challenges);
      return challenges;
    }
    return sChallenges.get();
  }

  public static ChallengesMgr challengesMgr() {
    if (sChallengesMgr == null || sChallengesMgr.get() == null) {
      ChallengesMgr mgr = new ChallengesMgr();
      sChallengesMgr = new SoftReference<ChallengesMgr>(mgr);
      return mgr;
    }
    return sChallengesMgr.get();
  }

  public static TabCircleData tabCircleData() {
    if (sTabCircleData == null || sTabCircleData.get() == null) {
      TabCircleData data = new TabCircleData();
      sTabCircleData = new SoftReference<TabCircleData>(data);
      return data;
    }
    return sTabCircleData.get();
  }

  public static SharedPreferences getPersonViewV2Preferences() {
    return UserInstance.userPreferences(kSpName);
  }

  public static UserChallengeHis userChallengeHis() {
    if (sUserChallengeHis == null) {
      sUserChallengeHis = new UserChallengeHis();
    }

    return sUserChallengeHis;
  }


  public static UserDayGoalAndReward userDayGoalAndReward() {
    if (sUserDayGoalAndReward == null) {
      sUserDayGoalAndReward = new UserDayGoalAndReward();
    }

    return sUserDayGoalAndReward;
  }

  public static UserRankInfo rankInstance() {
    if (sUserRankInfo == null) {
      sUserRankInfo = new UserRankInfo();
    }

    return sUserRankInfo;
  }

  public static PopupWindowQueue popupWindowQueue() {
    if (sPopupWindowQueue == null) {
      sPopupWindowQueue = new PopupWindowQueue();
    }
    return sPopupWindowQueue;
  }


  /**
   * Wraps the shared multi-process preferences so every key is prefixed with the uid and an
   * underscore.
   */
  public static IMulProcessPreferences userMulProcessPreferences() {

    if (sMulProcessPreferences == null) {
      if (sMulProcessPreferences == null) {
        sMulProcessPreferences = new PrefixPreference(AppInstance.mulProcessPreferences(),
            AppInstance.uidStr() + "_");
      }
    }
    return sMulProcessPreferences;
  }

  /**
   * Plain holder for one Record; onLogout does not clear it.
   */
  public static void setRunVideoRecord(Record _reocord) {
    record = _reocord;
  }

  public static Record getRunVideoRecord() {
    return record;
  }

  /**
   * These AI health flags and the reward values live in the per-user default file, so each user
   * sees their own; unset keys read as 0, false or empty.
   */
  public static void setToguneTime(int time) {
    userPreferences().edit().putInt(AI_HEALTH_TOGUNE_TIME, time).apply();
  }

  public static int getToguneTime() {
    return userPreferences().getInt(AI_HEALTH_TOGUNE_TIME, 0);
  }

  public static void setToguneClose(boolean time) {
    userPreferences().edit().putBoolean(AI_HEALTH_TOGUNE_CLOSE, time).apply();
  }

  public static boolean isToguneClose() {
    return userPreferences().getBoolean(AI_HEALTH_TOGUNE_CLOSE, false);
  }

  public static void setFaceTipTime(boolean time) {
    userPreferences().edit().putBoolean(AI_HEALTH_FACE_TIP, time).apply();
  }

  public static boolean getFaceTipTime() {
    return userPreferences().getBoolean(AI_HEALTH_FACE_TIP, false);
  }

  public static void setRewardDisplayStatus(String status) {
    userPreferences().edit().putString(REWARD_HIDDEN_SWITCH, status).apply();
  }

  public static String getRewardDisplayStatus() {
    return userPreferences().getString(REWARD_HIDDEN_SWITCH, "");
  }

  public static void setRewardHiddenDate(long date) {
    userPreferences().edit().putLong(REWARD_HIDDEN_DATE, date).apply();
  }

  public static long getRewardHiddenDate() {
    return userPreferences().getLong(REWARD_HIDDEN_DATE, 0);
  }

  /**
   * Only a stored status equal to "close", ignoring case, hides the reward; an empty or any other
   * value shows it.
   */
  public static boolean isDisplayReward() {
    String status = UserInstance.getRewardDisplayStatus();
    if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("close")) {
      return false;
    }
    return true;
  }

  public static void hideRewardTips() {
    EventBus.getDefault().post(new EventRewardTips(false));
  }

  /**
   * Posts the tips event with true only while isDisplayReward is false, whereas hideRewardTips
   * posts false unconditionally.
   */
  public static void showRewardTips() {
    if (!UserInstance.isDisplayReward()) {
      EventBus.getDefault().post(new EventRewardTips(true));
    }
  }

  /**
   * A stored time of 0 means no hide time was ever saved, so the tip shows.
   */
  public static boolean isDisplayRewardTip() {
    long date = UserInstance.getRewardHiddenDate();
    if (date == 0) {
      return true;
    } else {
      long future = System.currentTimeMillis() - date;
      // The 7-day window is 604,800,000 ms, which fits in an int; a hide time 3 days ago returns
      // false, one 7 or more days ago returns true.
      if (future >= (24 * 60 * 60 * 7 * 1000)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null argument is ignored, keeping the current instance.
   */
  public static void setShareDelopyInfo(ShareDelopyInfo shareDelopyInfo) {
    if (shareDelopyInfo != null) {
      UserInstance.shareDelopyInfo = shareDelopyInfo;
    }
  }

  /**
   * Built once and filled by parseJson on first access; later calls return the same object until
   * setShareDelopyInfo replaces it.
   */
  public static ShareDelopyInfo shareDelopyInfo() {
    if (shareDelopyInfo == null) {
      shareDelopyInfo = new ShareDelopyInfo();
      shareDelopyInfo.parseJson();
    }

    return shareDelopyInfo;
  }

  /**
   * Returns the text after the first space when a header is present, otherwise the input itself.
   */
  private static String clearDateInfo(String value) {
    int index = -1;
    if (value == null || !hasDateInfo(value.getBytes())) {
      return value;
    } else {
      index = value.indexOf(mSeparator);
      return value.substring(index + 1, value.length());
    }
  }

  /**
   * Recognises the header from createDateInfo: more than 15 bytes, a dash at index 13 right after
   * the 13-digit time, and a first space past index 14, leaving at least one lifetime digit
   * between them.
   */
  private static boolean hasDateInfo(byte[] values) {
    if (values == null || values.length <= 15) { // 判断长度
      return false;
    }

    if (values[13] != '-') { // 判断是否为时间格式
      return false;
    }

    int index = indexOf(values, mSeparator);
    if (index <= 14) {
      return false;
    }
    return true;
  }

  /**
   * Copies indexes from to to-1, leaving zeros where to runs past the array end; throws when to is
   * less than from.
   */
  private static byte[] copyOfRange(byte[] original, int from, int to) {
    int newLength = to - from;
    if (newLength < 0) {
      throw new IllegalArgumentException(from + " > " + to);
    }
    byte[] copy = new byte[newLength];
    System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
    return copy;
  }

  /**
   * Builds the header from the current millis left-padded with zeros to 13 digits, a dash, the
   * lifetime in seconds and a space; millis 1000 and single 60 give "0000000001000-60 ".
   */
  private static String createDateInfo(int single) {
    String TimeMillis = String.valueOf(System.currentTimeMillis());
    while (TimeMillis.length() < 13) {
      TimeMillis = "0" + TimeMillis;
    }
    StringBuilder builder = new StringBuilder(TimeMillis);
    builder.append("-");
    builder.append(single);
    builder.append(mSeparator);
    return builder.toString();
  }

  /**
   * Compares each byte with the char and returns the first matching index, or -1.
   */
  private static int indexOf(byte[] values, char separator) {
    for (int index = 0; index < values.length; ++index) {
      if (values[index] == separator) {
        return index;
      }
    }
    return -1;
  }

  private static boolean isDue(String value) {
    return isDue(value.getBytes());
  }

  /**
   * Returns false when no valid header is found, which is why values without one never expire.
   */
  private static boolean isDue(byte[] info) {
    String[] values = getDateInfoFromDate(info);
    if (values == null || values.length != 2) {
      return false;
    }
    String startTimeString = values[0];
    // Strips the leading zeros added as padding before the time is parsed.
    while (startTimeString.startsWith("0")) {
      startTimeString = startTimeString.substring(1, startTimeString.length());
    }
    long startTime = Long.valueOf(startTimeString);
    long valueDue = Long.valueOf(values[1]);
    // Expired once now passes start plus lifetime in ms; for "0000000001000-60 " that is after
    // 1000 + 60 * 1000 = 61000.
    return System.currentTimeMillis() > (startTime + (valueDue * 1000));
  }

  /**
   * Splits the header into the 13-digit time (bytes 0 to 12) and the lifetime (from byte 14 up to
   * the first space).
   */
  private static String[] getDateInfoFromDate(byte[] info) {
    if (!hasDateInfo(info)) {
      return null;
    }
    return new String[] { new String(copyOfRange(info, 0, 13)),
        new String(copyOfRange(info, 14, indexOf(info, mSeparator))) };
  }
}
