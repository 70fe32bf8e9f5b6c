/*
 * Builds and sends the app's share-bike server requests. Each static method starts from
 * YDHttpParams.genValidParams(), adds request-specific keys (usually the current uid, and often
 * the cached site's coordinates or city code), and posts asynchronously to a fixed endpoint,
 * returning the okhttp Call. The only mutable state is the static packageInfo. The two share-bike
 * unlock calls set it, and the ofo order calls read it for the ver parameter, so those order calls
 * send ver only after an unlock has run in the process. The H5 URL constants are page addresses
 * that no method here requests.
 */
package com.talsaro.yuebase.controller.account.mobike;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.litesuits.android.log.Log;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase.YDNetCallBack;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.domain.SiteObject;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.location.SiteCacheHelper;

import okhttp3.Call;

import static com.talsaro.common.net.YDNetWorkBase.netWork;

public class MobikeRequestOperator {



	/**
	 * Base path for the five endpoints built just below, so changing it moves all of them
	 * together.
	 */
	public static final String url = Configs.HTTP_HOST + "/ydmobike/";

	public static final String reportWalkUrl = Configs.HTTP_HOST + "/user_geo/report_user_geo";
	/**
	 * Appended as the platform query value in each mobike H5 page URL below that ends in
	 * platform=.
	 */
	public static final int PLATFORM_ID = 21;


	private static final String  GET_MOBIKE_ENTRANCE 		= url + "get_mobike_entrance";
	private static final String  PARTNER_LOGIN 				= url + "partner_login";
	private static final String  UNLOCK_BIKE 				= url + "unlock_bike";
	private static final String  ROLL_BANNER_URL 			= url + "get_mobike_phone";
	private static final String  CHECK_AUTH_CODE_URL 		= url + "check_verify_code"; // 检查短信验证码

	/**
	 * The share-bike and ofo endpoints are built from Configs.HTTP_HOST directly, not from url, so
	 * changing url does not affect them.
	 */
	private static final String  SHARE_BIKE_ENTRANCE_URL 	= Configs.HTTP_HOST + "/ydsharebike/get_share_bike_entrance";
	private static final String  SHARE_BIKE_INFO_URL 		= Configs.HTTP_HOST + "/ydsharebike/get_main_info";

	private static final String OFO_LOGIN_URL 				= Configs.HTTP_HOST + "/ydofo/union_ofo_login";
	private static final String OFO_UNLOCK_URL 				= Configs.HTTP_HOST + "/ydofo/unlock_bike";
	private static final String GET_OFO_Order_URL 			= Configs.HTTP_HOST + "/ydofo/get_ofo_ride_order";
	private static final String FINISH_OFO_ORDER_URL 		= Configs.HTTP_HOST + "/ydofo/finish_ride";
	/**
	 * Both unLockShareBike and unLockShareBike2 post here, using different parameter names for the
	 * bike.
	 */
	private static final String BIKE_SCAN_CODE_URL 			=  Configs.HTTP_HOST + "/ydsharebike/unlock_share_bike";

	private static final String UNION_LOGIN_URL 			=  Configs.HTTP_HOST + "/ydsharebike/union_share_bike_login";

	public static final String MOBIKE_H5_DOMAIN = "https://h5.mobike.com/";
	// 充值
	public static final String MOBIKE_H5_URL_RECHARGE = "https://h5.mobike.com/#/recharge?platform=" + PLATFORM_ID;
	// 押金
	public static final String MOBIKE_H5_URL_DEPOSIT = "https://h5.mobike.com/#/reg/deposit?platform=" + PLATFORM_ID;
	// 实名认证
	public static final String MOBIKE_H5_URL_IDENTIFY = "https://h5.mobike.com/#/reg/identify?platform=" + PLATFORM_ID;
	// 退押金
	public static final String MOBIKE_H5_URL_REFUND = "https://h5.mobike.com/#/refund?platform=" + PLATFORM_ID;
	// 钱包
	public static final String MOBIKE_H5_URL_WALLET = "https://h5.mobike.com/#/wallet?platform=" + PLATFORM_ID;



	//支付问题反馈页面
    public static  final String   MOBIKE_H5_URL_PAY_PROBLEM = "https://h5.mobike.com/#/feedback/pay-problem?bikeOrderId=%s&bikeId=%s&platform="+PLATFORM_ID;

