/*
 * Serializable holder for one brand's icon URL, name, phone and operation label, exposed both as
 * public fields and through getters and setters. ShareBikeInfo.parseJson builds one per entry of
 * its phone list and fills every field through the setters.
 */
package com.talsaro.sport.sharebike.data;

import java.io.Serializable;

public class BikeBrand  implements Serializable {
	/*品牌logo url*/
	public String brandIconUrl;
	/*品牌名字*/
	public String brandName;
	/*品牌电话*/
	public String brandPhone;
	
	/*绑定/更换*/
	public String brandOper;
	
	
	public String getBrandIconUrl() {
		return brandIconUrl;
	}
	public String getBrandName() {
		return brandName;
	}
	public String getBrandOper() {
		return brandOper;
	}
	/**
	 * After ShareBikeInfo.parseJson this can hold a fixed "not bound" label instead of a number,
	 * when the source phone was empty.
	 */
	public String getBrandPhone() {
		return brandPhone;
	}
	public void setBrandIconUrl(String brandIconUrl) {
		this.brandIconUrl = brandIconUrl;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setBrandOper(String brandOper) {
		this.brandOper = brandOper;
	}
	public void setBrandPhone(String brandPhone) {
		this.brandPhone = brandPhone;
	}
	

}
