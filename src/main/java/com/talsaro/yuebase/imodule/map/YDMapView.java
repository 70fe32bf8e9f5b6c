/*
 * Abstract map widget shared by the map backends. It is a FrameLayout that also implements
 * YDMapLifeCycle, so the hosting screen forwards lifecycle events to it. Subclasses supply all
 * drawing, camera, marker, route, smoothing and screenshot behaviour. This class itself keeps only
 * the map-load listener and a one-decimal formatter, and builds two kilometre-marker bitmaps from
 * drawable resources for subclasses to use. Per the existing docs, callers run initMap or
 * initRunnerMap after construction and forward save and restore of instance state from the
 * Activity. The style, running-status and location-type values are plain int constants passed to
 * the matching setters.
 */
package com.talsaro.yuebase.imodule.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.collection.CircularIntArray;

import com.talsaro.sport.common.YDDecimalFormat;
import com.talsaro.sport.location.CameraStartMoveCallBack;
import com.talsaro.sport.location.RunVideoCallback;
import com.talsaro.sport.run.data.MarkerObject;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.entries.RunnerPath;
import com.talsaro.sport.run.outer.entries.RunnerPathInfo;
import com.talsaro.yuebase.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>地图控制类</p>
 */

public abstract class YDMapView extends FrameLayout implements YDMapLifeCycle {

    /**
     * Overlay z-order values: kShadowZIndex is one below kDrawZIndex.
     */
    public static final int kShadowZIndex = 1;
    public static final int kDrawZIndex = 2;

    /**********地图类型  START **********/
    /**0.默认地图*/
    public static final int MAP_DEFAULT = 1;
    /**跑步页面地图样式2*/
    public static final int MAP_STYLE_2 = 2;
    /**跑步页面地图样式3*/
    public static final int MAP_STYLE_3 = 3;
    /**1.沉浸式地图*/
    public static final int MAP_STYLE_MON = 4;
    /**卫星样式*/
    public static final int MAP_SATELLITE = 10;

    /**********地图类型 END **********/

    /**准备模式*/
    public static final int RUNNING_STATUS_PREPARE = 1;
    /**跑步模式*/
    public static final int RUNNING_STATUS_GOING = 0;
    /**定位模式*/
    public static final int LOCATION_TYPE_LOCATE = 0;
    /**跟随模式*/
    public static final int LOCATION_TYPE_MAP_FOLLOW = 1;
    /**旋转模式*/
    public static final int LOCATION_TYPE_MAP_ROTATE = 2;
    /**
     * Set only by setOnMapLoadListener. It is protected so subclasses can notify it when their map
     * loads, and it is null until a listener is set.
     */
    protected OnYDMapLoadListener onYDMapLoadListener;
    /**
     * Used only by makeMarkerBitmap2, with the pattern #0.0, which gives one decimal place.
     */
    private DecimalFormat format = new YDDecimalFormat("#0.0");

    /**
     * Only passes the context to FrameLayout. Map setup happens later, in the subclass's initMap
     * or initRunnerMap.
     */
    public YDMapView(Context context) {
        super(context);
    }

    /**
     * 从MapView中接收回执Bundle信息，此方法应由Activity的onRestoreInstanceState方法来调用
     * @param savedInstanceState Bundl信息
     */
    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    /**
     * 保存地图当前的状态，此方法应由Activity的onSaveInstanceState方法来调用
     * @param outState Bundle信息
     */
    public abstract void onSaveInstanceState(Bundle outState);

    /**
     * 隐藏或显示3D楼块效果，默认情况下，不显示楼块。
     * @param enabled 是否显示
     */
    public abstract void showBuildings(boolean enabled);

    /**
     * 是否显示文字覆盖物。
     */
    public abstract void showMapText(boolean visible);

    /**
     * 初始化地图，地图初始化时需要一些配置参数，对地图进行初始控制，在YDMap对象创建后需要调用该方法
     * @param savedInstanceState Bundle信息
     */
    public abstract void initMap(Bundle savedInstanceState,boolean showMyLocation);
    /**
     * 地图初始化，跑步初始化地图入口，在YDMap对象创建后需要调用该方法
     * @param savedInstanceState Bundle信息
     */
    public abstract void initRunnerMap(Bundle savedInstanceState, double latitude, double longitude);

