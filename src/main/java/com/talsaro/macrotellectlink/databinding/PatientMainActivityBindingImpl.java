/*
 * Concrete binding for the patient main layout. The public constructor has mapBindings collect
 * seven views into an array, with the root in slot 0 and each id from sViewsWithIds in its mapped
 * slot, and the private constructor casts them into the typed fields. Dirty state lives in
 * mDirtyFlags and is guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it because no view reads the variables.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public class PatientMainActivityBindingImpl extends PatientMainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.iv_left goes to
        // slot 3, which the private constructor casts to AppCompatImageView and passes as ivLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.login_nav_host_fragment, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PatientMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PatientMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, which leaves mDirtyFlags nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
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
        // Any id other than these two leaves variableSet false, which tells the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.patient.PatientMainActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.patient.PatientMainActivity Activity) {
        // Only stores the reference; no flag is marked and no rebind is requested, since
        // executeBindings reads neither variable.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind, consistent with
        // zero local fields being passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the variables; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
