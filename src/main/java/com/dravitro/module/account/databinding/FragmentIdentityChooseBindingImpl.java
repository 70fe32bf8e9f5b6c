/*
 * Binds fragment_identity_choose by keeping a dirty bit mask and updating only the views whose
 * inputs changed. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under a lock, re-reads the view model's two
 * ObservableFields and re-registers on them. It then pushes the list into the RecyclerView and the
 * tip into tvTip. The button's click goes through one listener with id 1, which forwards to the
 * fragment's onClickView when a fragment is set.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.generated.callback.OnClickListener;

public class FragmentIdentityChooseBindingImpl extends FragmentIdentityChooseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Starts with all bits set so the binding counts as dirty before invalidateAll runs; each bit
     * is named in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentIdentityChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by index: 0 the ConstraintLayout root, 1 the RecyclerView,
        // 2 the button, 3 the tip text; the casts in the private constructor depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentIdentityChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local slots match onFieldChange: slot 0 watches userOrgRoleStyleBeanObservable and
        // slot 1 watches bottomTips.
        super(bindingComponent, root, 2
                , (com.talsaro.sport.widget.tab.YDMsgView) bindings[2]
                , (TextView) bindings[3]
                );
        // Tags are cleared once the views have been found, leaving them free for other uses.
        this.btNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Built once and reused on every pass; the 1 comes back as sourceId in
        // _internalCallbackOnClick.
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but the masks 0x19 and 0x1a both contain it, so a full pass
                // re-reads both observables and also installs the click listener.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.IdentityChooseFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.IdentityChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.IdentityChooseFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The fragment is read only when a click arrives, so this bit changes no view; the new
            // fragment takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.IdentityChooseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // and re-register both of its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserOrgRoleStyleBeanObservable((androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.data.bean.UserOrgRoleStyleBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserOrgRoleStyleBeanObservable(androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.data.bean.UserOrgRoleStyleBean>> ViewModelUserOrgRoleStyleBeanObservable, int fieldId) {
        // Only BR._all marks the list dirty, and ObservableField.set notifies with BR._all; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTips(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the mask is swapped to zero under the lock, bits set during this pass are
            // kept for the following pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dravitro.module.account.data.bean.UserOrgRoleStyleBean> androidxDatabindingViewDataBindingSafeUnboxViewModelUserOrgRoleStyleBeanObservableGet = null;
        com.dravitro.module.account.vm.IdentityChooseViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBottomTipsGet = null;
        androidx.databinding.ObservableField<java.util.List<com.dravitro.module.account.data.bean.UserOrgRoleStyleBean>> viewModelUserOrgRoleStyleBeanObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomTips = null;

        // 0x1f is the union of all five flags; a change to the fragment alone (0x4) enters this
        // block but neither inner branch.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel alone, dirtyFlags is 0x8; 0x8 & 0x19 is nonzero, so the
            // list is re-read, and 0x8 & 0x1a is nonzero as well, so the tip is re-read too.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userOrgRoleStyleBeanObservable
                        viewModelUserOrgRoleStyleBeanObservable = viewModel.getUserOrgRoleStyleBeanObservable();
                    }
                    // Runs even with null, so the field of a replaced view model is unregistered
                    // and its later changes no longer mark this binding dirty.
                    updateRegistration(0, viewModelUserOrgRoleStyleBeanObservable);


                    if (viewModelUserOrgRoleStyleBeanObservable != null) {
                        // read viewModel.userOrgRoleStyleBeanObservable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserOrgRoleStyleBeanObservableGet = viewModelUserOrgRoleStyleBeanObservable.get();
                    }
            }
            // 0x1a covers a tip change (0x2), a view model change (0x8) or a full pass (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomTips
                        viewModelBottomTips = viewModel.getBottomTips();
                    }
                    updateRegistration(1, viewModelBottomTips);


                    if (viewModelBottomTips != null) {
                        // read viewModel.bottomTips.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBottomTipsGet = viewModelBottomTips.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full pass, because mCallback6 never changes after construction.
            this.btNew.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model or its field is null, because the local starts as
            // null and is only replaced by get().
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindRvUserOrgRoleBean(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelUserOrgRoleStyleBeanObservableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvTip receives null when the view model or bottomTips is missing, for the same
            // reason as the list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, androidxDatabindingViewDataBindingSafeUnboxViewModelBottomTipsGet);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is not checked because mCallback6 is the only callback this binding creates; a
        // click while no fragment is set is dropped.
        com.dravitro.module.account.ui.fragment.IdentityChooseFragment fragment = this.fragment;
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClickView(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.userOrgRoleStyleBeanObservable
        flag 1 (0x2L): viewModel.bottomTips
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
