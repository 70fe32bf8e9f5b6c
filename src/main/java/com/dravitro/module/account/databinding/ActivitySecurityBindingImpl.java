/*
 * Binds a SecurityViewModel to the security screen, where its pageType byte observable drives
 * BaseBindingAdapter.bindPageType on the fragment container view. Setting the view model, a
 * pageType change, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and clears them, re-reads pageType, moves
 * the observer onto it and pushes the value to the container.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableByte;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, guarded by synchronized(this); -1L marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivitySecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayoutCompat and index 1 the
        // FragmentContainerView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0, which executeBindings uses for
        // viewModel.pageType.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.fcvSecurityContainer.setTag(null);
        this.llcSecurity.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the container gets a page type even before a view model
        // is set, in which case byte 0 is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since any set bit makes executeBindings run its
                // single pageType binding anyway.
                mDirtyFlags = 4L;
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
        // Only the viewModel variable is recognized; any other id leaves state untouched and
        // returns false so the caller knows it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.security.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding first, then schedules the rebind that reads the new
        // view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the pageType observable registered in executeBindings; any other slot
            // reports no change.
            case 0 :
                return onChangeViewModelPageType((com.dravitro.module.base.mvvm.StackObservableByte) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageType(com.dravitro.module.base.mvvm.StackObservableByte ViewModelPageType, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding; other field ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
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
        // Taking a snapshot and clearing under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        byte androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet = (byte) 0;
        ObservableByte ViewModelPageType = null;
        com.dravitro.module.account.vm.security.SecurityViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads pageType; for example, setViewModel on
        // clean flags leaves 0x2, and 0x2 & 0x7 = 2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageType
                    ViewModelPageType = viewModel.getPageType();
                }
                // Moves the slot-0 listener to the current observable; with null the old listener
                // is dropped and none is added.
                updateRegistration(0, ViewModelPageType);


                if (ViewModelPageType != null) {
                    // read viewModel.pageType.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet = ViewModelPageType.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its pageType is null, the default byte 0 is bound.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindPageType(this.fcvSecurityContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
