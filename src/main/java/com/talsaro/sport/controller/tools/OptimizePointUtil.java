/*
 * Smooths a track of CGPSPoint positions by replacing each point's latitude and longitude with a
 * weighted average of itself and its neighbours, using windows of three, five or seven points with
 * linear weights, or five points with parabolic weights. Each method edits the points of the given
 * list in place and hands back that same list; lists shorter than the window come back unchanged.
 * Within each method latitude is processed over the whole list first and longitude second, and the
 * two passes touch separate fields, so neither affects the other. In every formula the weights sum
 * to the divisor, so a run of equal coordinates stays equal.
 */
package com.talsaro.sport.controller.tools;

import com.talsaro.sport.run.outer.db.CGPSPoint;

import java.util.List;

/** 
 * 手机定位数据优化工具
 */
public class OptimizePointUtil {

    /**
     * 三点线性平滑方法
     */
    public static List<CGPSPoint> linearSmooth3(List<CGPSPoint> inPoint) {
        int size = inPoint.size();

        // The end formulas read indices 0 to 2 and size-3 to size-1, so fewer than three points
        // cannot be smoothed and the list is returned as is; a null list throws on size() before
        // this check.
        if (size < 3) {
            return inPoint;
        }

        //lat
        inPoint.get(0).latitude = (inPoint.get(0).latitude * 5 + inPoint.get(1).latitude * 2
                - inPoint.get(2).latitude) / 6;
        // Interior points take the plain mean of three; because writes happen in place, point i-1
        // already holds its smoothed value when point i is computed, while i and i+1 are still
        // raw. Example with latitudes 0, 3, 6: point 0 becomes (0*5+3*2-6)/6 = 0, then point 1
        // becomes (0+3+6)/3 = 3.
        for (int i = 1; i < size - 1; ++i) {
            inPoint.get(i).latitude = (inPoint.get(i - 1).latitude + inPoint.get(i).latitude + inPoint
                    .get(i + 1).latitude) / 3;
        }
        // The last point is extrapolated from itself and its two predecessors, both already
        // smoothed; with the example above it becomes (6*5+3*2-0)/6 = 6, so a straight line is
        // kept.
        inPoint.get(size - 1).latitude = (inPoint.get(size - 1).latitude * 5
                + inPoint.get(size - 2).latitude * 2
                - inPoint.get(size - 3).latitude) / 6;

        //lon
        inPoint.get(0).longitude = (inPoint.get(0).longitude * 5 + inPoint.get(1).longitude * 2
                - inPoint.get(2).longitude) / 6;
        // The longitude pass repeats the same three formulas on the longitude field only and reads
        // none of the latitude results.
        for (int i = 1; i < size - 1; i++) {
            inPoint.get(i).longitude = (inPoint.get(i - 1).longitude + inPoint.get(i).longitude + inPoint
                    .get(i + 1).longitude) / 3;
        }
        inPoint.get(size - 1).longitude = (inPoint.get(size - 1).longitude * 5
                + inPoint.get(size - 2).longitude * 2
                - inPoint.get(size - 3).longitude) / 6;
        // The caller gets back the very list it passed, now holding the smoothed coordinates.
        return inPoint;
    }


