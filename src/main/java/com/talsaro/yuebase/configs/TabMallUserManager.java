/*
 * Decides whether the current user is a tab-mall user by the last digit of the user id. init sends
 * one request to the deploy-config endpoint; the tab_mall_user entry in the reply lists digits,
 * which are added to userLastNums and compared with uid % 10. isTabMallUser answers true until a
 * reply is handled, and its first call freezes the answer, since later replies no longer change
 * the flag.
 */
package com.talsaro.yuebase.configs;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TabMallUserManager {
    private static final String TAG = "TabMallUserManager";
    /**
     * Created lazily by getsInstance and dropped by release; the next getsInstance after release
     * builds a new instance with an empty digit list.
     */
    public static TabMallUserManager sInstance;
    private final String kConfig = "https://api.sportapp.example/sport/get_app_deploy_config";
    private List<Integer> userLastNums = new ArrayList<>();
    /**
     * Defaults to true, the answer given before the reply arrives or when the request fails.
     */
    private boolean isTabMallUser = true;
    /**
     * Set by the first isTabMallUser call; after that a late reply still fills userLastNums but no
     * longer changes isTabMallUser.
     */
    private boolean hasReturned = false;

    public static TabMallUserManager getsInstance() {
        if (sInstance == null) {
            sInstance = new TabMallUserManager();
        }

        return sInstance;
    }

    private TabMallUserManager() {
    }

    private boolean isConfigUser(){
        if (userLastNums == null||userLastNums.size()==0){
            return false;
        }
        for(int i=0;i<userLastNums.size();i++){
            Integer userLastNum = userLastNums.get(i);
            // Compares the last decimal digit of the uid, e.g. uid 1234567 gives 7, so a list
            // holding 7 matches.
            if (AppInstance.uid() % 10 == userLastNum){
                return true;
            }

        }
        return false;
    }

    private void queryConfigInfo() {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("zixun_version", 1);
        YDNetWorkBase.netWork().asyncPostInternal(kConfig, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if(result.ok()){
                    JSONObject root = result.data();
                    if(root==null){
                        return ;
                    }
                    JSONObject jsonObject = root.optJSONObject("info");
                    if(jsonObject==null){
                        return ;
                    }
                    JSONArray extraJsonArray = jsonObject.optJSONArray("extra_infos");
                    if(extraJsonArray==null||extraJsonArray.length()==0){
                        return ;
                    }
                    for(int i=0;i<extraJsonArray.length();i++){
                        JSONObject userObj = extraJsonArray.optJSONObject(i);
                        if(userObj==null){
                            continue;
                        }
                        String value = userObj.optString("config_name");
                        // Only entries named tab_mall_user, in any letter case, are read; their
                        // config_extra_value holds a JSON array written as a string, so it is
                        // parsed a second time.
                        if("tab_mall_user".equalsIgnoreCase(value)){
                            String extValue = userObj.optString("config_extra_value");
                            JSONArray jsonArray = JsonEx.jsonArrayFromString(extValue);

                            if (jsonArray == null || jsonArray.length() <= 0) {
                                continue;

                            }
                            for (int k = 0; k <jsonArray.length(); k++) {
                                String s = jsonArray.optString(k);
                                // Each element is read as a string and then turned into an
                                // Integer, so both 3 and "3" are accepted.
                                Integer uidNum = Integer.valueOf(s);
                                // Digits are appended, not replaced, so several matching entries
                                // add up in one list.
                                userLastNums.add(uidNum);

                            }
                        }

                    }
                    for (int i=0;i<userLastNums.size();i++){
                        YDLog.logInfo(TAG, "onNetFinished: "+String.valueOf(userLastNums.get(i)));
                    }
                    //如果到这里还没返回
                    if(!hasReturned){
                        //判断此刻
                        if (isConfigUser()) {
                            // Reached only for a successful reply that has a non-empty extra_infos
                            // array; other replies keep the default true.
                            isTabMallUser  = true;
                        }else {
                            isTabMallUser  = false;
                        }
                    }

                }else {
                    YDLog.logInfo(TAG, "onNetFinished: fail,"+result.msg());
                }
            }
        });

    }

    public void init() {
        // A non-empty list means a reply has already been handled, so repeat calls send no
        // request; while the first request is pending the list is still empty and another call
        // sends a second one.
        if (userLastNums != null && !userLastNums.isEmpty()){
            return;
        }

        YDLog.logInfo(TAG, "init: ");

        userLastNums.clear();

        queryConfigInfo();

    }

    public boolean isTabMallUser(){
        // Reading the answer locks it in, so a caller that asks before the reply gets true from
        // then on.
        hasReturned = true;
        return isTabMallUser;
    }
    public void release() {
        // Only clears the static reference; a request already in flight still completes on the old
        // instance.
        if (sInstance != null) {
            sInstance = null;
        }


    }


}
