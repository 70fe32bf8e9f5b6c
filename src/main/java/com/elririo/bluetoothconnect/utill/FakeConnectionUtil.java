/*
 * Counts status-0 samples, each after the first repeating the previous attention or meditation
 * value. The tenth in a row returns true and restarts the count.
 */
package com.elririo.bluetoothconnect.utill;

public class FakeConnectionUtil {
    private int[] atts =new int[10];
    private int[] meds =new int[10];

    int sampleIndex = 0;
    /**
     * headset_connected_status 为 0 时，若连续10次数据中专注度或放松度与上一次相同，则视为假连接
     */
    public boolean isFakeConnection(int att, int med, int headset_connected_status) {
        // A non-zero status, or a sample where both values change, restarts the count at zero.
        if(headset_connected_status!=0){
            sampleIndex=0;
            return false;
        }

        atts[sampleIndex]=att;
        meds[sampleIndex]=med;
        if (sampleIndex>0) {
            boolean isAttsSame = atts[sampleIndex - 1] ==  att;
            boolean isMedsSame = meds[sampleIndex - 1] ==  med;
            if(!isAttsSame&&!isMedsSame){
                sampleIndex=0;
                return false;
            }
        }

        sampleIndex++;
        if(sampleIndex<10)return false;
        sampleIndex=0;
        return true;
    }
}
