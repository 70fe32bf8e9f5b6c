package com.elririo.bluetoothconnect.utill;

/**
 * Watches a stream of int samples for a drop of more than 30 below the highest turning peak seen
 * since the last report. Each add returns true only on the sample that first crosses that gap.
 */
public class DistractedUtill {
    private final String TAG = DistractedUtill.class.getSimpleName();
    private int maximum1 = -1;
    private int minimum1 = -1;
    private int lastData = -1;
    private boolean isLastUp = true;
    private boolean isOnDistracting;

    public boolean add(int data) {
        boolean isDistracting = false;
        if (lastData == -1) {
            lastData = data;
        } else {
            if (data > lastData) {

                if (!isLastUp && !isOnDistracting) {
                    minimum1 = lastData;
                }
                isOnDistracting = false;
                isLastUp = true;
            } else if (data < lastData) {
                if (isLastUp) {
                    if(maximum1<lastData) {
                        maximum1 = lastData;
                    }
                }


                // Example: 50, 80, 60, 45 sets the peak to 80 when 60 arrives, then 80-45=35
                // returns true. Later falls stay false until a rise clears isOnDistracting.
                if ((maximum1 - data) > 30 && !isOnDistracting) {
                    isDistracting = true;
                    maximum1 = -1;
                    minimum1 = -1;
                    isOnDistracting = true;
                }
                isLastUp = false;
            }

        }
        lastData = data;
        return isDistracting;
    }


    public int getLastData() {
        return lastData;
    }
}
