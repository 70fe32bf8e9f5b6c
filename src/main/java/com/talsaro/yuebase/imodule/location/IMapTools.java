package com.talsaro.yuebase.imodule.location;

import com.talsaro.sport.run.outer.base.GPSPoint;
import com.talsaro.sport.run.outer.db.CGPSPoint;

import java.util.List;

/**
 * <p>地图工具接口</p>
 */
public abstract class IMapTools {
    /**
     * 计算面积
     * @param points 点
     * @return 面积
     */
    public abstract float calArea(List<CGPSPoint> points);

    /**
     * 算两点距离
     * @param mStartPoint 起点
     * @param mEndPoint 终点
     * @return 距离
     */
    public abstract double calculateDistance(GPSPoint mStartPoint, GPSPoint mEndPoint);

    /**
     * 校正gps距离
     * @param lngStart 经度
     * @param latStart 纬度
     * @param lngEnd 经度
     * @param latEnd 纬度
     * @return 结果
     */
    public static double calculateDistance(double lngStart, double latStart, double lngEnd, double latEnd) {
        // Earth radius in metres, so the result comes out in metres.
        double EARTH_RADIUS = 6371000.7899272;
        // Degrees-to-radians factor, pi divided by 180.
        double o = 0.01745329251994329;

            double radLat1 = latStart * o;
            double radLat2 = latEnd * o;
            double radlog1 = lngStart * o;
            double radlog2 = lngEnd * o;
            // Each point is turned into a unit vector on the sphere: x = cos(lng)cos(lat), y =
            // sin(lng)cos(lat), z = sin(lat).
            double a = Math.sin(radlog1);
            double b = Math.sin(radLat1);
            double c = Math.cos(radlog1);
            double d = Math.cos(radLat1);
            double e = Math.sin(radlog2);
            double f = Math.sin(radLat2);
            double g = Math.cos(radlog2);
            double h = Math.cos(radLat2);
            double[] A = new double[3];
            double[] B = new double[3];
            A[0] = c * d; // x
            A[1] = a * d; // y
            A[2] = b;   // z
            B[0] = g * h; // x
            B[1] = e * h; // y
            B[2] = f;   // z
            // Straight-line chord length between the two unit vectors, from 0 for equal points up
            // to 2 for opposite ones.
            double s = Math.sqrt((A[0] - B[0]) * (A[0] - B[0]) + (A[1] - B[1]) * (A[1] - B[1]) + (A[2] - B[2]) * (A[2] - B[2]));
            // A chord s spans a central angle of 2*asin(s/2); multiplying by the radius gives the
            // arc length. Casting to float drops precision, about a metre over thousands of
            // kilometres.
            float d1 = (float) (2 * Math.asin(s / 2) * EARTH_RADIUS);
            // The arc is scaled up by 2%, so 1000 m on the sphere is returned as 1020 m.
            d1 = d1 * 1.02f;
            return d1;

    }
}
