/*
 * Keeps the identity fragment container in step with the view model's page type. setViewModel and
 * changes to the observable page type set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the current byte and hands it to BaseBindingAdapter.bindPageType
 * along with the container. Slot 0 holds the page type observable and is registered again on each
 * pass, so a replaced observable is followed.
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

/**
 * Binds the identity view model, whose observable page type drives the fragment container through
 * BaseBindingAdapter.bindPageType.
 */
public class ActivityIdentityBindingImpl extends ActivityIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the container, which carries an expression, is still found through its
        // binding tag and placed at index 1; the root is index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the page type.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the container.
        this.fcvIdentityContainer.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the constructor's call here replaces the
                // all-ones start value with it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.identity.IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.identity.IdentityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the new view model before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageType((com.dravitro.module.base.mvvm.StackObservableByte) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageType(com.dravitro.module.base.mvvm.StackObservableByte ViewModelPageType, int fieldId) {
        // Only a whole-object change, which is what ObservableByte.set sends, marks the page type
        // dirty.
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
        // Copying and clearing under the lock lets a change that arrives during this pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        byte androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet = (byte) 0;
        ObservableByte ViewModelPageType = null;
        com.dravitro.module.account.vm.identity.IdentityViewModel viewModel = this.viewModel;

        // Any of the three bits reads the page type again. A null view model or page type leaves
        // the byte at 0, so bindPageType then receives 0; after pageType.set(3) it receives 3.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageType
                    ViewModelPageType = viewModel.getPageType();
                }
                // Passing null drops the listener on any earlier observable.
                updateRegistration(0, ViewModelPageType);

                if (ViewModelPageType != null) {
                    // read viewModel.pageType.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet = ViewModelPageType.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindPageType(this.fcvIdentityContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelPageTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
