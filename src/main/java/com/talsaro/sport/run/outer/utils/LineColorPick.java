/*
 * Builds a gradient color panel once by interpolating between five fixed base colors, then maps a
 * speed to the pair of base colors around its place on that panel. The constructor fills
 * colorOriginList and calls generateColorPanel, which stores each segment's step count in
 * colorIndexList and sets colorPanelListSize. getPanelColorIndexBySpeed scales a speed against
 * fixMaxSpeed onto that size, and getColorByAvgSpeed walks the running totals of colorIndexList to
 * find the segment. getColorBySpeed ignores speed and returns one fixed color. The single instance
 * comes from getInstance, and only the constructor changes the lists.
 */
package com.talsaro.sport.run.outer.utils;

import android.graphics.Color;
import android.os.Build;

import com.talsaro.sport.common.YDLog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class LineColorPick implements ILineColor {
    private final static String TAG = "LineColorPick";

    /*总共使用的颜色数量*/
    private CopyOnWriteArrayList<Integer> colorPanelList = new CopyOnWriteArrayList<>();

    /*参与生成渐变所有色块集合*/
    private ArrayList<LineColor> colorOriginList = new ArrayList<>();

    /*每两个颜色间插值的个数，能结合颜色速度fixMaxSpeed计算出颜色值*/
    private ArrayList<Integer> colorIndexList = new ArrayList<>();

    /**
     * Starts at 64 and is replaced by the real panel size at the end of generateColorPanel, which
     * is 65 for the five base colors.
     */
    private int colorPanelListSize = 64;    //颜色色块数

    /**
     * Base step count per segment, before the per-segment offset is applied.
     */
    private int segCnt = 0;     //两色之间的差值个数

    /*能渲染的最大速度*/
    private final double fixMaxSpeed = 4;
    /**
     * The only color getColorBySpeed returns.
     */
    private int singleColor = ILineColor.gCloudTrackColor;

    private LineColorPick() {
        if (colorPanelList.isEmpty()) {
            LineColor lineColor1 = new LineColor();
            lineColor1.alpha = 255;
            lineColor1.red = 0xff;
            lineColor1.green = 0x47;
            lineColor1.blue = 0x51;
            colorOriginList.add(lineColor1);

            LineColor lineColor2 = new LineColor();
            lineColor2.alpha = 255;
            lineColor2.red = 0xff;
            lineColor2.green = 0x8e;
            lineColor2.blue = 0x25;
            colorOriginList.add(lineColor2);

            LineColor lineColor3 = new LineColor();
            lineColor3.alpha = 255;
            lineColor3.red = 0xff;
            lineColor3.green = 0xdd;
            lineColor3.blue = 0x07;
            colorOriginList.add(lineColor3);

            LineColor lineColor4 = new LineColor();
            lineColor4.alpha = 255;
            lineColor4.red = 0x00;
            lineColor4.green = 0xce;
            lineColor4.blue = 0x84;
            colorOriginList.add(lineColor4);

            LineColor lineColor5 = new LineColor();
            lineColor5.alpha = 255;
            lineColor5.red = 0x00;
            lineColor5.green = 0xd6;
            lineColor5.blue = 0xde;
            colorOriginList.add(lineColor5);

            //生成渐变颜色
            generateColorPanel(colorOriginList);
        }
    }

    /**
     * 生成渐变颜色
     *
     * @param originColorList 原始色块
     */
    private void generateColorPanel(ArrayList<LineColor> originColorList) {
        if (originColorList == null) return; //空判断
        if (originColorList.isEmpty()) return;
        YDLog.logDebeg(TAG, "lineColors size:", originColorList.size());

        // With one base color the panel is 64 copies of it and colorIndexList stays empty, which
        // makes getColorByAvgSpeed return that color twice.
        if (originColorList.size() == 1) {
            YDLog.logDebeg(TAG, "lineColors size is one");
            LineColor lineColor = originColorList.get(0);
            for (int i = 0; i < 64; ++i) {
                // Passing the float fields without casts selects the float overload of Color.argb,
                // which exists from API level 26; earlier levels use the int overload.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    colorPanelList.add(Color.argb(lineColor.alpha, lineColor.red, lineColor.green, lineColor.blue));
                } else {
                    colorPanelList.add(Color.argb((int)lineColor.alpha, (int)lineColor.red, (int)lineColor.green, (int)lineColor.blue));
                }
            }
            segCnt = colorPanelList.size();
        } else {
            YDLog.logDebeg(TAG, "lineColors size greater one");

            if (originColorList.size() <= 5) {
                // For the five base colors this gives 64 / 4 = 16.
                segCnt = 64 / (originColorList.size() - 1);
            } else {
                segCnt = 16;
            }

            if (segCnt < 16) {
                segCnt = 16;
            }
            YDLog.logDebeg(TAG, "segCnt:", segCnt);

            LineColor startColor = originColorList.get(0);
            colorPanelList.add(Color.argb(
                    (int)startColor.alpha, (int)startColor.red, (int)startColor.green, (int)startColor.blue));

            // For five colors this is 2, the segment where step counts stop shrinking and start
            // growing.
            int middleCenter = originColorList.size() / 2;
            //每隔两个颜色渐变
            for (int vertexIndex = 1; vertexIndex < originColorList.size(); ++vertexIndex) {
                LineColor vertexA = originColorList.get(vertexIndex - 1);
                LineColor vertexB = originColorList.get(vertexIndex);

                int segDuration = segCnt;

                //每个色块插值个数，前半段减少、后半段增加
                int segDurationOffset = 3 * (middleCenter + 1 - vertexIndex) * 2;
                if (vertexIndex > middleCenter) {
                    segDurationOffset = 3 * (middleCenter - vertexIndex) * 2;
                }

                segDuration -= segDurationOffset;

                colorIndexList.add(segDuration);

                //每两个色块进行渐变
                float avgA = (vertexB.alpha - vertexA.alpha) / segDuration;
                float avgR = (vertexB.red - vertexA.red) / segDuration;
                float avgG = (vertexB.green - vertexA.green) / segDuration;
                float avgB = (vertexB.blue - vertexA.blue) / segDuration;

                for (int i = 0; i < segDuration; ++i) {
                    // Adding 0.5 before the int cast rounds to the nearest value. Example: green
                    // going from 0x47 (71) to 0x8e (142) over 4 steps moves 17.75 per step, so
                    // step 1 gives 89. Step i = 0 gives vertexA itself, and vertexB is only
                    // reached as the first step of the next segment.
                    double a = vertexA.alpha + (avgA * i + 0.5);
                    double r = vertexA.red + (avgR * i + 0.5);
                    double g = vertexA.green + (avgG * i + 0.5);
                    double b = vertexA.blue + (avgB * i + 0.5);
                    colorPanelList.add(Color.argb((int) a, (int) r, (int) g, (int) b));
                }

            }
        }

        // Five colors give 1 start entry plus 64 interpolated entries, so 65.
        colorPanelListSize = colorPanelList.size();
        YDLog.logDebeg(TAG, "colorPanelListSize:", colorPanelListSize);
    }

    /**
     * The instance is built on the first getInstance call, and JVM class initialization runs the
     * constructor only once.
     */
    private static class LineColorPickHolder {
        private static final LineColorPick INSTANCE = new LineColorPick();
    }

    public static LineColorPick getInstance() {
        return LineColorPick.LineColorPickHolder.INSTANCE;
    }

    private class LineColor {
        public float alpha = 0;
        public float red = 0;
        public float green = 0;
        public float blue = 0;
    }

    /**
     * 获取当前位置速度的颜色在颜色板上的位置下标
     *
     * @param speed 当前速度
     * @return 当前位置
     */
    private int getPanelColorIndexBySpeed(double speed) {
        YDLog.logDebeg(TAG, "getPanelColorIndexBySpeed:", speed);
        // The speed is scaled linearly against 4 and clamped to the panel. Example: speed 2 with
        // 65 entries gives 2 / 4 * 65 = 32, and any speed of 4 or more gives index 64.
        int index = (int) ((speed / fixMaxSpeed) * colorPanelListSize);
        if(index < 0) {
            index = 0;
        }

        if(index >= colorPanelListSize) {
            index = colorPanelListSize - 1;
        }

        return index;
    }


    /**
     * 通过平均距离关联速度来获取两个点的颜色，方便渐变
     */
    public int[] getColorByAvgSpeed(double speed){
        int panelIndex = getPanelColorIndexBySpeed(speed);
        YDLog.logDebeg(TAG, "getColorByAvgSpeed:", panelIndex);
        int segDuration = 0;
        int segTotal = 0;
        LineColor lc1= null;
        LineColor lc2 = null;
        int[] colorPair = new int[2];

        /*没有插值分段时两端速度都用同一种颜色*/
        if(colorIndexList.isEmpty()) {
            LineColor lc = colorOriginList.get(0);
            colorPair[0] = Color.argb((int)lc.alpha, (int)lc.red, (int)lc.green, (int)lc.blue);
            colorPair[1] = colorPair[0];
            return colorPair;
        }

        segDuration = colorOriginList.size();
        // The running totals for five colors are 4, 14, 36 and 64, and segment i runs from base
        // color i to i + 1. Example: index 32 first reaches a total at 36, so segDuration is 2 and
        // the pair is base colors 2 and 3.
        for(int i = 0; i < colorIndexList.size(); ++i) {
            segTotal  += colorIndexList.get(i);
            if(segTotal >= panelIndex) {
                segDuration = i;
                break;
            }
        }

        YDLog.logDebeg(TAG, "segDuration:", segDuration);

        // Index 0 meets the first total at once, which gives the first two base colors.
        if(segDuration <= 0) {
            lc1 = colorOriginList.get(0);
            if( colorOriginList.size()  > 1) {
                lc2 = colorOriginList.get(1);
            } else {
                lc2 = lc1;
            }
        } else if(segDuration < colorOriginList.size()) {
            if(segDuration != (colorOriginList.size() - 1)) {
                lc1 = colorOriginList.get(segDuration);
                lc2 = colorOriginList.get(segDuration + 1);
            } else {
                lc1 = colorOriginList.get(segDuration - 1);
                lc2 = colorOriginList.get(segDuration);
            }
        } else {
            lc1 = colorOriginList.get(colorOriginList.size() - 2);
            lc2 = colorOriginList.get(colorOriginList.size() - 1);
        }

        if(lc1 != null) {
            colorPair[0] = Color.argb((int) lc1.alpha, (int) lc1.red, (int) lc1.green, (int) lc1.blue);
        }
        if(lc2 != null) {
            colorPair[1] = Color.argb((int) lc2.alpha, (int) lc2.red, (int) lc2.green, (int) lc2.blue);
        }
        return colorPair;
    }

    /**
     * 返回统一的轨迹颜色，与速度无关
     */
    @Override
    public int getColorBySpeed(double v1, double v2, double speed) {
        // Both speed bounds and the speed are ignored.
        return this.singleColor;
    }
}