    /**
     * 5点加权线性方法
     */
    public static List<CGPSPoint> linearSmooth5(List<CGPSPoint> inPoint) {
        int size = inPoint.size();

        // Five points are the minimum because the end formulas reach from index 0 to 4 and from
        // size-5 to size-1.
        if (size < 5) {
            return inPoint;
        }
        //lat
        inPoint.get(0).latitude = (inPoint.get(0).latitude * 3 + inPoint.get(1).latitude * 2
                + inPoint.get(2).latitude - inPoint.get(4).latitude) / 5;
        // Point 1 weights points 0 to 3 by 4, 3, 2, 1 over 10 and reads point 0 after the line
        // above has already rewritten it.
        inPoint.get(1).latitude = (inPoint.get(0).latitude * 4 + inPoint.get(1).latitude * 3
                + inPoint.get(2).latitude * 2 + inPoint.get(3).latitude) / 10;
        // Interior points become the plain mean of the five points centred on i, with i-2 and i-1
        // already smoothed.
        for (int i = 2; i < size - 2; i++) {
            inPoint.get(i).latitude = (inPoint.get(i - 2).latitude + inPoint.get(i - 1).latitude
                    + inPoint.get(i).latitude + inPoint.get(i + 1).latitude + inPoint
                    .get(i + 2).latitude) / 5;
        }
        // The last two points mirror the first two, counting back from size-1 with the same
        // weights; both read neighbours that the loop has already smoothed.
        inPoint.get(size - 2).latitude = (inPoint.get(size - 1).latitude * 4
                + inPoint.get(size - 2).latitude * 3 + inPoint.get(size - 3).latitude * 2
                + inPoint.get(size - 4).latitude) / 10;
        inPoint.get(size - 1).latitude = (inPoint.get(size - 1).latitude * 3
                + inPoint.get(size - 2).latitude * 2 + inPoint.get(size - 3).latitude
                - inPoint.get(size - 5).latitude) / 5;
        //lon
        inPoint.get(0).longitude = (inPoint.get(0).longitude * 3 + inPoint.get(1).longitude * 2
                + inPoint.get(2).longitude - inPoint.get(4).longitude) / 5;
        inPoint.get(1).longitude = (inPoint.get(0).longitude * 4 + inPoint.get(1).longitude * 3
                + inPoint.get(2).longitude * 2 + inPoint.get(3).longitude) / 10;
        for (int i = 2; i < size - 2; i++) {
            inPoint.get(i).longitude = (inPoint.get(i - 2).longitude + inPoint.get(i - 1).longitude
                    + inPoint.get(i).longitude + inPoint.get(i + 1).longitude + inPoint
                    .get(i + 2).longitude) / 5;
        }
        inPoint.get(size - 2).longitude = (inPoint.get(size - 1).longitude * 4
                + inPoint.get(size - 2).longitude * 3 + inPoint.get(size - 3).longitude * 2
                + inPoint.get(size - 4).longitude) / 10;
        inPoint.get(size - 1).longitude = (inPoint.get(size - 1).longitude * 3
                + inPoint.get(size - 2).longitude * 2 + inPoint.get(size - 3).longitude
                - inPoint.get(size - 5).longitude) / 5;

        return inPoint;
    }

