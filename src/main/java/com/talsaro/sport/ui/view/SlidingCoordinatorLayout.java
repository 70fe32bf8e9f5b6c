/*
 * Keeps a bottom sheet's peek height equal to this layout's height minus the map height plus the
 * ad height, recomputing it on each resize and on each ad height change. The first resize seen
 * with a behavior attached also subtracts the status height. The behavior, map height and status
 * height setters only store values, so they should run before the first resize.
 */
package com.talsaro.sport.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SlidingCoordinatorLayout extends CoordinatorLayout {

    private int mapHeight = 0;

    private int statusHeight = 0;

    /**
     * Stays true until a resize occurs while a behavior is set.
     */
    private boolean firstSize = true;
    private BottomSheetBehavior mBehavior;

    private int adHeight = 0;

    private int height = 0;

    public SlidingCoordinatorLayout(Context context) {
        super(context);
    }

    public SlidingCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(mBehavior!=null) {
            if (firstSize) {
                firstSize = false;
                // For example, h=1000, map 400, status 50, ad 100 gives a peek of 650.
                mBehavior.setPeekHeight(h - mapHeight - statusHeight+adHeight );
            } else {
                mBehavior.setPeekHeight(h - mapHeight+adHeight);
            }

            // Kept so that setAdHeight can recompute the peek without waiting for a resize.
            height = h;
        }

    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
        if(mBehavior!=null){
            // Before the first sized pass, the height is still 0, so the peek is left for
            // onSizeChanged to set.
            if (!firstSize) {
                mBehavior.setPeekHeight(height - mapHeight+adHeight);
            }
        }
    }

    public void  setBehavior(BottomSheetBehavior behavior){
        this.mBehavior =  behavior;
    }
    public void setMapHeight(int height) {
        mapHeight = height;
    }

    public void setStatusHeight(int height){

        statusHeight = height;
    }
}
