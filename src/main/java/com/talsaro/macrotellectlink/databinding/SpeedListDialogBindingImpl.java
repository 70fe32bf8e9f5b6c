/*
 * Binds a speed-list dialog model to its layout: the model's speedList LiveData is observed, and
 * its current list is handed to a bind adapter that fills the RecyclerView. Setting a new model or
 * a LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the flags under the lock, registers an observer on the current LiveData and passes its
 * value to bindSpeeds. invalidateAll in the constructor makes the first pass run in full.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class SpeedListDialogBindingImpl extends SpeedListDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tip, cancel icon and confirm views have ids but no binding expressions, so they are
        // placed at slots 2 to 4; the RecyclerView at slot 1 is bound by expression.
        sViewsWithIds.put(R.id.tip, 2);
        sViewsWithIds.put(R.id.iv_cancle, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 speedList, 0x2 speedListDialogModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public SpeedListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots filled, indexes 0 to 4, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpeedListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the speedList LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMusic.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask in executeBindings, so the whole list is re-read
                // and re-bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the speedListDialogModel variable, also passed to notifyPropertyChanged
        // in the setter; any other id returns false.
        if (37 == variableId) {
            setSpeedListDialogModel((com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedListDialogModel(@Nullable com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialogModel SpeedListDialogModel) {
        // The model is stored before the bit is set so the rebind reads the new model and moves
        // the LiveData observer to its speedList.
        this.mSpeedListDialogModel = SpeedListDialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one given to updateLiveDataRegistration, so a new list value sets
                // 0x1.
                return onChangeSpeedListDialogModelSpeedList((androidx.lifecycle.MutableLiveData<java.util.List<com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedListDialogModelSpeedList(androidx.lifecycle.MutableLiveData<java.util.List<com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean>> SpeedListDialogModelSpeedList, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks the bit; anything else
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a change that arrives during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialogModel speedListDialogModel = mSpeedListDialogModel;
        java.util.List<com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean> speedListDialogModelSpeedListMid1 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean>> speedListDialogModelSpeedList = null;

        // 0x7 covers all three bits, so any change re-reads the LiveData and re-binds the list;
        // the read and write checks use the same mask, so the two always run together.
        if ((dirtyFlags & 0x7L) != 0) {


            if (speedListDialogModel != null) {
                // read speedListDialogModel.speedList
                speedListDialogModelSpeedList = speedListDialogModel.getSpeedList();
            }
                    // Registering even a null LiveData detaches the observer from a previous
                    // model's list.
                    updateLiveDataRegistration(0, speedListDialogModelSpeedList);

                    // With no model, no LiveData or no value yet, the list stays null and
                    // bindSpeeds is called with null.
                    if (speedListDialogModelSpeedList != null) {
                        // read speedListDialogModel.speedList.getValue()
                        speedListDialogModelSpeedListMid1 = speedListDialogModelSpeedList.getValue();
                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialogBindAdapter.bindSpeeds(this.rvMusic, speedListDialogModelSpeedListMid1);
        }
    }
}
