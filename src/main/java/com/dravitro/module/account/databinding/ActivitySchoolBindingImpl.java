/*
 * Keeps the fragment container in step with the page type held by SchoolViewModel. Each binding
 * pass reads viewModel.getPageType(), watches that observable and passes its current byte to
 * BaseBindingAdapter.bindPageType. Changes arrive two ways: through setViewModel, or through a
 * change notification from the watched observable. Both only set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits later. Every read and write of mDirtyFlags holds
 * the lock on this binding.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableByte;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.school.SchoolActivity;
import com.dravitro.module.account.vm.school.SchoolViewModel;
import com.dravitro.module.base.mvvm.StackObservableByte;
import com.dravitro.module.base.ui.BaseBindingAdapter;

public class ActivitySchoolBindingImpl extends ActivitySchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * 2 is the number of view slots to collect: index 0 is the root LinearLayoutCompat and index 1
     * is the container. There are no includes and no id-only views, hence the two null tables.
     */
    public ActivitySchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }
    
    private ActivitySchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, id 0, which holds the page-type observable.
        super(bindingComponent , root, 1 
            , (FragmentContainerView) bindings[1]
            );
        // Clears the tags that mapBindings relied on to find these views, then tags the root with
        // this binding and schedules the first full pass.
        this.fcvSchoolContainer.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full refresh. It lies inside the 0xd mask checked in
                // executeBindings, so the next pass rebinds the container.
                mDirtyFlags = 8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageType((StackObservableByte) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x1. That is BR._all, which ObservableByte.set
     * sends. Any other field id is ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelPageType(StackObservableByte ViewModelPageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((SchoolActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind. executeBindings
     * never reads it, so no view here depends on it.
     */
    @Override
    public void setActivity(@Nullable SchoolActivity Activity) {
        this.activity = Activity;
    }
    @Override
    public void setViewModel(@Nullable SchoolViewModel ViewModel) {
        // Sets bit 0x4 so the next pass rereads pageType from the new model. notifyPropertyChanged
        // tells listeners on this binding that the viewModel variable changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so that flags raised while this pass runs survive for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolViewModel viewModel = this.viewModel;
        ObservableByte viewModelPageType = null;
        byte viewModelPageTypeGet = 0;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, after setViewModel dirtyFlags is
        // 0x4, and 0x4 & 0xd = 0x4, so the page type is reread.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageType
                    viewModelPageType = viewModel.getPageType();
                }
            // Registers the listener on the current observable as local field 0 and drops any
            // listener on a previous one. With null it only unregisters.
            updateRegistration(0, viewModelPageType);


            if (viewModelPageType != null) {
                // read viewModel.pageType.get()
                viewModelPageTypeGet = viewModelPageType.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When either viewModel or its pageType is null, bindPageType receives the default
            // byte 0.
            BaseBindingAdapter.bindPageType(this.fcvSchoolContainer, viewModelPageTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
