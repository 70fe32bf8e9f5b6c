/*
 * Asks a server for a path across each tagged interval of a stored run and saves the returned
 * points against the run. exec calls requestOne, which takes the first tag, collects stored GPS
 * points from before the tag (previous tag's end to this tag's begin) and after it (tag end to
 * now), and posts a sample of each. onNetFinished removes that tag, stores any returned points in
 * the cloud trace table and calls requestOne again until the list is empty. Tags are handled one
 * at a time and share curTag, prevTag, gapTag and the GPS list, which is loaded once. finishTrack
 * may then rewrite the record's source field and tells the callback whether any response
 * succeeded.
 */
package com.talsaro.sport.run.outer.db;

import android.text.TextUtils;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.sport.run.outer.IRunCallback;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudTrack implements CancelAble,YDNetWorkBase.YDNetCallBack {
  private static final String TAG = "cloudtrack";
  /**
   * Holds the caller's list itself, not a copy, so tags removed here also disappear from the
   * caller's list.
   */
  ArrayList<CloudTag> tagList;
  RunnerMasterDBHelper dbHelper = RunnerMasterDBHelper.getInstance();
  long localId;
  Call netCall = null;
  int mapType;
  /**
   * Begins and ends at 0, so for the first tag the before window runs from time 0 to the tag's
   * begin and takes every earlier stored point.
   */
  CloudTag prevTag = new CloudTag();
  CloudTag curTag;
  /**
   * Set to the current time divided by 1000 on each requestOne; it is the end of the after window.
   */
  CloudTag nowTag = new CloudTag();
  /**
   * Reused for both windows; after requestOne it holds the after window, and its distance, copied
   * from curTag, is what networkRequest sends.
   */
  CloudTag gapTag = new CloudTag();
  private static final String fRequestUrl = Configs.HTTP_HOST + "/geo/get_recommend_path";
  /**
   * Loaded on the first readGPSDb and reused for every later tag; if the database returns null,
   * loading is tried again on the next read.
   */
  List<CGPSPoint> gpsPoints;  // db gps all data

  /**
   * Set once any response returns points; it is never cleared, so one saved tag is enough for
   * finishTrack to rewrite the source field.
   */
  boolean needUpdateLocal = false;

  IRunCallback callback = null;
  private boolean bSucceed = false;

  public CloudTrack(ArrayList<CloudTag> tags, long id,int localmapType) {
    localId = id;
    tagList = tags;
    mapType = localmapType;
    prevTag.m_lBeginTime = prevTag.m_lEndTime = 0;

    YDLog.logInfo(TAG,"cloudTag list size = " + (tags!=null?tags.size():0));
  }


  // http
  private void networkRequest(JSONArray jsBegin,JSONArray jsEnd){
    YDHttpParams params = YDHttpParams.genValidParams();
    params.put("last_points",jsBegin.toString());
    params.put("next_points",jsEnd.toString());
    params.put("user_id", AppInstance.uid());
    params.put("location_sdk",mapType);
    // Sends the tag's own duration (end minus begin) as cost_time.
    params.put("cost_time",curTag.m_lEndTime - curTag.m_lBeginTime);
    params.put("distance",gapTag.m_lDistance);
    params.put("from",curTag.m_bLostGPS?"nogps":"crash");

    netCall = YDNetWorkBase.netWork().asyncPostInternal(fRequestUrl,params,this);

    YDLog.logInfo(TAG,"networkRequest end_time: "+curTag.m_lEndTime + ",begin_time :" + curTag.m_lBeginTime +" , begin : " + jsBegin.toString() + "  , end : " + jsEnd.toString());
  }

  private void onSaveGPS(JSONArray js){
    ArrayList<CGPSPoint> pointArray = new ArrayList<CGPSPoint>(js.length());

    parseJsonToGPSPoint(js,pointArray);
    if(!pointArray.isEmpty()){
      dbHelper.insertCloudTraceTable(localId,pointArray);
    }
  }

  private void parseJsonToGPSPoint(JSONArray js, ArrayList<CGPSPoint> array){
    int count = js.length();
    // Divides the span into count+1 equal steps so points sit strictly inside it: a tag from 100
    // to 200 with 4 points gives step 20 and times 120, 140, 160, 180.
    long fixStamp = curTag.m_lEndTime - curTag.m_lBeginTime;
    if(count > 0){
      fixStamp /= (count + 1);
    }

    for(int i = 0; i < count; i++){
      JSONObject  json = js.optJSONObject(i);
      if(json == null){
        continue;
      }

      double lg = json.optDouble("lng");
      double lt = json.optDouble("lag");

      // For map type 0 coordinates arrive multiplied by 1000000, matching toServerJson; 39123456
      // becomes 39.123456.
      if(mapType==0){
        lt /= 1000000.0;
        lg /= 1000000.0;
      }

      CGPSPoint tmp = new CGPSPoint(lt, lg);
      tmp.latitude = lt;
      tmp.longitude = lg;
      {
        // spread the points evenly over the tag's time span
        long timeFix = curTag.m_lBeginTime + (i + 1) * fixStamp;
        // The minimum keeps a point's time no later than the tag's end.
        tmp.m_time = timeFix > curTag.m_lEndTime ?  curTag.m_lEndTime :timeFix;
      }

      array.add(tmp);
    }
  }

  /**
   * Appends, in stored order, the coordinates of every point whose time lies in the tag's range
   * with both ends included; on a null database result the list stays empty.
   */
  private void readGPSDb(CloudTag tag,ArrayList<CCoordinate> coordinateArrayList){
    if(gpsPoints == null){
      gpsPoints = dbHelper.getGPSPoint(localId,mapType);
    }


    if (gpsPoints != null) {
      for (CGPSPoint point : gpsPoints) {
        if (point.m_time >= tag.m_lBeginTime && point.m_time <= tag.m_lEndTime) {
          CCoordinate coordinate = new CCoordinate();
          coordinate.m_latitude = point.latitude;
          coordinate.m_longitude = point.longitude;
          coordinateArrayList.add(coordinate);
        }
      }
    }else{
      YDLog.logError(TAG,"mRunnerDBHelperV2.getGPSPoint is null");
      return;
    }
    YDLog.logInfo(TAG,"begin : " + tag.m_lBeginTime + " , end : " + tag.m_lEndTime + " , size :" + coordinateArrayList.size());
  }

  private void requestOne(){
    if(tagList == null || tagList.isEmpty()){
      finishTrack();
    }else{
      // Advances prevTag to the tag just handled, so its end starts the next before window.
      if(curTag != null){
        prevTag = curTag;
      }
      curTag = tagList.get(0);
      nowTag.m_lEndTime =  nowTag.m_lBeginTime = System.currentTimeMillis()/1000;
      ArrayList<CCoordinate> coordinateArrayListBegin = new ArrayList<CCoordinate>();
      ArrayList<CCoordinate> coordinateArrayListEnd = new ArrayList<CCoordinate>();

      gapTag.m_lBeginTime = prevTag.m_lEndTime;
      gapTag.m_lEndTime = curTag.m_lBeginTime;
      gapTag.m_lDistance = curTag.m_lDistance;
      readGPSDb(gapTag, coordinateArrayListBegin);

      gapTag.m_lBeginTime = curTag.m_lEndTime;
      gapTag.m_lEndTime = nowTag.m_lBeginTime;
      readGPSDb(gapTag,coordinateArrayListEnd);

      // With no points before the tag, no request is made for it: it is reported (unless GPS was
      // lost), then skipped.
      if(coordinateArrayListBegin.isEmpty()){

        if(!curTag.m_bLostGPS) {
          Report.reportEventPriority(264, 3, localId,
              curTag.m_lEndTime - curTag.m_lBeginTime, (int) gapTag.m_lDistance, 1);
        }
        YDLog.logInfo(TAG,"requestOne begin empty : " + coordinateArrayListBegin.isEmpty() + " , end :" + coordinateArrayListEnd.isEmpty());
        // Recurses once for each tag skipped in a row. The last remaining tag is not removed
        // before finishTrack.
        if(tagList.size() > 1){
          tagList.remove(curTag);
          requestOne();
        }else {
          finishTrack();
        }
      } else {
        JSONArray jsBegin = new JSONArray();
        JSONArray jsEnd = new JSONArray();

        toJsonArray(coordinateArrayListBegin, jsBegin, true);
        // An empty after window still sends an empty JSON array as next_points.
        if (!coordinateArrayListEnd.isEmpty()) {
          toJsonArray(coordinateArrayListEnd, jsEnd, false);
        }
        networkRequest(jsBegin,jsEnd);
      }

    }
  }

  /**
   * Keeps the 20 points nearest the tag on each side: the last 20 of the before list and the first
   * 20 of the after list. With 35 points, before sends indices 15 to 34 and after sends 0 to 19.
   */
  private void toJsonArray(ArrayList<CCoordinate> cCoordinateList,JSONArray js,boolean isBegin){
    if(js == null || cCoordinateList == null){
      return;
    }

    int size = cCoordinateList.size();
    int begin = 0;

    if(isBegin){
      if(size > 20){
        begin = size - 20;
      }
    }else{
      if(size > 20){
        size = 20;
      }
    }

    for(int i = begin; i < size; i++){
      JSONObject jo = cCoordinateList.get(i).toServerJson(mapType);
      js.put(jo);
    }
  }

  /**
   * Reports bSucceed, which is true if any tag's response was ok, even if later ones failed.
   */
  protected void finishTrack(){
    if(needUpdateLocal){
      clearSourceTag(localId);
    }

    if(callback !=null ){
      callback.onCloudTrackFinish(bSucceed);
    }
  }

  /**
   * Finds the text "source": in the stored extra JSON, takes the value from just past its opening
   * quote up to the next "," sequence, and replaces every occurrence of that text in the string
   * with cloudtrack. Example: {"source":"watch","x":1} gives offset 1, value indices 11 to 16, so
   * "watch" becomes "cloudtrack". The update is saved under localId, not id.
   */
  protected void clearSourceTag(long id){
    if(needUpdateLocal && id > 0){
      CLocalExInfo cLocalExInfo = dbHelper.getLocalExInfo(id);

      if(cLocalExInfo != null && !TextUtils.isEmpty(cLocalExInfo.m_expand)){
        try{
          String sourceTag = "\"source\":";
          int offset = cLocalExInfo.m_expand.indexOf(sourceTag);

          if(offset!=-1&& offset+ sourceTag.length() < cLocalExInfo.m_expand.length()){
            int end = cLocalExInfo.m_expand.indexOf("\",\"",offset+sourceTag.length());
            // A source value that is the last field has no following "," sequence, so nothing
            // changes.
            if(end!=-1 && offset + sourceTag.length() < end){
              String sourceValue = cLocalExInfo.m_expand.substring(offset+sourceTag.length() +1, end);

              if(!TextUtils.isEmpty(sourceValue)){
                cLocalExInfo.m_expand = cLocalExInfo.m_expand.replace(sourceValue,"cloudtrack");
                dbHelper.updateLocalExInfo(localId,cLocalExInfo);
              }
            }
          }
        }catch (Throwable e){e.printStackTrace();}

      }
    }
  }


  @Override
  public void cancel() {
    if (netCall != null) {
      netCall.cancel();
      netCall = null;
    }
    callback = null;
  }

  /**
   * Runs synchronously until the first request is posted, so the callback can fire before exec
   * returns when no tag needs a request.
   */
  public void exec(IRunCallback cb){
    callback = cb;
    requestOne();
  }

  @Override
  public void onNetFinished(NetResult netResult) {
    // An empty list returns here without calling finishTrack.
    if(tagList == null || tagList.isEmpty())
      return;

    // The tag is removed whether the request succeeded or failed; a failed tag is not retried.
    tagList.remove(curTag);
    if(netResult.ok()){
      netResult.data().optDouble("actual_distance");
      JSONArray js = netResult.data().optJSONArray("infos");

      if(js != null && js.length() > 0){
        YDLog.logInfo(TAG,"track result :",js.toString(),",len:",js.length());
        onSaveGPS(js);
        needUpdateLocal = true;
      }

      YDLog.logInfo(TAG,"begin : " + curTag.m_lBeginTime + " end : " + curTag.m_lEndTime +" , m_bNeedUpdateLocalex :" + needUpdateLocal);
      // Tag status is closed only on an ok response.
      RunnerMasterDBHelper.getInstance().closeCloudTrackTagStatus(localId);
      bSucceed = true;
    }

    if(!tagList.isEmpty()){
      requestOne();
    }else{
      finishTrack();
    }
  }


  public static class CCoordinate{

    public double m_latitude;
    public double m_longitude;
    /**
     * Types 1, 2 and 3 send degrees as they are, type 0 multiplies by 1000000, and any other type
     * gives an empty object.
     */
    public JSONObject toServerJson(int mapType){
      JSONObject jo = new JSONObject();

      if(mapType==1 || mapType==2 || mapType==3){
        try{
          jo.put("lng",m_longitude);
          jo.put("lag",m_latitude);
        }catch (Throwable e){e.printStackTrace();}

      }else if(mapType == 0){
        try{
          jo.put("lng",m_longitude * 1000000);
          jo.put("lag",m_latitude * 1000000);
        }catch (Throwable e){e.printStackTrace();}
      }

      return jo;
    }
  }
}
