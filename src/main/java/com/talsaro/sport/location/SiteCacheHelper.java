/*
 * Keeps one shared SiteObject for the current location. It is loaded from multi-process
 * preferences as JSON when the singleton is first built, and rewritten on each save. A save also
 * records the previous city code. Walking sites are read from a separate store.
 */
package com.talsaro.sport.location;

import com.talsaro.common.utils.JsonEx;
import com.talsaro.sport.common.domain.SiteObject;
import com.talsaro.sport.controller.account.AppInstance;

import org.json.JSONArray;
import org.json.JSONObject;

public class SiteCacheHelper {

	private static SiteCacheHelper cacheHelper;
	
	/**
	 * Lazily creates the instance once; every caller then shares the same cached site.
	 */
	public static SiteCacheHelper getInstance() {
		if(cacheHelper==null)
		{
			cacheHelper = new SiteCacheHelper();
		}
		return cacheHelper;
	}
	
	SiteObject mSiteObject;
	
	private SiteCacheHelper() {		
		mSiteObject = new SiteObject();
		
		initSite();
	}
	
	/**
	 * Missing keys fall back to org.json defaults: empty strings, NaN coordinates, and city codes
	 * "-1" and "-2". With no parsed JSON, SiteObject's own defaults remain.
	 */
	private void initSite(){
		
		String strjson = AppInstance.mulProcessPreferences().getString(kSaveKey, null);
		
		JSONObject json = JsonEx.jsonFromString(strjson);
		
		if(json!=null)
		{
			mSiteObject.setAddress(json.optString(ADDRESS));
			mSiteObject.setArea(json.optString(AREA));
			mSiteObject.setProvince(json.optString(PROVINCE));
			mSiteObject.setCity(json.optString(CITY));
			
			mSiteObject.setLatitude(json.optDouble(LATITUDE));
			mSiteObject.setLongitude(json.optDouble(LONGITUDE));
			
			mSiteObject.setCityCode(json.optString(CITYCODE, "-1"));
			mSiteObject.setLastCityCode(json.optString(LAST_CITYCODE, "-2"));
		}
		
	}
	
	public SiteObject getSiteObject()
	{
		return mSiteObject;
	}
	
	/**
	 * This class never writes this key.
	 */
	public JSONArray getWalkSite(){
		String strjson = AppInstance.mulProcessPreferences(kwalkKey).getString(kwalkKey, null);
		
		return JsonEx.jsonArrayFromString(strjson);
	}
	
	public void saveSiteObject(SiteObject site)
	{
		if(site==null)
			return;
		
		JSONObject json = new JSONObject();
		try {
			json.put(PROVINCE, site.getProvince());
			json.put(CITY, site.getCity());
			json.put(AREA, site.getArea());
			json.put(ADDRESS, site.getAddress());
			json.put(PHONE, site.getPhone());
			json.put(LONGITUDE, site.getLongitude());
			json.put(LATITUDE, site.getLatitude());
			json.put(CITYCODE, site.getCityCode());
			// Read before mSiteObject is replaced, so saving city "B" after "A" stores "A" here.
			json.put(LAST_CITYCODE, mSiteObject.getCityCode());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		mSiteObject = site;
		AppInstance.mulProcessPreferences(kSaveKey).setString(kSaveKey, json.toString());
	}

	private static final String kSaveKey = "SiteObject";
	private static final String kwalkKey = "WalkingSiteObject";
	
	/**
	 * These instance fields are initialized before the constructor body calls initSite, so they
	 * are set when it reads them.
	 */
	public final String PROVINCE = "lo_province";
	public final String CITY = "lo_city";
	public final String AREA = "lo_area";
	public final String ADDRESS = "lo_address";
	public final String PHONE = "lo_phone";
	public final String LONGITUDE = "lo_longitude";
	public final String LATITUDE = "lo_latitude";
	public final String CITYCODE = "lo_cityCode";
	public final String LAST_CITYCODE = "last_lo_cityCode";
}
