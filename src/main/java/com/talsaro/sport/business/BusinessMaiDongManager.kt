/*
 * Searches for convenience stores around a point, either with AMap POI search or by asking the
 * app's server, and draws each found store as an inflated icon view on a YDMapView. One shared
 * instance holds the search state, so setMapView must be called before results arrive, or markers
 * are silently skipped. searchEndPoint searches around endPoint only when it is far enough from
 * the last searched point. The asynchronous listener then passes results to filterPoiItems, which
 * removes the old markers and adds new ones keyed by the hash of each POI id.
 */
package com.talsaro.sport.business

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.talsaro.common.net.YDHttpParams
import com.talsaro.common.net.YDNetWorkBase
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.sport.common.YDLog
import com.talsaro.sport.controller.account.AppInstance
import com.talsaro.sport.run.outer.db.CGPSPoint
import com.talsaro.yuebase.R
import com.talsaro.yuebase.imodule.ModuleHub
import com.talsaro.yuebase.imodule.location.IMapTools
import com.talsaro.yuebase.imodule.map.YDMapView
import java.math.BigDecimal

class BusinessMaiDongManager private constructor() {
    
    companion object {
        //高德POI对应的类型code，我们这里获取: 便利店；便民商店； 便民商店/便利店五元店
        const val AMAP_TYPE_SHOP_CODE = "060200"

        const val TAG = "BusinessMaiDongManager"

        /**
         * The single instance comes from the holder object, so the manager is constructed once,
         * when the holder is first loaded.
         */
        @JvmStatic
        val instance: BusinessMaiDongManager = BusinessMaiDongHolder.instance
    }

    object BusinessMaiDongHolder {

        val instance = BusinessMaiDongManager()
    }

    /**
     * 清除数据
     */
    fun clearData() {
        // Clearing metersPoint makes the next searchEndPoint search without the distance check.
        endPoint = null
        metersPoint = null
        mYdMapView = null
        mPoiItems.clear()
    }

    /**
     * Keys are matched as substrings of server store titles in the four-argument addImageOnMap. If
     * several keys match, the last one iterated sets the icon.
     */
    private val kShopIconMap = HashMap<String, Int>().apply {
        put("8字连锁", R.drawable.ic_maidong_8mart)
        put("24客", R.drawable.ic_maidong_24)
        put("美宜佳", R.drawable.ic_maidong_meiyijia)
        put("万嘉", R.drawable.ic_maidong_wanjia)
        put("华联超市", R.drawable.ic_maidong_hualian)
        put("见福", R.drawable.ic_maidong_jianfu)
        put("金虎", R.drawable.ic_maidong_jinhu)
        put("可购", R.drawable.ic_maidong_kegou)
        put("千慧", R.drawable.ic_maidong_qianhui)
        put("全福元", R.drawable.ic_maidong_quanfuyuan)
        put("珊珊", R.drawable.ic_maidong_shanshan)
        put("苏宁小店", R.drawable.ic_maidong_sunning)
        put("唐久", R.drawable.ic_maidong_tangjiu)
        put("统一银座",R.drawable.ic_maidong_unimart)
        put("微喔",R.drawable.ic_maidong_woll)
        put("喜士多",R.drawable.ic_maidong_xishiduo)
        put("新佳宜",R.drawable.ic_maidong_xinjiayi)
        put("勇惠",R.drawable.ic_maidong_yonghui)
        put("wowo",R.drawable.ic_maidong_wowo)
        put("易站",R.drawable.ic_maidong_yizhan)
        put("喜市多",R.drawable.ic_maidong_xishiduo)
    }

    private val mContext: Context = ShadowApp.context()
    /**
     * Keyed by poiId; the hashCode of each key is the marker id used to remove that store's marker
     * later.
     */
    private val mPoiItems: MutableMap<String, PoiItem> = HashMap()      //Poi集合
    private var kSearchKey: String = "易站"
    private val kAroundMeters = 2000        //周边米数
    /**
     * The name array and the icon typed array are parallel: the name at index i selects the icon
     * resource at index i.
     */
    private val kShopNameArrays = mContext.resources.getStringArray(R.array.business_maidong_shop_list)
    private val kShopIconArrays = mContext.resources.obtainTypedArray(R.array.business_maidong_shop_icon_list)

