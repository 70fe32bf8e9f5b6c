/*
 * Turns a JSON object into a list of ShareBikeBanner entries and a list of BikeBrand entries.
 * parseJson reads the banner array and the phone array under the k-prefixed keys. Each field
 * passes through one of the scalar fields before it is copied into a new bean. toJson does not
 * serialize anything back.
 */
package com.talsaro.sport.sharebike.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareBikeInfo implements Serializable{
	 public static final String kBanner_info = "banner_infos";
	 public static final String kPhone_num_infos = "phone_num_infos";
	 public static final String kBrand_icon_url = "brand_icon_url";
	 public static final String kUrl = "url";
	 public static final String kTitle = "title";
	 public static final String kSubTitle = "sub_title"; 
	 public static final String kPic_url = "pic_url"; 
	 public static final String kBrand_name = "brand_name";
	 public static final String kPhone_num = "phone_num";
	 /*跳转链接*/
	 public String url;
	 /*标题*/
	 public String title;
	 /*子标题*/
	 public String subTitle;
	 /*广告图*/
	 public String picUrl;
	 
	 /*车型名*/
	 public String brandName;
	 /*车型电话*/
	 public String brandPhone;
	 /*车型icon*/
	 public String brandIcondUrl;
	 
	 /**
	  * Only parseJson fills these lists. It appends to them and never clears them, so a second
	  * call adds a second copy of every entry.
	  */
	 public ArrayList<ShareBikeBanner>  bannerList = new ArrayList<ShareBikeBanner>();
	 public ArrayList<BikeBrand> bikeList = new ArrayList<BikeBrand>(); 
	 public ArrayList<BikeBrand> brandList = new ArrayList<BikeBrand>(); 
	 /**
	  * A null argument leaves all fields and lists unchanged. A missing or non-array key skips
	  * only that section.
	  */
	 public void parseJson(JSONObject json){
		 if(json == null)
			 return ;
		 /*获取广告*/
		 JSONArray bannerArray = json.optJSONArray(kBanner_info);
		 if(bannerArray != null){
			 JSONObject bannerSon = null;
			 for (int i = 0; i < bannerArray.length(); i++) {
				bannerSon = bannerArray.optJSONObject(i);
				// These scalar fields are overwritten on each pass, so after parsing they hold the
				// values of the last banner.
				url = bannerSon.optString(kUrl);
				title = bannerSon.optString(kTitle);
				subTitle = bannerSon.optString(kSubTitle);
				picUrl = bannerSon.optString(kPic_url);
				ShareBikeBanner bannerBean = new ShareBikeBanner();
				bannerBean.setPic_url(picUrl);
				bannerBean.setUrl(url);
				bannerBean.setSub_title(subTitle);
				bannerBean.setTitle(title);
				bannerList.add(bannerBean);
			}
		 }
		 /*获取车型电话信息*/
		 JSONArray companyArray = json.optJSONArray(kPhone_num_infos);
		 if(companyArray != null ){
			 JSONObject companyBeanson = null;
			 for (int i = 0; i < companyArray.length(); i++) {
				companyBeanson =  companyArray.optJSONObject(i);
				// optString yields an empty string for a missing key, and the emptiness check
				// below relies on that.
				brandName = companyBeanson.optString(kBrand_name);
				brandPhone = companyBeanson.optString(kPhone_num);
				brandIcondUrl = companyBeanson.optString(kBrand_icon_url);
				
				BikeBrand bikeBean = new BikeBrand();
				bikeBean.setBrandName(brandName);
				bikeBean.setBrandPhone(brandPhone);
				bikeBean.setBrandIconUrl(brandIcondUrl);
				// An empty phone gets a placeholder label and the "bind" operation, while a
				// present phone gets "change". For example, {"brand_name":"A"} gives phone "账号未绑定"
				// and operation "绑定".
				if(TextUtils.isEmpty(brandPhone)){
					bikeBean.setBrandPhone("账号未绑定");
					bikeBean.setBrandOper("绑定");
				}else{
					bikeBean.setBrandOper("更换");
				}
				brandList.add(bikeBean);
			} 
		 }
		 
	 }


	/**
	 * Always returns null, so this object cannot be turned back into JSON.
	 */
	public JSONObject toJson() {
		return null;
	}

}