	/**
	 * Format template with one %s placeholder directly before the fixed _1 suffix.
	 */
	public static final String MOBIKE_INPUT_CODE_LOAD_URL = "http://www.mobike.com/download/app.html?b=%s_1";

	///////////////////////////////////////////////

	//ofo 认证
	public static final String OFO_H5_URL_IDENTIFY = "https://open-h5.ofo.com/webapp/#/";
	// ofo  充值链接
	public static final String OFO_H5_URL_RECHARGE = "https://open-h5.ofo.com/webapp/#/Purchase";
	//ofo 钱包
	public static final String OFO_H5_URL_WALLE = "https://open-h5.ofo.com/webapp/#/Wallet";
	//ofo 维修页面
	public static  final String  OFO_H5_URL_REPAIR ="https://open-h5.ofo.com/webapp/#/Repair";
	//domain
	public static final  String OFO_H5_DOMAIN ="https://open-h5.ofo.com";




	/**
	 * Sent as the source value by getfoOrder and finishOrder.
	 */
	private static final String SOURCE = "安卓";
	/**
	 * Static, so it is shared by every caller for the life of the process; a failed lookup in an
	 * unlock call keeps whatever value was stored before.
	 */
	private static PackageInfo packageInfo;


	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private MobikeRequestOperator() {}

	public static Call partnerLogin(YDNetCallBack callback) {
		// Each method builds a fresh parameter set from genValidParams before adding its own keys.
		YDHttpParams params = YDHttpParams.genValidParams();
		
		params.put("user_id", AppInstance.uid());
		// refresh is always 1 here, unlike unionLogin, where the caller chooses it.
		params.put("refresh", 1);
		return netWork().asyncPostInternal(PARTNER_LOGIN, params, callback);
	}


