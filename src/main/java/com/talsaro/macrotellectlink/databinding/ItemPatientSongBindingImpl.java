/*
 * Fills one song row from a MusicItem. The pic string goes to the SimpleDraweeView through
 * setImageURI, the name to tvName, a duration formatted from st and et to tvDuration, and a
 * date-time formatted from st to tvPlayAt. setBean stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then rewrites
 * all four views when either bit is present.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.patient.MusicItem;
import com.talsaro.app_macrotellect.utils.DateTimeFormatter;

public class ItemPatientSongBindingImpl extends ItemPatientSongBinding {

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
    private final ConstraintLayout mboundView0;

    public ItemPatientSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0 plus four tagged views. Their indices follow the
        // layout, not the argument order of the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPatientSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is passed as tvDuration and index 2 as tvName, matching the superclass parameter
        // order (civ, tvDuration, tvName, tvPlayAt). Swapping these two casts would swap which
        // view each field refers to.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.civ.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.tvPlayAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 discards any pending bean bit. This loses nothing, because
                // 0x2 alone already passes the 0x3 mask and triggers the full rewrite.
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
            setBean((MusicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MusicItem Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // This returns false because nothing observable is watched. The item is read only when
        // setBean or invalidateAll marks the binding dirty, so later changes inside the same
        // MusicItem do not refresh the row by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setBean arriving mid-pass
            // marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicItem bean = this.bean;
        String beanDateTime = null;
        String tvNameJavaLangStringNull = null;
        long beanEt = 0;
        String tvDurationJavaLangStringNull = null;
        String beanPic = null;
        long beanSt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves pic and name null and both times at 0. The views are still
                // written: setImageURI gets null, tvName gets null text, and the formatter is
                // called with 0 for both times.
                if (bean != null) {
                    // read bean.pic
                    beanPic = bean.getPic();
                    // read bean.et
                    beanEt = bean.getEt();
                    // read bean.name
                    tvNameJavaLangStringNull = bean.getName();
                    // read bean.st
                    beanSt = bean.getSt();
                }


                // read DateTimeFormatter.getDuration2(bean.st,bean.et)
                tvDurationJavaLangStringNull = DateTimeFormatter.getDuration2(beanSt, beanEt);
                // read DateTimeFormatter.getDateTime(bean.st)
                beanDateTime = DateTimeFormatter.getDateTime(beanSt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.civ.setImageURI(beanPic);
            TextViewBindingAdapter.setText(this.tvDuration, tvDurationJavaLangStringNull);
            TextViewBindingAdapter.setText(this.tvName, tvNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.tvPlayAt, beanDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
