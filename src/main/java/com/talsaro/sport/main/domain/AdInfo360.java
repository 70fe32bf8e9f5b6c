/*
 * Builds one ad record from a server JSON object in a single constructor pass: ids and display
 * style first, then the jump target through the AdInfoBase helpers, then the event_track array
 * sorted into one callback URL list per event type, then image size from adm and texts from
 * native. Install and activate callback arrays are also written to a user preference file, so they
 * outlive this object. Keys are read through opt getters and, when absent, leave defaults such as
 * 0, an empty string or NaN. Subclasses run this constructor first and then read more keys from
 * the same object.
 */
package com.talsaro.sport.main.domain;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talsaro.sport.controller.UserInstance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdInfo360 extends AdInfoBase {
    public int bannerId;    //广告id   int
    public int position;    //广告位置 int
    public String openType; //跳转方式 string 广告跳转方式，WEBBROWSER：跳ua内；WEBVIEW：跳webview
    public String admType;  //广告展示样式 string 若为视频类目，返回值为VIDEO，无视频则为自定义广告
    public int allow_share;   //是否允许分享
    /**
     * Each callback list starts empty and is filled only by the event_track loop below. It stays
     * empty when the payload has no matching event or only an empty URL array.
     */
    public ArrayList<String> showNotifyUrlList = new ArrayList<>();     //展示回调地址
    public ArrayList<String> clickNotifyUrlList = new ArrayList<>();    //点击回调地址
    public ArrayList<String> openNotifyUrlList = new ArrayList<>();     //下载类广告打开回调
    public ArrayList<String> bgDownloadNotifyUrlList = new ArrayList<>();   //后台下载开始回调
    public ArrayList<String> downloadNotifyUrlList = new ArrayList<>(); //下载完成回调
    public ArrayList<String> installNotifyUrlList = new ArrayList<>();  //首次安装回调
    public ArrayList<String> activeNotifyUrlList = new ArrayList<>();   //首次激活回调
    public boolean needReport = true;   //是否需要上报展示
    public boolean inDownloadApk = false;   //是否正在下载中
    public boolean isCompleteVisible = false; //广告是否完全可见
    public String desc;
    public String title;
    public String subTitle;
    public String imgUrl;
    public String btnName;
    public int imageWidth;
    public int imageHeight;
    public float aspectRatio;   //宽高比
    public float bottom;
    public float bottomAndroid;

    public AdInfo360(JSONObject jsonObject) {
        bannerId = jsonObject.optInt("banner_id");
        position = jsonObject.optInt("ads_position");
        openType = jsonObject.optString("open_type", "");
        admType = jsonObject.optString("adm_type", "");
        allow_share = jsonObject.optInt("allow_share");

        JSONObject jsonObjectInteraction = jsonObject.optJSONObject("interaction_object");
        parseInteractionType(jsonObject);
        parseInteractionObject(jsonObjectInteraction);

        JSONArray jsonArray = jsonObject.optJSONArray("event_track");
        // An absent or empty event_track leaves every callback list empty.
        if (jsonArray != null && jsonArray.length() != 0) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject trackObj = jsonArray.optJSONObject(i);
                String event = trackObj.optString("event_type", "");
                JSONArray urlArray = trackObj.optJSONArray("notify_url");
                // Event types match ignoring case, so "show" and "SHOW" both land here; types not
                // named in this chain are ignored.
                if (event.equalsIgnoreCase("SHOW")) {
                    if (urlArray != null && urlArray.length() != 0) {
                        // Cleared only when the new array has entries, so a later SHOW entry with
                        // URLs replaces an earlier one while an empty later entry keeps it. Blank
                        // strings are skipped.
                        showNotifyUrlList.clear();
                        int count = urlArray.length();
                        for (int j = 0; j < count; j++) {
                            String url = urlArray.optString(j);
                            if (!TextUtils.isEmpty(url))
                                showNotifyUrlList.add(url);
                        }
                    }
                } else if (event.equalsIgnoreCase("CLICK")) {
                    if (urlArray != null && urlArray.length() != 0) {
                        // Same replace-when-non-empty rule as the SHOW branch, written inline
                        // instead of through initNotifyUrlList.
                        clickNotifyUrlList.clear();
                        int count = urlArray.length();
                        for (int j = 0; j < count; j++) {
                            String url = urlArray.optString(j);
                            if (!TextUtils.isEmpty(url))
                                clickNotifyUrlList.add(url);
                        }
                    }
                } else if (event.equalsIgnoreCase("OPEN"))//下载类广告打开应用前（点击跳转url获取打开和点击回调地址列表，下载完成后获取安装激活回调地址）
                {
                    initNotifyUrlList(urlArray, openNotifyUrlList);
                } else if (event.equalsIgnoreCase("BEGIN_DOWNLOAD"))//开始下载上报
                {
                    initNotifyUrlList(urlArray, bgDownloadNotifyUrlList);
                } else if (event.equalsIgnoreCase("DOWNLOAD"))//下载完成
                {
                    initNotifyUrlList(urlArray, downloadNotifyUrlList);
                } else if (event.equalsIgnoreCase("INSTALL"))//安装
                {
                    initNotifyUrlList(urlArray, installNotifyUrlList);
                    if (urlArray != null) {
                        // The raw array is stored as JSON text, including blank entries the list
                        // filter drops, and is written even when the array is empty. A later
                        // INSTALL entry overwrites the key, and apply() writes in the background.
                        SharedPreferences sp = UserInstance.userPreferences("ad_notify_urls");
                        sp.edit().putString("install_notify_urls", urlArray.toString()).apply();
                    }
                } else if (event.equalsIgnoreCase("ACTIVE"))//广告打开激活
                {
                    initNotifyUrlList(urlArray, activeNotifyUrlList);
                    if (urlArray != null) {
                        SharedPreferences sp = UserInstance.userPreferences("ad_notify_urls");
                        // Same persistence as INSTALL, under the active_notify_urls key of the
                        // same preference file.
                        sp.edit().putString("active_notify_urls", urlArray.toString()).apply();
                    }
                }
            }
        }

        JSONObject jsonObjectAdm = jsonObject.optJSONObject("adm");
        if (jsonObjectAdm != null) {
            // Fills the base-class adImageUrl, which stays null when adm is missing; the
            // empty-string fallback applies only when adm exists without url.
            adImageUrl = jsonObjectAdm.optString("url", "");
            imageWidth = jsonObjectAdm.optInt("width");
            imageHeight = jsonObjectAdm.optInt("height");
            // optDouble gives NaN for a missing key, so aspectRatio, bottom and bottomAndroid
            // become NaN rather than 0 when adm omits them.
            aspectRatio = (float) jsonObjectAdm.optDouble("ratio");
            bottom = (float) jsonObjectAdm.optDouble("bottom");
            bottomAndroid = (float) jsonObjectAdm.optDouble("bottom_android");
        }

        //从原生广告中取值
        JSONObject nativeObject = jsonObject.optJSONObject("native");
        if (nativeObject != null) {
            JSONObject titleObject = nativeObject.optJSONObject("title");
            // Read even when there is no title object; absent text keys become empty strings.
            subTitle = nativeObject.optString("sub_title");                     //当前为子标题
            if (titleObject != null) {
                title = titleObject.optString("text");                          //当前为剩余多少时间
            }
            JSONObject imgObject = nativeObject.optJSONObject("img");           //当前为大图
            if (imgObject != null) {
                imgUrl = imgObject.optString("url");
            }
            btnName = nativeObject.optString("btn_name");        //当前为Button内的倍率文字
            desc = nativeObject.optString("desc");
        }
    }

    /**
     * Shared by the OPEN, BEGIN_DOWNLOAD, DOWNLOAD, INSTALL and ACTIVE branches. A null or empty
     * array leaves the target list untouched; otherwise the list is replaced by the non-blank URLs
     * in array order.
     */
    private void initNotifyUrlList(JSONArray urlArray, ArrayList notifyUrlList) {
        if (urlArray != null && urlArray.length() != 0) {
            notifyUrlList.clear();
            for (int i = 0; i < urlArray.length(); i++) {
                String url = urlArray.optString(i);
                if (!TextUtils.isEmpty(url))
                    notifyUrlList.add(url);
            }
        }
    }
}
