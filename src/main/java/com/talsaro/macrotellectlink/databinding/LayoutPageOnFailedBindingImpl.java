/*
 * The constructor maps the layout's views into slots, hands them to the parent, tags the root and
 * marks everything dirty. No expression reads fragment or vm, so the setters only store them and
 * executeBindings merely clears the dirty flags.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.BR;
import com.talsaro.macrotellectlink.R;

public class LayoutPageOnFailedBindingImpl extends LayoutPageOnFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the array that mapBindings fills; slot 0 is the root, so the
        // retry text sits in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_failed, 1);
        sViewsWithIds.put(R.id.tv_failed, 2);
        sViewsWithIds.put(R.id.tv_retry, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPageOnFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPageOnFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 leaves a rebind pending even though no variable has been set.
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
        if (BR.fragment == variableId) {
            setFragment((com.talsaro.app_macrotellect.blutooth.view.BlueToothFailedFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel) variable);
        }
        else {
            // An id this layout doesn't declare returns false, so the caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talsaro.app_macrotellect.blutooth.view.BlueToothFailedFragment Fragment) {
        // Stores only; it sets no dirty bit and asks for no rebind, since nothing in the layout
        // reads it.
        this.mFragment = Fragment;
    }
    public void setVm(@Nullable com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variables, so there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