    /**
     * Joins the shop names with "|", so ["A","B","C"] becomes "A|B|C" and a single name has no
     * separator. An empty array keeps the default key.
     */
    init {
        val strBuilder = StringBuilder()
        kShopNameArrays.forEachIndexed { index, s ->
            strBuilder.append(s)
            if (kShopNameArrays.size > 1 && index != kShopNameArrays.size - 1) {
                strBuilder.append("|")
            }
        }

        if (strBuilder.isNotEmpty()) {
            kSearchKey = strBuilder.toString()
        }
    }

    private var mQuery: PoiSearch.Query? = null           // 查询条件
    private var mPoiSearch: PoiSearch? = null           //POI搜索

    var endPoint:CGPSPoint? = null        //终点
    private var mYdMapView: YDMapView? = null                         //地图View
    private var metersPoint: CGPSPoint? = null    //进行poi查询时的点
    private var mapTool:IMapTools? = null


    /**
     * Kotlin runs initializers in declaration order, so this block sees the joined kSearchKey.
     * Only the first page of at most 20 items is ever requested.
     */
    init {
        mQuery = PoiSearch.Query(kSearchKey, AMAP_TYPE_SHOP_CODE, "")
        mQuery?.pageSize = 20// 设置每页最多返回多少条poiitem
        mQuery?.pageNum = 0//设置查询页码
        mPoiSearch = PoiSearch(mContext, mQuery)
        mPoiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, rcode: Int) {
            }