    /**
     * 7点加权线性方法
     */
    public static List<CGPSPoint> linearSmooth7(List<CGPSPoint> inPoint) {
        int size = inPoint.size();

        // Seven points are needed because the start and end formulas each read seven consecutive
        // indices.
        if (size < 7) {
            return inPoint;
        }

        //lat
        inPoint.get(0).latitude = (inPoint.get(0).latitude * 13 + inPoint.get(1).latitude * 10
                + inPoint.get(2).latitude * 7 + inPoint.get(3).latitude * 4
                + inPoint.get(4).latitude - inPoint.get(5).latitude * 2
                - inPoint.get(6).latitude * 5) / 28;
        // Point 1 reads the already rewritten point 0, and point 2 below reads both rewritten
        // points 0 and 1; weights 5, 4, 3, 2, 1, 0, -1 sum to 14, and 7 down to 1 sum to 28.
        inPoint.get(1).latitude = (inPoint.get(0).latitude * 5 + inPoint.get(1).latitude * 4
                + inPoint.get(2).latitude * 3 + inPoint.get(3).latitude * 2 + inPoint
                .get(4).latitude - inPoint.get(6).latitude) / 14;
        inPoint.get(2).latitude = (inPoint.get(0).latitude * 7 + inPoint.get(1).latitude * 6
                + inPoint.get(2).latitude * 5 + inPoint.get(3).latitude * 4 + inPoint
                .get(4).latitude * 3 + inPoint.get(5).latitude * 2 + inPoint.get(6).latitude) / 28;

        // Interior points take the mean of the seven points from i-3 to i+3; the three below i are
        // already smoothed when i is written.
        for (int i = 3; i < size - 3; i++) {
            inPoint.get(i).latitude = (inPoint.get(i - 3).latitude + inPoint.get(i - 2).latitude
                    + inPoint.get(i - 1).latitude + inPoint.get(i).latitude + inPoint
                    .get(i + 1).latitude + inPoint.get(i + 2).latitude + inPoint.get(i + 3).latitude) / 7;
        }

        // The last three points mirror the first three with the index order reversed, written from
        // size-3 to size-1 so each reads predecessors that are already smoothed.
        inPoint.get(size - 3).latitude = (inPoint.get(size - 1).latitude * 7
                + inPoint.get(size - 2).latitude * 6 + inPoint.get(size - 3).latitude * 5
                + inPoint.get(size - 4).latitude * 4 + inPoint.get(size - 5).latitude * 3
                + inPoint.get(size - 6).latitude * 2 + inPoint.get(size - 7).latitude) / 28;
        inPoint.get(size - 2).latitude = (inPoint.get(size - 1).latitude * 5
                + inPoint.get(size - 2).latitude * 4 + inPoint.get(size - 3).latitude * 3
                + inPoint.get(size - 4).latitude * 2 + inPoint.get(size - 5).latitude
                - inPoint.get(size - 7).latitude) / 14;
        inPoint.get(size - 1).latitude = (inPoint.get(size - 1).latitude * 13
                + inPoint.get(size - 2).latitude * 10 + inPoint.get(size - 3).latitude * 7
                + inPoint.get(size - 4).latitude * 4 + inPoint.get(size - 5).latitude
                - inPoint.get(size - 6).latitude * 2 - inPoint.get(size - 7).latitude * 5) / 28;

        //lon
        inPoint.get(0).longitude = (inPoint.get(0).longitude * 13 + inPoint.get(1).longitude * 10
                + inPoint.get(2).longitude * 7 + inPoint.get(3).longitude * 4
                + inPoint.get(4).longitude - inPoint.get(5).longitude * 2
                - inPoint.get(6).longitude * 5) / 28;
        inPoint.get(1).longitude = (inPoint.get(0).longitude * 5 + inPoint.get(1).longitude * 4
                + inPoint.get(2).longitude * 3 + inPoint.get(3).longitude * 2 + inPoint
                .get(4).longitude - inPoint.get(6).longitude) / 14;
        inPoint.get(2).longitude = (inPoint.get(0).longitude * 7 + inPoint.get(1).longitude * 6
                + inPoint.get(2).longitude * 5 + inPoint.get(3).longitude * 4 + inPoint
                .get(4).longitude * 3 + inPoint.get(5).longitude * 2 + inPoint.get(6).longitude) / 28;
        for (int i = 3; i < size - 3; i++) {
            inPoint.get(i).longitude = (inPoint.get(i - 3).longitude + inPoint.get(i - 2).longitude
                    + inPoint.get(i - 1).longitude + inPoint.get(i).longitude + inPoint
                    .get(i + 1).longitude + inPoint.get(i + 2).longitude + inPoint.get(i + 3).longitude) / 7;
        }
        inPoint.get(size - 3).longitude = (inPoint.get(size - 1).longitude * 7
                + inPoint.get(size - 2).longitude * 6 + inPoint.get(size - 3).longitude * 5
                + inPoint.get(size - 4).longitude * 4 + inPoint.get(size - 5).longitude * 3
                + inPoint.get(size - 6).longitude * 2 + inPoint.get(size - 7).longitude) / 28;
        inPoint.get(size - 2).longitude = (inPoint.get(size - 1).longitude * 5
                + inPoint.get(size - 2).longitude * 4 + inPoint.get(size - 3).longitude * 3
                + inPoint.get(size - 4).longitude * 2 + inPoint.get(size - 5).longitude
                - inPoint.get(size - 7).longitude) / 14;
        inPoint.get(size - 1).longitude = (inPoint.get(size - 1).longitude * 13
                + inPoint.get(size - 2).longitude * 10 + inPoint.get(size - 3).longitude * 7
                + inPoint.get(size - 4).longitude * 4 + inPoint.get(size - 5).longitude
                - inPoint.get(size - 6).longitude * 2 - inPoint.get(size - 7).longitude * 5) / 28;

        return inPoint;
    }

