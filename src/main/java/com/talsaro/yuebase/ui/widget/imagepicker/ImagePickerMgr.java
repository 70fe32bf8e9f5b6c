package com.talsaro.yuebase.ui.widget.imagepicker;

/**
 * The image picker's shared state: how many pictures one pick may take.
 */
public class ImagePickerMgr {
    /**
     * One instance per process; the picker's parts share it through getInstance().
     */
    private static ImagePickerMgr sInstance;

    /**
     * A pick takes up to 9 pictures until setSelectLimit changes it.
     */
    private int selectLimit = 9;

    /**
     * Synchronized, so two threads calling at once cannot each make an instance.
     */
    public static synchronized ImagePickerMgr getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePickerMgr();
        }
        return sInstance;
    }

    public void setSelectLimit(int limit) {
        selectLimit = limit;
    }
}
