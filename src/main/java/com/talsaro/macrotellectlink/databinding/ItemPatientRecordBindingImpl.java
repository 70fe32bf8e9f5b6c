/*
 * Binds one patient record row: a PatientItem's st and et values become date, time and duration
 * text in three TextViews. setBean stores the item and sets dirty bit 0x1, invalidateAll sets bit
 * 0x2, and requestRebind schedules executeBindings. executeBindings reads and clears the flags
 * under the lock. When either bit is present, it formats the values through DateTimeFormatter and
 * writes all three views. The constructor ends with invalidateAll, so the first binding pass fills
 * the views even before any item is set.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.patient.PatientItem;
import com.talsaro.app_macrotellect.utils.DateTimeFormatter;

public class ItemPatientRecordBindingImpl extends ItemPatientRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPatientRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for four slots: the root at index 0 and the three
        // tagged TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPatientRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.date.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing into them, because bit 0x2 alone means
                // "rebind everything". executeBindings tests it through the same 0x3 mask as the
                // bean bit.
                mDirtyFlags = 0x2L;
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
        // 5 is the id of the "bean" variable
        if (5 == variableId) {
            setBean((PatientItem) variable);
        }
        else {
            // An unknown id reports false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PatientItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 matches the id handled in setVariable, so observers of the binding hear
        // about the new item before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0. So there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the same lock the setters use. A setter
            // that runs during this pass sets a fresh bit and gets its own rebind rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientItem bean = this.mBean;
        String beanDateTime = null;
        long beanSt = 0;
        String beanTime = null;
        String beanDuration = null;
        long beanEt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, st and et both stay 0. The formatter is still called and
                // receives 0 for start and end rather than being skipped.
                if (bean != null) {
                    // read bean.st
                    beanSt = bean.getSt();
                    // read bean.et
                    beanEt = bean.getEt();
                }


                // read DateTimeFormatter.getDate(bean.st)
                beanDateTime = DateTimeFormatter.getDate(beanSt);
                // read DateTimeFormatter.getTime(bean.st)
                beanTime = DateTimeFormatter.getTime(beanSt);
                // read DateTimeFormatter.getDuration2(bean.st,bean.et)
                beanDuration = DateTimeFormatter.getDuration2(beanSt, beanEt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.date, beanDateTime);
            TextViewBindingAdapter.setText(this.duration, beanDuration);
            TextViewBindingAdapter.setText(this.time, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
