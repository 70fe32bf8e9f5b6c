package com.elririo.bluetoothconnect.utill;

/**
 * Runs the same drop-of-more-than-30 check as DistractedUtill, but the remembered peak expires.
 * Valleys are counted in minimum1 and minimum2, and a third valley clears them and the peak.
 */
public class DistractedUtill2 {
    private final String TAG = DistractedUtill2.class.getSimpleName();
    private int maximum1 = -1;
    private int minimum1 = -1;
    private int minimum2 = -1;
    /**
     * -1 marks that no sample has arrived yet.
     */
    private int lastData = -1;
    private boolean isLastUp = true;
    private boolean isOnDistracting;

    public boolean add(int data) {
        boolean isDistracting = false;
        if (lastData == -1) {
            lastData = data;
        } else {
            if (data > lastData) {

                // Example: 50, 80, 60, 70, 62, 72, 65, 75, 45. The rise to 75 marks the third
                // valley and clears the 80 peak, so 45 is measured from 75, a gap of 30, and
                // returns false where DistractedUtill would return true.
                if (!isLastUp && !isOnDistracting) {
                    if (minimum1 == -1) {
                        minimum1 = lastData;
                    } else if (minimum2 == -1){
                        minimum2 = lastData;
                    }else {
                        minimum1 = -1;
                        minimum2 = -1;
                        maximum1 = -1;
                    }
                }
                isOnDistracting = false;
                isLastUp = true;
            } else if (data < lastData) {
                if (isLastUp) {
                    if(maximum1<lastData) {
                        maximum1 = lastData;
                    }
                }


                if ((maximum1 - data) > 30 && !isOnDistracting) {
                    isDistracting = true;
                    maximum1 = -1;
                    minimum1 = -1;
                    minimum2 = -1;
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
