/*
 * Maps a PatientSelectBean onto the patient picker row: the bean's selected flag drives the root
 * layout's selected state, and the patient's member name fills the text view. setBean sets dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the object
 * lock, then reads the bean and writes both views when either bit is set. The root and the name
 * text have no ids and are kept in private fields.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.macrotellectlink.R;

public class ItemPatientBindingImpl extends ItemPatientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // civ and iv_right take slots 2 and 3. Slots 0 and 1 belong to the root and the name text,
        // which are found through their binding tags rather than through ids.
        sViewsWithIds.put(R.id.civ, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The bound views lose their marker tags here, before setRootTag stores this binding on
        // the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind and overwrites any pending bean bit. executeBindings
                // treats 0x1 and 0x2 alike, so nothing is lost.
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
        // 5 is the id of the variable named bean. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (5 == variableId) {
            setBean((com.talsaro.app_macrotellect.data.PatientSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talsaro.app_macrotellect.data.PatientSelectBean Bean) {
        // The field is written before the flag is set, so an executeBindings that picks up this
        // flag reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 5 changed; the pending rebind then redraws
        // the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that arrives during the view
            // writes leaves a fresh bit and another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPatientMemberName = null;
        boolean beanSelected = false;
        com.talsaro.app_macrotellect.data.PatientSelectBean bean = mBean;
        com.talsaro.app_macrotellect.data.db.bean.Patient beanPatient = null;

        // 0x3 covers both flags. For example, after only setBean the flags are 0x1, and 0x1 & 0x3
        // is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, selected stays false and the name stays null, so the row shows
                // unselected with empty text.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.getSelected();
                    // read bean.patient
                    beanPatient = bean.getPatient();
                }
                // A bean with no patient still passes its selected flag, but the name remains
                // null.
                if (beanPatient != null) {
                    // read bean.patient.memberName
                    beanPatientMemberName = beanPatient.getMemberName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView0.setSelected(beanSelected);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged name causes no relayout.
            TextViewBindingAdapter.setText(this.mboundView1, beanPatientMemberName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
