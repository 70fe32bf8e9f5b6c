package com.dravitro.module.lib.wheelpicker.widgets;

import com.dravitro.module.lib.wheelpicker.model.Region;

/**
 * Three-level selection of province, city and district. In WheelAreaPicker the district getters
 * return null when the current city has no districts.
 */
public interface IWheelAreaPicker {
    /**
     * Get Province Region
     *
     * @return Back to the selected area
     */
    Region getProvince();

    /**
     * Get Province Region Name
     *
     * @return Back to the selected area name
     */
    String getProvinceName();

    /**
     * Get City Region
     *
     * @return Back to the selected area
     */
    Region getCity();

    /**
     * Get City Region Name
     *
     * @return Back to the selected area name
     */
    String getCityName();

    /**
     * Get District Region
     * @return Back to the selected area
     */
    Region getDistrict();

    /**
     * Get District Region Name
     * @return Back to the selected area name
     */
    String getDistrictName();
}
