/*
 * Binds the patient list screen to a PatientListViewModel. The view model's vmPatientList
 * observable is tracked as local field 0. A change to it, a new view model or a full invalidation
 * sets bits in mDirtyFlags that make executeBindings re-read the list. The list size decides
 * visibility: a non-empty list shows the confirm button and the RecyclerView, while an empty or
 * missing one shows only the empty text. The list itself is handed to bindRvPatient, and tapping
 * confirm forwards the clicked view to the view model's onClickView.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PatientListFragmentBindingImpl extends PatientListFragmentBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback81;

    public PatientListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are filled by tag: 0 is the root, 1 the empty text, 2 the RecyclerView and 3
        // the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PatientListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is tracked, the patient list at local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x7 mask and is also tested alone for the click listener,
                // so setting only this bit redraws everything.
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
        if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads its list and moves
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVmPatientList((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.PatientSelectBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVmPatientList(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.PatientSelectBean>> ViewModelVmPatientList, int fieldId) {
        // Only a whole-value change, reported as fieldId 0, marks the list dirty.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding leaves bits set for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talsaro.app_macrotellect.data.PatientSelectBean> viewModelVmPatientListGet = null;
        com.talsaro.app_macrotellect.patient.PatientListViewModel viewModel = mViewModel;
        boolean viewModelVmPatientListGetJavaLangObjectNull = false;
        int viewModelVmPatientListGetSizeInt0 = 0;
        boolean viewModelVmPatientListGetSizeInt0Boolean = false;
        boolean viewModelVmPatientListGetSizeInt0Empty = false;

        // 0x7 covers a list change, a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.PatientSelectBean>> viewModelVmPatientList = null;

            if (viewModel != null) {
                // read viewModel.vmPatientList
                viewModelVmPatientList = viewModel.getVmPatientList();
            }
            // Registering null when there is no view model drops any observer on an earlier
            // model's list.
            updateRegistration(0, viewModelVmPatientList);

            if (viewModelVmPatientList != null) {
                // read viewModel.vmPatientList.get()
                viewModelVmPatientListGet = viewModelVmPatientList.get();
            }
            // read viewModel.vmPatientList.get() != null
            viewModelVmPatientListGetJavaLangObjectNull = (viewModelVmPatientListGet) != (null);


            // A null list leaves the size at 0, so it is treated exactly like an empty one for
            // visibility.
            if(viewModelVmPatientListGetJavaLangObjectNull) {
                // read viewModel.vmPatientList.get().size()
                viewModelVmPatientListGetSizeInt0 = viewModelVmPatientListGet.size();
            }


            // read viewModel.vmPatientList.get().size() > 0
            viewModelVmPatientListGetSizeInt0Boolean = (viewModelVmPatientListGetSizeInt0) > (0);
            // read viewModel.vmPatientList.get().size() == 0
            viewModelVmPatientListGetSizeInt0Empty = (viewModelVmPatientListGetSizeInt0) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with 3 items, confirm and the RecyclerView are visible and the empty text
            // is hidden. With 0 items or a null list, only the empty text shows, and bindRvPatient
            // still receives the null or empty list.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.confirm, viewModelVmPatientListGetSizeInt0Boolean);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView1, viewModelVmPatientListGetSizeInt0Empty);
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvPatient(this.rvRoot, viewModelVmPatientListGet);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvRoot, viewModelVmPatientListGetSizeInt0Boolean);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is fixed, so it is attached only on a full rebind.
            this.confirm.setOnClickListener(mCallback81);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.patient.PatientListViewModel viewModel = mViewModel;
        // Only one callback exists, so sourceId is not checked. The view model is read once, so
        // the null check and the call use the same object.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.vmPatientList
        0x2L: viewModel
        0x4L: all bindings (invalidateAll)
    flag mapping end*/
}
