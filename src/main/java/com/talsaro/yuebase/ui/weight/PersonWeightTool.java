/*
 * Entry point for weight data: it loads local records on background tasks, copies waiting body-fat
 * scale readings into the local table, starts server sync, and sends delete requests for single
 * records. A delete keeps the record and callback in fields of the singleton until onNetFinished
 * passes both back, so each new delete replaces them. Query tasks fill a list in doInBackground
 * and hand it to the callback in onPostExecute.
 */
package com.talsaro.yuebase.ui.weight;

import android.database.Cursor;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.util.YDCursorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 体重上传、下载操作类 数据先存储在本地 然后统一同步服务器
 *
 * 删除请求中 oper_type 为 delete 表示删除
 */


public class PersonWeightTool implements YDNetWorkBase.YDNetCallBack {
  /**
   * Set by deleteWeight and read in onNetFinished.
   */
  private PersonWeight deleteWeight;
  private OnDeleteWeightCallback deleteListener;
  private static PersonWeightTool sInstance;
  //  删除请求接口
  private final static String kDeleteWeightUrl = Configs.HTTP_HOST + "/ydweight/operate_ydweight";
  private Call call;

  private PersonWeightTool() {
  }

  public static PersonWeightTool instance() {
    if (sInstance == null) {
      synchronized (PersonWeightTool.class) {
        if (sInstance == null) {
          sInstance = new PersonWeightTool();
        }
      }
    }

    return sInstance;
  }

  /***
   * 取消删除请求
   */
  public void cancelDelete() {
    if (call != null) {
      call.cancel();
    }
  }

  /**
   * 向服务器发送删除请求，结果通过回调返回
   */
  public void deleteWeight(PersonWeight weight, OnDeleteWeightCallback callback) {
    deleteWeight = weight;
    deleteListener = callback;
    // Sends the user id, the record time under sec, and oper_type delete; the reply arrives in
    // onNetFinished.
    YDHttpParams params = YDHttpParams.genValidParams();
    params.put("user_id", AppInstance.uid());
    params.put(PersonWeight.kTime, weight.getTime());
    params.put("oper_type", "delete");
    call = YDNetWorkBase.netWork().asyncPostInternal(kDeleteWeightUrl, params, this);

  }

  /**
   * 获取近7天的体重数据（每天取平均值）
   */
  public void get7DayWeight(long beginTime, OnQueryLocalWeightCallback callback) {
    Load7DayWeightTask load7DayWeightTask =
        new Load7DayWeightTask(beginTime, callback);
    load7DayWeightTask.execute();
  }

  /**
   * 获取本地所有的体重数据
   */
  public void getAllWeight(OnQueryLocalWeightCallback callback) {
    LoadAllLocalWeightTask loadAllLocalWeightTask = new LoadAllLocalWeightTask(callback);
    loadAllLocalWeightTask.execute();

  }


  @Override
  public void onNetFinished(NetResult result) {
    // Success and failure both reach the callback, together with the stored record.
    if (deleteListener != null) {
      deleteListener.onDeleteWeight(deleteWeight,result);
    }
  }

  public interface OnQueryLocalWeightCallback {
    public void onQueryLocalWeight(List<PersonWeight> weights);
  }

  public interface OnDeleteWeightCallback {
    public void onDeleteWeight(PersonWeight weight, NetResult netResult);
  }

  /**
   * Copies hardware scale readings that are waiting for upload into the local table as
   * body-fat-scale records marked waiting, so a later push sends them; with a null cursor an empty
   * list is inserted.
   */
  public void syncLocalHardwarePersonWeight(){
      List<PersonWeight> personWeights = new ArrayList<>();
      //  从数据库中获取数据
    Cursor cursor = ModuleHub.moduleHardwareOpen().intelligentScaleDBDelegate().queryWaitUpload();
      if(cursor!=null){
        try {
        while (cursor.moveToNext()){
          long time = YDCursorUtil.getColumnLongValue(cursor,"time_sec");
          int weight = YDCursorUtil.getColumnIntValue(cursor,"weight_g");
          // Body fat arrives as a float percentage and is stored in tenths, truncated: 23.5
          // becomes 235.
          int bodyFat = (int) (YDCursorUtil.getColumnFloatValue(cursor,"body_fat_per")*10);
          PersonWeight weight1 = new PersonWeight(time,weight,bodyFat,PersonWeight.kSourceBodyFatScale,PersonWeight.kStatusWaiting);
          personWeights.add(weight1);
        }
        } finally {
          cursor.close();
        }
      }
    TableWeight.insert(personWeights);
  }

  /**
   *  上传本地待推送的体重数据并拉取服务器数据
   */
  public void syncPersonWeight(){
    // Both calls are asynchronous, so the pull is sent without waiting for the push reply.
    WeightPushImp.instance().tryPush(null);
    WeightPullImp.instance().tryPull(null);
  }
  /**
   * Builds seven daily averages, oldest first, ending with the day of beginTime.
   */
  private class Load7DayWeightTask extends SimpleTask<Void> {
    OnQueryLocalWeightCallback callback;
    List<PersonWeight> weights;
    long beginTime;

    Load7DayWeightTask(long beginTime, OnQueryLocalWeightCallback callback) {
      this.beginTime = beginTime;
      this.callback = callback;
      weights = new ArrayList<>();
    }

    @Override
    protected Void doInBackground() {
      long todayBeginTime = TimeUtil.dayBeginningOf(beginTime);
      for (int i = 6; i >= 0; i--) {
        //  1 单位是  毫秒
        long dayTime = todayBeginTime - i*24*3600*1000;
//        单位：秒
        long beginSec = dayTime/1000;
//        单位：秒
        long end = (dayTime + 24*3600*1000 -1)/1000;
        List<PersonWeight> weightList = TableWeight.queryLocalWeight(beginSec, end);
        int sumWeight = 0;
        int sumBodyFat = 0;
        for (PersonWeight personWeight : weightList) {
          sumWeight += personWeight.getWeight();
          sumBodyFat += personWeight.getBodyFat();
        }
        int weight = 0;
        int bodyFat = 0;
        // An empty day gives 0 for both values; otherwise integer division truncates, so 70500 and
        // 70501 grams average to 70500.
        if(!weightList.isEmpty()){
          weight= sumWeight / weightList.size();
          bodyFat = sumBodyFat / weightList.size();
        }
        // Every day is added, stamped with its start second, so the list always holds seven items.
        PersonWeight weight1 = new PersonWeight(beginSec,weight,bodyFat,PersonWeight.kSourceNormal,PersonWeight.kStatusPushed);
        weights.add(weight1);
      }
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      if (callback != null) {
        callback.onQueryLocalWeight(weights);
      }
    }
  }


  private class LoadAllLocalWeightTask extends SimpleTask<Void> {
    OnQueryLocalWeightCallback callback;
    List<PersonWeight> weights;

    LoadAllLocalWeightTask(OnQueryLocalWeightCallback callback) {
      this.callback = callback;
      weights = new ArrayList<>();
    }

    @Override
    protected Void doInBackground() {
      weights.addAll(TableWeight.queryAllLocalWeight());
      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      if (callback != null) {
        callback.onQueryLocalWeight(weights);
      }
    }
  }

}