    /**
     * 5点加权抛物线方法
     */
    public static List<CGPSPoint> quadraticSmooth5(List<CGPSPoint> inPoint) {
        int size = inPoint.size();

        // Five points are required, as the end formulas read indices 0 to 4 and size-5 to size-1.
        if (size < 5) {
            return inPoint;
        }
        //lat
        inPoint.get(0).latitude = (inPoint.get(0).latitude * 31 + inPoint.get(1).latitude * 9
                - inPoint.get(2).latitude * 3 - inPoint.get(3).latitude * 5
                + inPoint.get(4).latitude * 3) / 35;
        // Point 1 reads point 0 after its rewrite above. Example with latitudes 1, 2, 3, 4, 5:
        // point 0 becomes (31+18-9-20+15)/35 = 1 and point 1 becomes (9+26+36+24-25)/35 = 2.
        inPoint.get(1).latitude = (inPoint.get(0).latitude * 9 + inPoint.get(1).latitude * 13
                + inPoint.get(2).latitude * 12 + inPoint.get(3).latitude * 6
                - inPoint.get(4).latitude * 5) / 35;
        // Interior points use weights -3, 12, 17, 12, -3 over 35; continuing the example, point 2
        // becomes (-3*(1+5)+12*(2+4)+17*3)/35 = 105/35 = 3, so evenly spaced values stay in place.
        for (int i = 2; i < size - 2; i++) {
            inPoint.get(i).latitude =
                    ((inPoint.get(i - 2).latitude + inPoint.get(i + 2).latitude) * (-3)
                            + (inPoint.get(i - 1).latitude + inPoint.get(i + 1).latitude) * 12 + inPoint
                            .get(i).latitude * 17) / 35;
        }
        inPoint.get(size - 2).latitude = (inPoint.get(size - 1).latitude * 9
                + inPoint.get(size - 2).latitude * 13 + inPoint.get(size - 3).latitude * 12
                + inPoint.get(size - 4).latitude * 6 - inPoint.get(size - 5).latitude * 5) / 35;
        // The end points mirror the start formulas, counting back from size-1 and reading
        // predecessors already rewritten above.
        inPoint.get(size - 1).latitude = (inPoint.get(size - 1).latitude * 31
                + inPoint.get(size - 2).latitude * 9 - inPoint.get(size - 3).latitude * 3
                - inPoint.get(size - 4).latitude * 5 + inPoint.get(size - 5).latitude * 3) / 35;

        //lon
        inPoint.get(0).longitude = (inPoint.get(0).longitude * 31 + inPoint.get(1).longitude * 9
                - inPoint.get(2).longitude * 3 - inPoint.get(3).longitude * 5
                + inPoint.get(4).longitude * 3) / 35;
        inPoint.get(1).longitude = (inPoint.get(0).longitude * 9 + inPoint.get(1).longitude * 13
                + inPoint.get(2).longitude * 12 + inPoint.get(3).longitude * 6
                - inPoint.get(4).longitude * 5) / 35;
        // Longitude uses the identical weights, independent of the latitude values just written.
        for (int i = 2; i < size - 2; i++) {
            inPoint.get(i).longitude =
                    ((inPoint.get(i - 2).longitude + inPoint.get(i + 2).longitude) * (-3)
                            + (inPoint.get(i - 1).longitude + inPoint.get(i + 1).longitude) * 12 + inPoint
                            .get(i).longitude * 17) / 35;
        }

        inPoint.get(size - 2).longitude = (inPoint.get(size - 1).longitude * 9
                + inPoint.get(size - 2).longitude * 13 + inPoint.get(size - 3).longitude * 12
                + inPoint.get(size - 4).longitude * 6 - inPoint.get(size - 5).longitude * 5) / 35;
        inPoint.get(size - 1).longitude = (inPoint.get(size - 1).longitude * 31
                + inPoint.get(size - 2).longitude * 9 - inPoint.get(size - 3).longitude * 3
                - inPoint.get(size - 4).longitude * 5 + inPoint.get(size - 5).longitude * 3) / 35;

        return inPoint;
    }
}