	public static Call unlockBike(YDNetCallBack callback,String  bikeCode) {
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		params.put("bike_code",bikeCode);
		// Without a cached site the unlock is still sent, just with no latitude or longitude.
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("latitude", siteObject.getLatitude());
			params.put("longitude", siteObject.getLongitude());
		}
		return netWork().asyncPostInternal(UNLOCK_BIKE, params, callback);
	}


	// 获取ofo骑行订单
	public static Call getfoOrder(int orderNo,YDNetCallBack callback){
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		// packageInfo is only set inside unLockShareBike or unLockShareBike2; before either has
		// run it is null and ver is left out.
		if (packageInfo != null) {
			params.put("ver", packageInfo.versionName);
		}
		params.put("source",SOURCE);
		params.put("order_no",orderNo);
		// location_sdk is an empty string here and in finishOrder, while the unlock calls send 1.
		params.put("location_sdk","");
		return netWork().asyncPostInternal(GET_OFO_Order_URL, params, callback);

	}

	// 结束骑行订单
	public static Call finishOrder(int order_no,YDNetCallBack callback){
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		// Same rule as getfoOrder: ver is sent only once packageInfo, which only the share-bike
		// unlock calls fill in, is set.
		if (packageInfo != null) {
			params.put("ver", packageInfo.versionName);
		}
		params.put("source",SOURCE);
		params.put("order_no",order_no);
		// Unlike getfoOrder, finishing also attaches the cached site's coordinates when there are
		// any.
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("latitude", siteObject.getLatitude());
			params.put("longitude", siteObject.getLongitude());
		}

		params.put("location_sdk","");
		return netWork().asyncPostInternal(FINISH_OFO_ORDER_URL, params, callback);

	}


	public static Call checkAPPUseMobike(YDNetCallBack callback) {
		YDHttpParams params = YDHttpParams.genValidParams();
		// With no cached site nothing is posted and null is returned, so callers must check the
		// Call; user_id is only added on the path that sends.
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("city_code", siteObject.getCityCode());
			params.put("user_id", AppInstance.uid());
			return netWork().asyncPostInternal(GET_MOBIKE_ENTRANCE, params, callback);
		}
		return null;

	}

	/**
	 * 请求banner和广告位图片
	 */
	public static Call loadPhotoAndRollBanner(YDNetCallBack callback) {
        // Only the uid is sent, and it goes to ROLL_BANNER_URL, whose path is get_mobike_phone.
        YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());

        return  netWork().asyncPostInternal(ROLL_BANNER_URL,params, callback);
    }


	/**
	 * 验证码验证接口
	 * @param  phone 电话号码
	 * @param  verify_code 验证码
	 */
	public static Call checkAuthCode(String phone, String verify_code, YDNetCallBack callback) {
		// checkAuthCode2 posts to the same endpoint with the same keys plus check_source.
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("phone", phone);
		params.put("verify_code", verify_code);
		params.put("user_id", AppInstance.uid());
		return netWork().asyncPostInternal(CHECK_AUTH_CODE_URL, params, callback);
	}


	/**
	 * @param brand_name   品牌名
	 * @param  is_refresh 刷新标记
	 */
	public static Call unionLogin( String brand_name, int is_refresh, YDNetCallBack callback){
		YDHttpParams params = YDHttpParams.genValidParams();

		params.put("user_id", AppInstance.uid());
		params.put("refresh", is_refresh);
		params.put("brand_name", brand_name);

		return netWork().asyncPostInternal(UNION_LOGIN_URL, params, callback);

	}

	public static Call unLockShareBike(Context context,  String noted, YDNetCallBack callback) {
		// The version lookup runs first so that later getfoOrder and finishOrder calls can send
		// ver; if it throws, the stack trace is printed and the request is still built and sent.
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		// The scanned value goes out as qr_code, whereas unLockShareBike2 sends it as
		// unlock_bike_id together with a brand name.
		params.put("qr_code", noted);
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("latitude", siteObject.getLatitude());
			params.put("longitude", siteObject.getLongitude());
		}

		params.put("location_sdk",1);
		// Logs the full parameter set, including the user id and coordinates, under the tag param.
		Log.i("param", params.toString());
		return netWork().asyncPostInternal(BIKE_SCAN_CODE_URL, params, callback);

	}

	public static Call unLockShareBike2(Context context, String brand_name, String noted, YDNetCallBack callback) {
		try {
			// Same package lookup and failure handling as unLockShareBike.
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		params.put("unlock_bike_id", noted);
		params.put("unlock_brand_name", brand_name);
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if (siteObject != null) {
			params.put("latitude", siteObject.getLatitude());
			params.put("longitude", siteObject.getLongitude());
		}
		params.put("location_sdk", 1);
		// Shares BIKE_SCAN_CODE_URL with unLockShareBike but sends no log line.
		return netWork().asyncPostInternal(BIKE_SCAN_CODE_URL, params, callback);
	}


	/** 获取共享单车入口
	 */
	public static Call checkShareBike( YDNetCallBack callback) {
		YDHttpParams params = YDHttpParams.genValidParams();
		// Like checkAPPUseMobike, this returns null without posting when no site is cached.
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("city_code", siteObject.getCityCode());
			params.put("user_id", AppInstance.uid());
			return netWork().asyncPostInternal(SHARE_BIKE_ENTRANCE_URL, params, callback);
		}
		return null;
	}


	public static Call ShowBannerInfo( long user_id ,YDNetCallBack callback) {

		// user_id comes from the caller rather than AppInstance.uid(), and the method returns null
		// without posting when no site is cached.
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", user_id);
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("city_code", siteObject.getCityCode());
			return netWork().asyncPostInternal(SHARE_BIKE_INFO_URL, params, callback);
		}
		return null;

	}



	public static Call Unlock(String car_no, YDNetCallBack callback) {

		// Posts car_no to the ofo unlock endpoint, with coordinates when a site is cached and
		// location_sdk set to 1.
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("user_id", AppInstance.uid());
		SiteObject siteObject = SiteCacheHelper.getInstance().getSiteObject();
		if(siteObject != null) {
			params.put("latitude", siteObject.getLatitude());
			params.put("longitude", siteObject.getLongitude());
		}
		params.put("car_no", car_no);
		params.put("location_sdk",1);
		return netWork().asyncPostInternal(OFO_UNLOCK_URL, params, callback);
	}


	public static Call checkAuthCode2(String source_type,String phone, String verify_code, YDNetCallBack callback) {
		YDHttpParams params = YDHttpParams.genValidParams();
		params.put("phone", phone);
		params.put("verify_code", verify_code);
		params.put("user_id", AppInstance.uid());
		// The only difference from checkAuthCode is this extra check_source key.
		params.put("check_source",source_type);
		return netWork().asyncPostInternal(CHECK_AUTH_CODE_URL, params, callback);
	}






}