    public abstract void setMapStyle(int style);

    public abstract void setMapStyle(String style);

    /**
     * Takes raw style bytes and extra bytes; how they are interpreted is left to the subclass.
     */
    public abstract void setStyleDataAndExtraData(byte[] styleData,byte[] styleExtraData);

    /**
     * Builds a kilometre marker by decoding map_km_point, making it mutable and drawing a black
     * 8sp label centred on it. The label is the plain number, except that 21 and 42 use the half
     * and full string resources. Any failure is only printed, and the bitmap is returned as it
     * stood. That result is null if decoding or copying failed.
     */
    protected Bitmap makeMarkerBitmap(int endLenatge){
        // Default label is the number as text, e.g. 5 gives "5"; the next branches replace it for
        // 21 and 42.
        String label = endLenatge+"";
        if(endLenatge ==21){
            label = getContext().getString(R.string.yd_map_view_half);
        }else if(endLenatge ==42){
            label = getContext().getString(R.string.yd_map_view_all);
        }
        Bitmap maker = null;
        try {
            maker = BitmapFactory.decodeResource(getResources(), R.drawable.map_km_point );
            // Canvas needs a mutable bitmap, and copy(..., true) yields one even when the decoded
            // resource bitmap is immutable.
            maker = maker.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(maker);
            canvas.drawBitmap(maker, 0, 0, null);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);

            // 8sp is converted to pixels with the display's scaled density, so the label follows
            // the user's font-size setting.
            float fontSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 8,
                    getResources().getDisplayMetrics());
            paint.setTextSize(fontSize);
            // 抗锯齿
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            // 水平居中显示
            int x = maker.getWidth() / 2;
            // Centres the text vertically around the baseline. Ascent is negative and descent
            // positive, so subtracting their half-sum lowers the baseline. For example, height 40,
            // ascent -8 and descent 2 gives 20 - (-6 / 2) = 23.
            int y = (int) ((maker.getHeight() / 2) - (paint.descent() + paint.ascent()) / 2);
            // 画文字
            canvas.drawText(label, x, y, paint);
        }catch (Throwable e){
            e.printStackTrace();
        }
        return  maker;
    }

     /**
      * Builds a two-line distance marker on run_mark. The input is divided by 1000 and formatted
      * with one decimal above a fixed unit line, both white 16sp and centred, e.g. 2500 gives
      * "2.5" over "公里". Copying and error handling match makeMarkerBitmap, so the result is null
      * if decoding or copying fails.
      */
     protected Bitmap makeMarkerBitmap2(int endLenatge){
        String label;
        // The second line is this fixed text rather than a string resource.
        String label2 = "公里";
         label = this.format.format(endLenatge / 1000.0f);
         Bitmap maker = null;
        try {
            maker = BitmapFactory.decodeResource(getResources(), R.drawable.run_mark);
            maker = maker.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(maker);
            canvas.drawBitmap(maker, 0, 0, null);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);

            float fontSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 16,
                    getResources().getDisplayMetrics());
            paint.setTextSize(fontSize);

            // 抗锯齿
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            // 水平居中显示
            int x = maker.getWidth() / 2;
            // drawText places text by its baseline. The number's baseline sits margin above this
            // midpoint and the unit's baseline margin below it.
            int y = maker.getHeight() / 2;
            int margin = 8;
            // 8dp is converted to pixels and truncated to int, e.g. 16 px at density 2.0.
            margin =  (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, margin,
                    getResources().getDisplayMetrics());
            // 画文字
            canvas.drawText(label, x, y - margin, paint);
            canvas.drawText(label2, x, y+margin, paint);
        }catch (Throwable e){
            e.printStackTrace();
        }
        return  maker;
    }

    /**
     * Empty default for YDMapLifeCycle.onStart, so subclasses need not override it. The other
     * lifecycle methods, including onStop, are left for subclasses to implement.
     */
    public void onStart() {

    }

    /**
     * 更新跑步模式
     *
     * @param runningStatus
     * @see YDMapView#RUNNING_STATUS_GOING
     * @see YDMapView#RUNNING_STATUS_PREPARE
     */
    public abstract void updateRunningStatus(int runningStatus);

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnMapLoadListener(OnYDMapLoadListener onYDMapLoadListener){
        this.onYDMapLoadListener = onYDMapLoadListener;
    }
    /***************************************************      跑步方法   ***************************************************/

    /**
     * 显示公里数的气泡
     * @param visible
     */
    public abstract void showKmMarkerVisibility(boolean visible);
    public abstract void setKmMarker(CGPSPoint lastPoint, int kmNum);

    public abstract CGPSPoint coordPoint(CGPSPoint gpsPoint);
    /**
     * 更新我的位置
     * @param gpsPoint 位置
     * @param bearing 角度
     * @param isCenter 是否居中
     * @param zoom zoom
     */
    public abstract void updateMyLocation(CGPSPoint gpsPoint,float bearing,boolean isCenter,float zoom);

    /**
     * 设置是否开启点聚合
     * @param isOpen
     */
    public abstract void setClusterMarkerEnable(boolean isOpen);

    /**
     * 设置宝箱marker
     */
    public abstract void setChestMarkerData(ArrayList<MarkerObject> markerObjects);

    /**
     * 设置跑迹点marker位置
     * @param lat
     * @param lng
     */
    public abstract void setRunTraceMarkerPosition(double lat, double lng);

    /**
     * 初始化跑迹点
     * @param lat
     * @param lng
     */
    public abstract void initRunTraceMarker(double lat, double lng);

    /**
     * 设置跑迹点是否可见
     * @param isVisible true可见，false不可见
     */
    public abstract void setRunTraceMarkerVisible(boolean isVisible);

    /**
     * 跑迹点是否存在
     * @return true 存在，false不存在
     */
    public abstract boolean isRunTraceMarkerExist();

    /**
     * Shorter form of updateMyLocation, without the centring flag and zoom of the four-argument
     * version.
     */
    public abstract void updateMyLocation(CGPSPoint gpsPoint, float bearing);

    /**
     * 聚焦于给出的点
     * @param zoom 地图的缩放比
     */
    public abstract void updateZoom(float zoom);
    public abstract void updateZoomInCenter();

    public abstract void dramImageOnMap(CGPSPoint point,int resId);
    /**
     * Same as the two-argument overload but with an explicit anchor origin; the shorter form
     * leaves the anchor to the subclass.
     */
    public abstract void dramImageOnMap(CGPSPoint point,int resId,float originX,float originY);
    /**
     * resId is the same kind of int key that removeImageOnMap and updateImageOnMap take.
     */
    public abstract void addImageOnMap(CGPSPoint point, String imagePath, int resId, float originX, float originY,int zIndex);
    /**
     * 把前分线给移除掉
     * @param resId 图片id
     */
    public abstract void removeImageOnMap(int resId);

    public abstract void addImageOnMap(CGPSPoint gpsPoint, View bitmap, int resId);

    /**
     * 地图上添加图片
     * @param bitmap 图片
     * @param resId id
     */
    public abstract void updateImageOnMap(View bitmap, int resId);

    /**************************************************   跑步结束回顾************************************************* */

    public abstract void setPointToCenter(int witdh, int height);

    /**
     * 把点转换为屏幕坐标
     * @return  屏幕坐标点
     */
    public abstract LinkedList<Point> transPointsToScreen();

    /** 直接在地图上画线条
     *
     * @param points 点
     * @param stages 阶段
     * @param color 颜色
     */
    public abstract void drawLine(List<CGPSPoint> points, CircularIntArray stages,int color);


    /***************************************************
     *  跑步回顾
     ***************************************************/

    /**
     * 显示首个位置标记点
     */
    public abstract void showFirstLocationPoint();

    /**
     * 展示路线图
     */
    public abstract void drawLine(List<RunnerPathInfo.TrackInfo> paths);

    /**************************************************
     * 地图mark
     ***************************************************/
    /**
     * 地图添加mark
     * @param point1 坐标
     * @param title 配置
     * @param resourceId 图片
     */
    public abstract void addMarker(CGPSPoint point1,String title,int resourceId);

    /**
     * 地图添加mark
     *
     * @param marks 标志
     */
    public abstract void addMarks(List<RunnerPath.SingleRunnerPath> marks);

    /**
     * 清除所有覆盖物
     */
    public abstract void clearMarker(boolean clearDefaultMaker);
   /**
     * 显示或隐藏信息框
     * @param markerId        Marker的ID
     * @param title           信息提示框标题
     * @param visible         true显示信息提示框
     */
    public abstract void showMarkerInfoWindow(int markerId,String title,boolean visible);


   /**
     * 计时结束镜头移动动画
     * @param anim
     */
    public abstract void startSmooth(CameraStartMoveCallBack anim);

    /**
     * 停止
     */
    public abstract void stopSmooth();
    /**
     * 计时开始镜头移动动画
     */
    public abstract void startSmooth();

    public abstract void moveCameraUpdateZoom(float zommNum);

    /**
     * Passed to moveMarkerOnMap, which reports the start and end of the marker's move through it.
     */
    public interface MoveMarkerListener{
        void onMoveFinish();
        void onMoveStart();
    }

    /**
     * Moves a marker starting at fromPoint, turning from fromAngle to toAngle. The units of speed
     * and wait, and how avatar is loaded, are set by the subclass.
     */
    public abstract void moveMarkerOnMap(CGPSPoint fromPoint, float fromAngle, String avatar, float toAngle, float speed, long wait, MoveMarkerListener listener);

    /**
     * The LOCATION_TYPE_* constants defined here are 0 for locate, 1 for follow and 2 for rotate.
     */
    public abstract void setMyLocationType(int type);

    public abstract void setMyLocationStyleImage(Bitmap bitmap);
    /**
     * 位置平滑
     */
    public abstract void smoothPoints(List<CGPSPoint> points, CircularIntArray circularIntArray, int type, RunVideoCallback runVideoCallback);
    /**
     * Redeclared abstract, so each subclass must forward resume, pause and destroy to its backend
     * map, while onStart keeps the empty default.
     */
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onDestroy();

    /**
     * 添加定位点，用于动画和镜头目标位置
     */
    public abstract void addPoint(CGPSPoint point,int result,float value);

    /**
     * 添加分阶段定位点，用于动画和镜头目标位置
     * @param footPoint 定位点
     * @param select 补充
     * @param stagePoints 分阶段按公里存储位置点list
     * @param stages 分阶段按公里索引
     */
    public abstract void addStagedPoint(CGPSPoint footPoint, int select, List<CGPSPoint> stagePoints, CircularIntArray stages);

    /**
     * 实时更新紧张的部分
     * @param stagePoints 分阶段按公里存储位置点list
     * @param stages 分阶段按公里索引
     */
    public abstract void updateUnStagePoint(List<CGPSPoint> stagePoints, CircularIntArray stages);
    /**
     * The screenshot is not returned but delivered through the listener, as a Bitmap plus an int.
     */
    public abstract void getMapScreenShot(ShotMapListener shotMapListener);

    /**
     * 显示or隐藏地图上的楼块来自定义
     * @param isShow
     */
    public abstract void showPrivateMapView(boolean isShow);

    /**
     * 展示阶段的线路
     * @param stagePoints 分阶段按公里存储位置点list
     * @param stages 分阶段按公里索引
     */
    public abstract void drawLine(List<CGPSPoint> stagePoints, CircularIntArray stages);
    public abstract void drawBg(double lat, double lng, int radius);
    /**
     * Colours are packed ints as used by android.graphics.Color. The units of radius and
     * strokeWidth are left to the subclass.
     */
    public abstract void drawCircle(CGPSPoint mLocation, double radius, int strokeColor, int fillColor, float strokeWidth);
}
