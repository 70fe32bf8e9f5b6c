/*
 * Holds one bike ride order's fee, balance, coupon, riding time and bike id, read from a JSON
 * object in place by parseJson.
 */
package com.talsaro.yuebase.controller.account.mobike;

import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import org.json.JSONObject;

public class MobikeOrderInfo extends JSONCacheAble {

    public static final String kOrderId = "order_id";
    public static final String kRunerId = "runner_id";
    public static final String kTotalFee = "total_fee";
    public static final String kBalance = "balance";
    public static final String kCoupon = "coupon";
    public static final String kRidingTime = "riding_time";
    public static final String kBikeId = "bike_id";

    public static final String kLocalSaveTime = "save_time";


    public String order_id;
    public long runner_id;

    public double balance;
    public double totalFee;
    public double coupon;

    public long ridingTime;

    public String bikeId;

    @Override
    public void parseJson(JSONObject jsonObject) {
        // A null object leaves every field as it was.
        if (jsonObject == null) {
            return;
        }

        // With org.json, a missing key gives NaN for the three doubles, 0 for ridingTime and an
        // empty string for bikeId; order_id and runner_id are not set by this method.
        totalFee = jsonObject.optDouble(kTotalFee);
        bikeId = jsonObject.optString(kBikeId);
        ridingTime = jsonObject.optLong(kRidingTime);
        balance = jsonObject.optDouble(kBalance);
        coupon = jsonObject.optDouble(kCoupon);
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
