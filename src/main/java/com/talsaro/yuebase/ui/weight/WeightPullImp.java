/*
 * Downloads weight records page by page and saves them locally. Each request sends the user id and
 * the stored maxWeightId; each successful answer updates maxWeightId, writes the infos array
 * through TableWeight.insert, and requests the next page when has_more is 1. The callback is told
 * after every response, so a pull over several pages reports once per page.
 */
package com.talsaro.yuebase.ui.weight;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 体重拉取服务
 */

public class WeightPullImp implements CancelAble,YDNetWorkBase.YDNetCallBack {
  private final static String kPostPersonWeightUrl = Configs.HTTP_HOST + "/ydweight/get_ydweight_data";
  private Call call;
  /**
   * Paging value taken from the last response; it starts at 0 and the singleton keeps it across
   * pulls.
   */
  private int maxWeightId;
  private static WeightPullImp sInstance;
  private WeightPullCallback listener;
  private WeightPullImp(){};

  public static WeightPullImp instance() {
    if (sInstance == null) {
      synchronized (WeightPullImp.class) {
        if (sInstance == null) {
          sInstance = new WeightPullImp();
        }
      }
    }
    return sInstance;
  }

  /**
   * 解析服务器返回的体重记录并保存到本地数据库
   *
   * @param jsonArray
   */
  private void parseJson(JSONArray jsonArray) {
    List<PersonWeight>  personWeights = new ArrayList<>();
    int length = jsonArray.length();
    for (int index = 0; index < length; index++) {
      JSONObject jsonObject = jsonArray.optJSONObject(index);
      // A null entry in the array yields an all-zero record marked waiting; every other entry is
      // marked pushed.
      PersonWeight personWeight = new PersonWeight(jsonObject);
      personWeights.add(personWeight);
    }
    TableWeight.insert(personWeights);
  }

  @Override
  public void cancel() {
    if(call!=null){
      call.cancel();
      call= null;
    }
  }

  @Override
  public void onNetFinished(NetResult result) {
    if (result.ok()) {
      JSONObject data = result.data();
//      结果集中是否存在更多的数据	 0：否， 1：是
      boolean hasMore = data.optInt("has_more",0)==1;
      // A missing key sets maxWeightId to 0.
      maxWeightId = data.optInt("max_weight_id");
      JSONArray jsonArray = data.optJSONArray("infos");
      if(jsonArray!=null&&jsonArray.length()!=0){
        parseJson(jsonArray);
      }
      if(hasMore){
        // The next page is requested before this page's callback runs, and it uses the same
        // listener.
        tryPull(listener);
      }
    }
    if(listener!=null){
      listener.onWeightPullFinish(result);
    }
  }

  public void tryPull(WeightPullCallback callback){
    listener = callback;
    YDHttpParams params = YDHttpParams.genValidParams();
    params.put("user_id", AppInstance.uid());
    params.put("max_weight_id", maxWeightId);
    call =  YDNetWorkBase.netWork().asyncPostInternal(kPostPersonWeightUrl, params, this);
  }

  public interface WeightPullCallback {
    public void onWeightPullFinish(NetResult netResult);
  }
}
