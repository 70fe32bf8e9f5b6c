/*
 * Uploads weight records to the server and, after a successful answer, marks the uploaded records
 * pushed in the local table. The batch and callback are held in singleton fields between tryPush
 * and onNetFinished, so a reply is applied to whatever batch was set last. With a null or empty
 * list nothing is sent and the callback is never called.
 */
package com.talsaro.yuebase.ui.weight;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightPushImp implements CancelAble ,YDNetWorkBase.YDNetCallBack {
  /**
   * Labels sent in the source field: source 0 becomes normal, and any other value becomes
   * body_fat_scale.
   */
  private static final String kSourceNormal = "normal";
  private static final String kSourceBodyFatScale = "body_fat_scale";
  private final static String kPostPersonWeightUrl = Configs.HTTP_HOST + "/ydweight/report_ydweight";
  private Call call;
  private List<PersonWeight> personWeights;
  private WeightPushCallback listener;
  private static WeightPushImp sInstance;
  private WeightPushImp(){};

  public static WeightPushImp instance() {
    if (sInstance == null) {
      synchronized (WeightPushImp.class) {
        if (sInstance == null) {
          sInstance = new WeightPushImp();
        }
      }
    }
    return sInstance;
  }

  private void pushRecords() {
    YDHttpParams params = YDHttpParams.genValidParams();
    params.put("user_id", AppInstance.uid());
    JSONArray jsonArray = new JSONArray();
    try {
      // Each record is sent as sec, weight_g, body_fat_per and a source label; an exception stops
      // the loop, and the records built up to that point are still sent.
      for(PersonWeight personWeight:personWeights){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PersonWeight.kTime, personWeight.getTime());
        jsonObject.put(PersonWeight.kWeight, personWeight.getWeight());
        jsonObject.put(PersonWeight.kBodyFat, personWeight.getBodyFat());
        String sourceDesc = personWeight.getSource() == 0 ? kSourceNormal : kSourceBodyFatScale;
        jsonObject.put(PersonWeight.kSource, sourceDesc);
        jsonArray.put(jsonObject);
      }
    }catch (Throwable e){
      e.printStackTrace();
    }
    // The whole array goes as one JSON string parameter.
    params.put("weight_array_json", jsonArray.toString());
    call =  YDNetWorkBase.netWork().asyncPostInternal(kPostPersonWeightUrl, params, this);
  }

  @Override
  public void cancel() {
    if(call!=null){
      call.cancel();
      call = null;
    }
  }

  @Override
  public void onNetFinished(NetResult result) {
    // On success only the rows of this batch are marked pushed; rows stored meanwhile stay waiting.
    if (result.ok()) {
      //记录成功体重数据，则改变数据上传状态
      TableWeight.setWeightStatusBePushed(personWeights);
    }

    if(listener!=null){
      listener.onWeightPushFinish(result);
    }
  }

  public void tryPush(WeightPushCallback callback){
    // Uses the rows whose push_status is waiting as the batch.
    tryPush(TableWeight.queryLocalWaitPushWeight(), callback);
  }

  public void tryPush(List<PersonWeight> personWeights,WeightPushCallback callback){
    this.personWeights = personWeights;
    this.listener = callback;
    if(personWeights!=null&&!personWeights.isEmpty()) {
      pushRecords();
    }

  }

  public interface WeightPushCallback {
    public void onWeightPushFinish(NetResult netResult);
  }
}
