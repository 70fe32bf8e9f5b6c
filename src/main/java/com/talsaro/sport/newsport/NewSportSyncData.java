/*
 * Keeps the user's new-sport records in step with the server in both directions. syncDeviceData
 * reads locally stored records with status 1 on the thread pool, hands them to limitReport to post
 * in batches, then after one second asks getStatus, on the main thread, whether the server holds
 * newer records. When it does, queryData pulls them, stores them on the pool and repeats from the
 * new end id until the server's end id matches the requested one. isSynchronizing and lastSyncTs
 * gate new syncs, and the single registered callback hears each outcome.
 */
package com.talsaro.sport.newsport;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;
import com.talsaro.sport.newsport.bean.NewSportBaseBean;
import com.talsaro.sport.newsport.db.NewSportDatabaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewSportSyncData {

    private final String TAG = "NewSportSyncData";
    /**
     * Preference key under which getLastId and saveLastId keep the server's last inserted id,
     * which getStatus sends as insert_lastid.
     */
    public static final String LAST_ID_SHARED_PREFERENCES = "newsport_last_id_sp";


    public static final String kGetStatusUrl = Configs.HTTP_HOST + "/data_sync/get_user_sync_info";

    public static final String kInserID         = "insert_id";
    public static final String kInserLastId     = "insert_lastid";
    public static final String kInsertFlag      = "insert_flag";
    /**
     * getStatus starts a pull through queryData only when insert_flag equals this value; optInt
     * yields 0 for a missing flag, which takes the success path instead.
     */
    public static final int INSERT_FLAG_NEED_INSERT = 1;

    //同步数据
    public static final String kSyncData = Configs.HTTP_HOST + "/data_sync/sync_user_new_sport_data";

    /**
     * Two separate codes both lead to getStatus, so removing pending MSG_GET_SERVER_DATA_UPDATE
     * messages after a report never cancels the one-second message from syncDeviceData.
     */
    private final static int MSG_GET_SERVER_DATA = 908;
    private final static int MSG_GET_SERVER_DATA_UPDATE = 909;

    /**
     * Lists of LIMIT_COUNT or more records are split into groups of offsetCount; shorter lists go
     * up in one request.
     */
    private static final int LIMIT_COUNT = 20;
    private static final int offsetCount = 18;
    private static final String REPORT_URL = Configs.HTTP_HOST+"/sport/report_new_sport_info";

    /**
     * Runs database reads, writes and the upload scan off the main thread; it is the pool passed
     * to the constructor, or a fixed pool of three threads when that is null.
     */
    ExecutorService mThreadPool = null;

    SyncDataCallback callback;

    //就否正在同步数据
    public volatile boolean isSynchronizing = false;
    /**
     * Delays in milliseconds: 1000 before getStatus after syncDeviceData, and 3500 before
     * getStatus after a report made through reportData.
     */
    private final static int TIME_ONE_SECOND = 1000;
    private final static int TIME_ONE_SECOND_HALF = 3500;



    public NewSportSyncData(ExecutorService threadPool) {
        mThreadPool = threadPool;
        if(threadPool==null){
            mThreadPool = Executors.newFixedThreadPool(3);//默认3
        }
    }

    /**
     * Bound to the main looper, so getStatus and the runnables posted from queryData run on the
     * main thread no matter which thread schedules them.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_GET_SERVER_DATA:
                    getStatus();
                    break;
                case MSG_GET_SERVER_DATA_UPDATE:
                    getStatus();
                    break;
            }
        }
    };

    /**
     * 同步设备数据
     */
    public void syncDeviceData(){
        YDLog.logError(TAG,"syncDeviceData"+isSynchronizing);
        // A sync already in progress makes the call return silently, with no callback.
        if(isSynchronizing) {
            return;
        }
        // Calls less than 5000 ms after the last accepted one are refused with syncDataFailed;
        // e.g. with lastSyncTs at 10000 a call at 13000 gives delta 3000 and fails. lastSyncTs
        // starts at 0, so the first call passes.
        long sec = System.currentTimeMillis();
        long delta = sec - lastSyncTs;
        if(delta < 5*1000) {
            YDLog.logError(TAG,"syncDeviceData  return");
            if (callback != null) {
                callback.syncDataFailed();
            }
            return;
        }
        lastSyncTs = sec;
        isSynchronizing = true;
        //上传数据,加入线程池
        mThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // Status 1 marks records not yet reported; a record whose upload is confirmed is
                // set to status 2 in uploadHealthData.
                List<NewSportBaseBean> healthInfoBeans = NewSportDatabaseManager.getsInstance(ShadowApp.context()).getHealthInfoBeanByStatus(1);
                try{
                    YDLog.logError(TAG,"syncDeviceData"+healthInfoBeans.size());
                    limitReport(healthInfoBeans);

                }catch (Throwable e){e.printStackTrace();}
                // Sent after limitReport returns or throws, so the server check runs even when the
                // upload step failed; the fixed delay is not tied to the report responses.
                handler.sendEmptyMessageDelayed(MSG_GET_SERVER_DATA,TIME_ONE_SECOND);
            }

        });
    }
    /**
     * isSynchronizing is volatile, so a value written here or from a network callback is seen by
     * syncDeviceData on any thread.
     */
    public void setSynchronizing(boolean sync) {
        isSynchronizing = sync;
    }

    public void unRegisterCallback(){
        callback = null;
    }

    /**
     * Holds one listener; registering again replaces it, and unRegisterCallback clears it so later
     * results are dropped.
     */
    public void registerCallback(SyncDataCallback callback) {
        this.callback = callback;
    }
    //上报的方法
    public void reportData(final ArrayList<NewSportBaseBean> newSportBaseBeans) {
        // Sends the whole list in one request with no batching; the true flag makes each confirmed
        // record reschedule getStatus after 3500 ms.
        uploadHealthData(newSportBaseBeans, true);
    }

    /**
     * 分批上报
     */
    private void limitReport(final List<NewSportBaseBean> healthInfoBeans){
        // Null or empty input sends nothing.
        if(healthInfoBeans==null||healthInfoBeans.size()<=0){
            return;
        }
        YDLog.logError(TAG,"limitReport size"+healthInfoBeans.size());
        // For 40 records the loop posts indexes 0–17 at index 18, 18–35 at index 36 and 36–39 at
        // the last index. For 20 records it posts 18 and then 2. A list of 19 is sent whole by the
        // else branch.
        if(healthInfoBeans.size()>= LIMIT_COUNT){

            ArrayList<NewSportBaseBean> subList = new ArrayList<>();

            for(int index = 0;index<healthInfoBeans.size();index++){   //确认一组的数量
                // The batch is copied before subList is cleared, since uploadHealthData keeps the
                // list for its asynchronous response.
                if((index % offsetCount) == 0 && index>0){
                    ArrayList<NewSportBaseBean> temp = new ArrayList<NewSportBaseBean>();
                    temp.addAll(subList);
                    uploadHealthData(temp,false);
                    subList.clear();
                }
                subList.add(healthInfoBeans.get(index));
                // The last element flushes the remainder; subList is passed without copying
                // because the loop ends right after.
                if(index == healthInfoBeans.size()-1){
                    uploadHealthData(subList,false);
                }
            }
        }else{
            // Lists under LIMIT_COUNT are cast to ArrayList and sent as is.
            uploadHealthData((ArrayList<NewSportBaseBean>) healthInfoBeans,false);
        }

    }

    /**
     * Posts one batch and, on success, matches each entry of records_resp to a bean by local id,
     * marks it reported (status 2, flag 1) with the server's record id and saves it on the pool.
     * isReportSucess is true only for calls from reportData.
     */
    private void uploadHealthData(final ArrayList<NewSportBaseBean> healthInfoBeans,final boolean isReportSucess) {
        YDLog.logError(TAG,"uploadHealthData:",healthInfoBeans.size());
        YDHttpParams map = new YDHttpParams();
        map.put("user_id", AppInstance.uid());
        //new_records 里面包含两个东西,数据 和localId
        map.put("new_records", getParams(healthInfoBeans));

        // 上报数据
        //同步
        YDNetWorkBase.netWork().asyncPostInternal(REPORT_URL, map, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {


                // reportDataSuccess fires as soon as the request succeeds, before any record in
                // the response is matched or stored.
                if (result.ok()) {
                    if (callback != null) {
                        callback.reportDataSuccess();
                    }
                    JSONObject json = result.data();
                    if (json == null) {
                        return;
                    }

                    // 解析返回的records
                    JSONArray jsonArray = null;

                    try{
                        jsonArray = json.getJSONArray("records_resp");
                    }catch (Throwable e){ e.printStackTrace();}

                    if (jsonArray != null) {
                        try {
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                // A null entry stops handling of the remaining entries too, since
                                // this returns instead of continuing.
                                if (jsonObject == null) {
                                    return;
                                }
                                long reportId = jsonObject.optLong("record_id");
                                final long localId = jsonObject.optLong("id");
                                YDLog.logError(TAG, "uploadHealthData: onNetFinished", "reportId:" + reportId, "localId:" + localId);
                                // 更新这批数据
                                if (reportId == 0) {
                                    // A record_id of 0, which optLong also yields when the field
                                    // is missing, leaves the bean unmarked so it stays status 1
                                    // and is sent on the next sync.
                                    continue;
                                }
                                for (int j = 0; j < healthInfoBeans.size(); j++) {
                                    final NewSportBaseBean bean = healthInfoBeans.get(j);
                                    // Every bean in the batch with the same local id gets the
                                    // server id.
                                    if (bean.getLocalId() == localId) {
                                        bean.setReportId(reportId);
                                        bean.setStatus(2);
                                        bean.setFlag(1);

                                        // Each database update is its own task, so updates may
                                        // finish in any order and after this callback returns.
                                        mThreadPool.submit(new Runnable() {
                                            @Override
                                            public void run() {
                                                YDLog.logError(TAG, "updateHealthRecordByLocalId:", "reportId:" + reportId, "localId:" + localId, bean.toString());
                                                NewSportDatabaseManager.getsInstance(ShadowApp.context()).updateHealthRecordByLocalId(bean);
                                            }
                                        });
                                    }
                                }
                                if (isReportSucess) {
                                    YDLog.logError(TAG, "sendEmptyMessageDelayed__TIME_ONE_SECOND_HALF:");
                                    // Dropping the pending message first means several confirmed
                                    // records in one response lead to a single getStatus, 3500 ms
                                    // after the last one.
                                    handler.removeMessages(MSG_GET_SERVER_DATA_UPDATE);//防止重复调用
                                    handler.sendEmptyMessageDelayed(MSG_GET_SERVER_DATA_UPDATE,TIME_ONE_SECOND_HALF);
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The failed batch is handed back unchanged; its records keep status 1 in the
                    // database.
                    if (callback != null) {
                        callback.reportDataFailed(healthInfoBeans);
                    }
                    YDLog.debegE("networks,uploadHealthData:", result.msg());
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last sync that passed the 5000 ms gate.
     */
    private long lastSyncTs = 0;
    /**
     * Serializes the batch into the new_records JSON array, skipping null beans. The local id goes
     * out as id so the response's records_resp entries can be matched back. Any exception yields
     * an empty string.
     */
    private String getParams(final ArrayList<NewSportBaseBean> healthInfoBeans){
        JSONArray json = new JSONArray();
        try {
            int size = healthInfoBeans.size();
            for(int i=0;i<size;i++){
                NewSportBaseBean healthInfoBean = healthInfoBeans.get(i);
                if (healthInfoBean == null) {
                    continue;
                }
                JSONObject jsonObj = new JSONObject();

                //自己本地生成的唯一id
                long locaId = healthInfoBean.getLocalId();
                YDLog.logError(TAG, "getParams:", "localId:" + locaId);

                jsonObj.put("id", locaId);
                jsonObj.put("activity_time",healthInfoBean.getActivity_time());
                jsonObj.put("health_score",healthInfoBean.getHealth_score());
                jsonObj.put("kind_id",healthInfoBean.getKind_id());
                jsonObj.put("day_id",NewSportBaseBean.getReportDayId((int)healthInfoBean.getDay_id()));

                int day_hour = healthInfoBean.getDay_hour();
                long ts = healthInfoBean.getProduce_ts();
                // Without a produce time the record's ts, in milliseconds, is cut to seconds; a ts
                // of 90500 gives 90.
                if(ts==0){//没有产生时间时由ts换算成秒
                     ts = (healthInfoBean.getTs()/1000);
                }
                // A day_hour of 0 is recomputed from ts, so a real hour 0 is also recomputed from
                // ts.
                if(day_hour==0){
                    day_hour = NewSportBaseBean.getHour(healthInfoBean.getTs());
                }
                jsonObj.put("day_hour",day_hour);
                jsonObj.put("produce_ts", ts);
                json.put(jsonObj);
            }
            return json.toString();
        }catch (Throwable e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks the server, for this user and device, whether records after the saved last id exist. A
     * flag of INSERT_FLAG_NEED_INSERT starts queryData with the returned insert_id; any other
     * outcome reports to the callback and ends the sync.
     */
    public void getStatus(){

        String lastId = getLastId();
        YDLog.logError(TAG,"getStatus:","lastId:"+lastId);

        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        params.put("device_id", NetWork.deviceId);
        params.put("business", "new_sport");
        params.put(kInserLastId, lastId);
        YDNetWorkBase.netWork().asyncPostInternal(kGetStatusUrl, params, new YDNetWorkBase.YDNetCallBack() {

            @Override
            public void onNetFinished(NetResult result) {
                // Each branch that does not go on to queryData clears isSynchronizing, so a later
                // syncDeviceData can start.
                if(result.ok()){
                    JSONObject data = result.data();
                    if(data == null){
                        if(callback != null){    callback.syncDataFailed();  }
                        //结束同步
                        isSynchronizing = false;
                        return;
                    }

                    String insertId = data.optString(kInserID);
                    int insertFlag = data.optInt(kInsertFlag);
                    YDLog.logError(TAG,"getStatus  insertFlag="+insertFlag+"getLastId="+getLastId());
                    if(insertFlag == NewSportSyncData.INSERT_FLAG_NEED_INSERT){//需要同步
                        queryData(insertId);
                    }else{
                        if(callback != null){    callback.syncDataSuccess();  }
                        //结束同步
                        isSynchronizing = false;
                    }
                }else{
                    if(callback != null){    callback.syncDataFailed();  }
                    isSynchronizing = false;
                }
            }
        });
    }

    /**
     * 获得最后的id
     */
    public String getLastId() {
        // With nothing saved yet, "0" is sent as the starting point.
        return UserInstance.userPreferences().getString(LAST_ID_SHARED_PREFERENCES, "0");
    }

    /**
     * Pulls the records after insertId together with the server's end id, stores them on the pool,
     * saves the end id and, on the main thread, either finishes or calls itself with the new end
     * id. isSynchronizing stays true across the repeats.
     */
    public void queryData(final String insertId){
        YDLog.logError(TAG,"queryData  insertId=",insertId);
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        params.put("oper_type", "insert");
        params.put(kInserID, insertId);
        YDNetWorkBase.netWork().asyncPostInternal(kSyncData, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()) {
                    JSONObject data = result.data();
                    if (data == null) {
                        if (callback != null) {
                            callback.syncDataFailed();
                        }
                        isSynchronizing = false;
                        return;
                    }
                    // 保存服务器最后一条的id
                    final String newInserLastId = data.optString(kInserLastId);
                    // The end id is saved only after the records are stored, so a failed insert
                    // leaves the next sync starting before these records.
                    YDLog.logDebeg(TAG,"onNetFinished","newInserLastId:",newInserLastId);
                    // A response with no infos array ends the sync as failed, without saving the
                    // end id.
                    final JSONArray jsonArray = data.optJSONArray("infos");
                    if (jsonArray == null) {
                        if (callback != null) {
                            callback.syncDataFailed();
                        }
                        isSynchronizing = false;
                        return;
                    }
                    final List<NewSportBaseBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);

                        NewSportBaseBean newSportBaseBean = new NewSportBaseBean();
                        newSportBaseBean.parseJson(jsonObject);
                        //从服务器,localId此时就是全局唯一
                        newSportBaseBean.setLocalId(newSportBaseBean.getReportId());//设置全局唯一
                        newSportBaseBean.setStatus(2);//已经上报
                        newSportBaseBean.setFlag(0);//暂时不标记为上报
                        list.add(newSportBaseBean);
                        YDLog.logDebeg(TAG, "queryData list :", newSportBaseBean.toString(), "length:", jsonArray.length(), "newSportBaseBean.getReportId():", newSportBaseBean.getReportId());
                    }
                    // The insert runs off the main thread; the callback and flag changes after it
                    // are posted back through the handler so they happen on the main thread.
                    mThreadPool.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                NewSportDatabaseManager.getsInstance(ShadowApp.context()).batchInsertRemoteHealthInfoBean(list);
                            } catch (Throwable e) {
                                // On a failed insert the end id is not saved, so the next
                                // getStatus starts from the old last id.
                                e.printStackTrace();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.syncDataFailed();
                                        }
                                        isSynchronizing = false;
                                    }
                                });
                                return;
                            }
                            saveLastId(newInserLastId);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Equal ids end the sync with success. Otherwise another query
                                    // starts from the new end id, and the loop goes on for as long
                                    // as the server keeps returning a different end id.
                                    if (newInserLastId.equals(insertId)) {
                                        if (callback != null) {
                                            callback.syncDataSuccess();
                                        }
                                        //结束同步
                                        isSynchronizing = false;
                                        YDLog.logError(TAG, "sync finish ok", "newInserLastId:", newInserLastId);
                                    } else {
                                        //  End_Id和请求的起始id不一致的时候，再请求一次，直至一致
                                        // 注意切勿陷入死循环,需要有防护机制
                                        YDLog.logError(TAG, "//注意切勿陷入死循环,需要有防护机制");
                                        queryData(newInserLastId);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.syncDataFailed();
                    }
                    isSynchronizing = false;
                }
            }
        });
    }

    /**
     * 保存最后的id
     */
    public void saveLastId(String id) {

        // apply writes the preference asynchronously, so the call returns before the value reaches
        // storage.
        UserInstance.userPreferences().edit().putString(LAST_ID_SHARED_PREFERENCES, id).apply();
    }


    /**
     * syncDataSuccess fires when getStatus finds nothing to pull or queryData reaches a matching
     * end id. syncDataFailed covers throttled calls, failed or empty responses and failed inserts.
     * The two report methods fire per uploaded batch, the failure one with that batch.
     */
    public interface SyncDataCallback {
        void syncDataSuccess();

        void syncDataFailed();

        void reportDataSuccess();

        void reportDataFailed(ArrayList<NewSportBaseBean> beans);
    }

    /**
     * Returns the listener currently registered, or null after unRegisterCallback.
     */
    public SyncDataCallback getCallback() {
        return callback;
    }

}
