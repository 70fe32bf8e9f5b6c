/*
 * Connects a layout holding a LinearLayoutCompat root and two buttons to a SecurityViewModel, and
 * sends each button's click to a different view-model method. The constructor casts and untags the
 * three mapped views. It builds two click callbacks that carry this as listener and source ids 1
 * and 2, then calls invalidateAll so that the first executeBindings attaches them. setViewModel,
 * invalidateAll and executeBindings share one long of dirty bits, guarded by a lock on this.
 * _internalCallbackOnClick reads the view model when the click happens, so replacing it never
 * requires the listeners to be set again.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;

public class FragmentModifyWayBindingImpl extends FragmentModifyWayBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentModifyWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 views, matching indices 0 to 2 read in the private constructor,
        // with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentModifyWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback18 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any pending 0x1, which is harmless because
            // executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than BR.viewModel, so a caller can tell the variable
            // is not part of this layout; a wrong object type fails the cast with
            // ClassCastException.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings: the view model is read at click time, so
            // this only marks bindings as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change made while binding runs
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation such as the constructor's, not on a
        // view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // First button: asks the view model to change the password using the old one.
            case 1: {
                // localize variables for thread safety
                com.dravitro.module.account.vm.security.SecurityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set the click is silently ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.changePasswordByOld();
                }
                break;
            }
            // Second button: asks the view model to change the password by code, again only when a
            // view model is present.
            case 2: {
                // localize variables for thread safety
                com.dravitro.module.account.vm.security.SecurityViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changePasswordByCode();
                }
                break;
            }
        }
    }
}
