/*
 * Marker value with no setters, created through its nested Builder. The Builder's constructor
 * takes latitude, longitude and a string object. markerXY optionally sets x and y, and build
 * copies all five values into a new YDMarker. If markerXY is never called, x and y stay 0.
 */
package com.talsaro.yuebase.imodule.map;

/**
 * <p>自定义地图的标签object</p>
 */

public class YDMarker {
    private String object;
    private double latitude;
    private double longitude;

    private float markerX;
    private float markerY;

    public float getMarkerX() {
        return markerX;
    }

    public float getMarkerY() {
        return markerY;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getObject() {
        return object;
    }

    /**
     * Copies the builder's values, so later changes to the builder do not affect markers already
     * built.
     */
    private YDMarker(Builder builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
        object = builder.object;
        markerX = builder.markerX;
        markerY = builder.markerY;
    }

    /**
     * <p>builder 生成方法</p>
     */
    public static class Builder {
        /** 标记*/
        public float markerX;
        /** 标记*/
        public float markerY;
        /** 标记*/
        public String object;
        /** 标记*/
        public double latitude;
        /** 标记*/
        public double longitude;

        /**
         * 构造函数
         *
         * @param latitude 纬度
         * @param longitude 经度
         * @param object 目标
         */
        public Builder(double latitude, double longitude, String object) {
            this.object = object;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * 创建
         * @return 创建
         */
        public YDMarker build() {
            // Each call creates a new marker from the builder's current values, so one builder can
            // produce several markers.
            return new YDMarker(this);
        }

        /**
         * 创建
         * @param markerX x
         * @param markerY y
         * @return Builder
         */
        public Builder markerXY(float markerX, float markerY) {
            // Returns this so calls can chain, e.g. new Builder(lat, lng, obj).markerXY(10f,
            // 20f).build().
            this.markerX = markerX;
            this.markerY = markerY;
            return this;
        }
    }



}