            override fun onPoiSearched(result: PoiResult?, rcode: Int) {
                // Only result code 1000 is handled as a result; any other code is just logged.
                if (rcode == 1000) {
                    YDLog.debegE(TAG, "OnPoiSearchListener SUCCESS")
                    // Results whose query differs from the current mQuery are dropped.
                    if (result?.query != null && result.query.queryEquals(mQuery)) {
                        result.pois?.apply {
                            filterPoiItems(this)
                        }
                    }
                } else {
                    YDLog.logInfo(TAG,"rcode:${rcode}")
                }
            }
        })
    }


    /**
     * Counts the POIs kept from the last non-empty AMap result; server stores are not counted.
     */
    fun getSearchResult() : Int {
        YDLog.debegE(TAG,"getSearchResult()",mPoiItems.size)
        return mPoiItems.size
    }

    /**
     * Lazily fetches the map tools, then skips the search when the new endPoint is close to the
     * point of the previous search.
     */
    fun searchEndPoint() {

        if (mapTool == null)
        {
            mapTool = ModuleHub.moduleLocation().mapTools(0)
        }

        //第二次的距离和之前的比较，如果差距比较小，则不进行新的检索，直接用之前的结果即可
        mapTool?.let { it ->
            metersPoint?.let { before ->
                endPoint?.let { now ->
                    val d = it.calculateDistance(before,now)
                    YDLog.logInfo(TAG,"searchPoi,distance:",d)
                    // With kAroundMeters at 2000, the threshold is 1000: a distance of 800 returns
                    // early and leaves endPoint set, while 1200 searches again.
                    if (d < kAroundMeters/2) {
                        return
                    }
                }
            }
        }
        YDLog.debegE(TAG,"searchEndPoint()")
        searchPoi(endPoint)
        // The searched point becomes the reference for the next distance check. If endPoint was
        // null, searchPoi does nothing and metersPoint becomes null.
        metersPoint = endPoint
        endPoint = null
    }

    /**
     * 搜索附近Poi
     * @param point : 选中点
     */
    fun searchPoi(point: CGPSPoint?) {
        if (point == null) {
            return
        }

        YDLog.debegE(TAG,"searchPoi()","  latitude:",point.latitude,"  longitude:",point.longitude)
        mPoiSearch?.apply {
            bound = PoiSearch.SearchBound(LatLonPoint(point.latitude, point.longitude), kAroundMeters, true)
            // Results come back later through the listener set in init, not from this call.
            searchPOIAsyn()// 异步搜索
            YDLog.debegE(TAG,"searchPOIAsyn()")
        }
    }


    /**
     * Server search draws markers keyed by store.id and does not touch mPoiItems, so
     * filterPoiItems never removes these markers.
     */
    fun searchServerPoi(point: CGPSPoint?) {
        if (point == null) {
            return
        }

        val para = YDHttpParams.genValidParams()
        para.put("user_id", AppInstance.uid())
        // The coordinates are cut to one decimal place, so nearby points send the same request.
        para.put("longitude", BigDecimal(point.longitude).setScale(1, BigDecimal.ROUND_DOWN).toDouble())
        // ROUND_DOWN truncates toward zero, so 39.96 becomes 39.9 and -33.87 becomes -33.8.
        para.put("latitude", BigDecimal(point.latitude).setScale(1, BigDecimal.ROUND_DOWN).toDouble())
        YDNetWorkBase.netWork().asyncPostInternalByPath("/yd_match/store_by_location", para
        ) { res ->
            res?.apply {
                data()?.apply {
                    optJSONArray("stores")?.apply {
                        // Entries that are not JSON objects are skipped; each parsed store is
                        // drawn at once.
                        for (i in 0 until length()) {
                            optJSONObject(i)?.apply {
                                val store = Store()
                                store.parseJson(this)
                                addImageOnMap(store.latitude,store.longitude,store.key_word,store.id)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置YDMapView
     */
    fun setMapView(mapView: YDMapView) {
        // Markers are added only while a map view is set; both addImageOnMap overloads return
        // early without one.
        this.mYdMapView = mapView
    }

    /**
     * 在地图上显示便利店Poi
     */
    @SuppressLint("Recycle", "InflateParams")
    private fun addImageOnMap(poiItem: PoiItem?,hashCode: Int) {
        if (poiItem == null) {
            return
        }
        YDLog.debegE(TAG,"addImageOnMap()",poiItem.title)
        val mapView = mYdMapView ?: return
        val latLonPoint = poiItem.latLonPoint ?: return
        val point = CGPSPoint(latLonPoint.latitude, latLonPoint.longitude)
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_bussiness_maidong,null)
        
        try {
            kShopNameArrays.forEachIndexed { index,s ->
                    if (poiItem.title.contains(s)) {
                        view.findViewById<TextView>(R.id.tv_maidong_shop)?.text = poiItem.title
                        view.findViewById<ImageView>(R.id.iv_maidong_shop)?.setImageResource(kShopIconArrays.getResourceId(index,0))
                        // Removing by the same id before adding keeps one marker per POI.
                        mapView.removeImageOnMap(hashCode)
                        mapView.addImageOnMap(point,view,hashCode)
                    }
            }

        } catch (e: Throwable) {

        }
    }

    @SuppressLint("Recycle", "InflateParams")
    private fun addImageOnMap(latitude: Double, longitude: Double, title:String, hashCode: Int) {

        val mapView = mYdMapView ?: return
        val point = CGPSPoint(latitude, longitude)
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_bussiness_maidong, null)

        // Unlike the POI overload, the marker is added even when no key matches; the layout's own
        // image is kept then.
        try {
            view.findViewById<TextView>(R.id.tv_maidong_shop)?.text = title
            val iterator = kShopIconMap.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if(title.contains(key)) {
                    kShopIconMap[key]?.apply {
                        view.findViewById<ImageView>(R.id.iv_maidong_shop)?.setImageResource(this)
                    }
                }
            }

            mapView.removeImageOnMap(hashCode)
            mapView.addImageOnMap(point, view, hashCode)
        } catch (e: Throwable) {

        }
    }

    /**
     * 过滤出有效的Poi并展示在地图上
     */
    private fun filterPoiItems(poiItems: List<PoiItem>) {
        YDLog.logInfo(TAG,"poiItems size:",poiItems.size)
        // An empty result keeps the previous markers and mPoiItems unchanged.
        if (poiItems.isEmpty()) return

        //删除之前地图展示的数据
        if (!mPoiItems.isEmpty()) {
            // Marker ids are the key hashCodes, the same ids used when the markers were added
            // below.
            for (key in mPoiItems.keys) {
                mYdMapView?.removeImageOnMap(key.hashCode())
            }
            mPoiItems.clear()
        }

        //判断筛选和展示
        poiItems.forEach { poiItem ->
            val poiId = poiItem.poiId
            // A repeated poiId overwrites the earlier item; the marker is replaced under the same
            // id.
            mPoiItems[poiId] = poiItem
            addImageOnMap(poiItem,poiItem.poiId.hashCode())
        }
    }
}
