/*
 * Binds the password-change layout to a ModifyPasswordFragment, a ModifyPasswordInfoBean and a
 * ModifyPwdByOldViewModel, and forwards modifyInfo and viewModel to two included layouts, one for
 * the old-password form and one for the verification-code form. Text moves both ways:
 * executeBindings writes modifyInfo.newPassword and confirmNewPassword into the two edit fields,
 * and two InverseBindingListeners copy typed text back into the bean. The view model's
 * confirmEnable sets the enabled state of the confirm button, and its modifyType, compared with 1,
 * goes to bindVisibility for the old-password include. Every setter or observed change sets bits
 * in mDirtyFlags; executeBindings consumes them and then runs both includes' pending bindings.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.generated.callback.OnClickListener;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots; the two includes sit under the root (index 0) and take slots 4
        // and 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_modify_pwd_by_old_pwd", "layout_modify_pwd_by_verify_code"},
            new int[] {4, 5},
            new int[] {com.dravitro.module.account.R.layout.layout_modify_pwd_by_old_pwd,
                com.dravitro.module.account.R.layout.layout_modify_pwd_by_verify_code});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @Nullable
    private final com.dravitro.module.account.databinding.LayoutModifyPwdByOldPwdBinding mboundView0;
    @Nullable
    private final com.dravitro.module.account.databinding.LayoutModifyPwdByVerifyCodeBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etnConfirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyInfo.confirmNewPassword
            String viewModelModifyInfoConfirmNewPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etnConfirmNewPassword);
            // modifyInfo != null
            boolean modifyInfoJavaLangObjectNull = false;
            // modifyInfo
            com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = FragmentModifyPasswordBindingImpl.this.modifyInfo;



            modifyInfoJavaLangObjectNull = (modifyInfo) != (null);
            if (modifyInfoJavaLangObjectNull) {




                modifyInfo.setConfirmNewPassword(((String) (viewModelModifyInfoConfirmNewPassword)));
            }
        }
    };
    /**
     * Same as the listener above, but for the new-password field and modifyInfo.newPassword.
     */
    private androidx.databinding.InverseBindingListener etnNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyInfo.newPassword
            String viewModelModifyInfoNewPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etnNewPassword);
            // modifyInfo != null
            boolean modifyInfoJavaLangObjectNull = false;
            // modifyInfo
            com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = FragmentModifyPasswordBindingImpl.this.modifyInfo;



            modifyInfoJavaLangObjectNull = (modifyInfo) != (null);
            if (modifyInfoJavaLangObjectNull) {




                modifyInfo.setNewPassword(((String) (viewModelModifyInfoNewPassword)));
            }
        }
    };

    public FragmentModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root LinearLayoutCompat, 1 the new-password field, 2
        // the confirm field, 3 the confirm button, and 4 and 5 the two include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for confirmEnable, 1 for modifyType and 2 for modifyInfo, as
        // registered in setModifyInfo and executeBindings.
        super(bindingComponent, root, 3
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.etnConfirmNewPassword.setTag(null);
        this.etnNewPassword.setTag(null);
        this.llcModifyPassword.setTag(null);
        this.mboundView0 = (com.dravitro.module.account.databinding.LayoutModifyPwdByOldPwdBinding) bindings[4];
        // Each include is attached as a child of this binding; executeBindings later forwards the
        // variables to it and runs it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.dravitro.module.account.databinding.LayoutModifyPwdByVerifyCodeBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the full-bind bit, and every mask tested in executeBindings
                // contains it. Both includes are invalidated too, so their own views are rebound
                // fully.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller knows the
        // value was ignored.
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.ModifyPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel) variable);
        }
        else if (BR.modifyInfo == variableId) {
            setModifyInfo((com.dravitro.module.account.bean.ModifyPasswordInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.ModifyPasswordFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x8 appears in none of the masks in executeBindings, because the fragment is only
            // read when the confirm button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setModifyInfo(@Nullable com.dravitro.module.account.bean.ModifyPasswordInfoBean ModifyInfo) {
        // The slot-2 listener is moved to the new bean before the bean is stored, so the bean's
        // field notifications reach onChangeModifyInfo.
        updateRegistration(2, ModifyInfo);
        this.modifyInfo = ModifyInfo;
        synchronized(this) {
            // 0x4 lies in the masks 0xe4, 0xc4, 0xa4 and 0x84, so both texts are read again and
            // both includes receive the new bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modifyInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in the masks 0x93, 0x91, 0x92 and 0x90, so confirmEnable and modifyType
            // are registered and read again, and both includes receive the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, so they observe with it as this binding does.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; an unregistered id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelModifyType((androidx.databinding.ObservableByte) object, fieldId);
            case 2 :
                return onChangeModifyInfo((com.dravitro.module.account.bean.ModifyPasswordInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEnable(androidx.databinding.ObservableBoolean ViewModelConfirmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifyType(androidx.databinding.ObservableByte ViewModelModifyType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single-property notification sets a narrower bit than a whole-bean change. BR.newPassword
     * sets 0x20, which only the 0xa4 blocks test, so the confirm field's text is left alone.
     */
    private boolean onChangeModifyInfo(com.dravitro.module.account.bean.ModifyPasswordInfoBean ModifyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.newPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.confirmNewPassword) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock so changes made during the bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // modifyInfo.confirmNewPassword
        String modifyInfoConfirmNewPassword = null;
        // viewModel.confirmEnable.get()
        boolean viewModelConfirmEnableGet = false;
        // modifyInfo
        com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = this.modifyInfo;
        // viewModel
        com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel viewModel = this.viewModel;
        // viewModel.modifyType
        androidx.databinding.ObservableByte viewModelModifyType = null;
        // viewModel.confirmEnable
        androidx.databinding.ObservableBoolean viewModelConfirmEnable = null;
        // viewModel.modifyType.get()
        byte viewModelModifyTypeGet = 0;
        // modifyInfo.newPassword
        String modifyInfoNewPassword = null;
        // (viewModel.modifyType.get()) == (1)
        boolean byteJavaLangObjectEqual = false;

        // 0x93 gathers the view-model inputs, flags 0, 1, 4 and 7, and the inner masks split them:
        // 0x91 for confirmEnable and 0x92 for modifyType. For example, a modifyType change alone
        // gives 0x2; 0x2 & 0x91 = 0, so confirmEnable is not read and the button's enabled state
        // is not touched.
        if ((dirtyFlags & 0x93L) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.confirmEnable
                            viewModelConfirmEnable = viewModel.getConfirmEnable();
                        }
                        // Moves the slot-0 listener to the current confirmEnable, or detaches it
                        // when null; a null value leaves the button state as false.
                        updateRegistration(0, viewModelConfirmEnable);


                        if (viewModelConfirmEnable != null) {
                            // read viewModel.confirmEnable.get()
                            viewModelConfirmEnableGet = viewModelConfirmEnable.get();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.modifyType
                            viewModelModifyType = viewModel.getModifyType();
                        }
                        // Moves the slot-1 listener to the current modifyType, or detaches it when
                        // null.
                        updateRegistration(1, viewModelModifyType);


                        if (viewModelModifyType != null) {
                            // read viewModel.modifyType.get()
                            viewModelModifyTypeGet = viewModelModifyType.get();
                        }


                        // read (viewModel.modifyType.get()) == (1)
                        byteJavaLangObjectEqual = (viewModelModifyTypeGet) == (1);
                }
        }
        // 0xe4 covers a new bean (0x4), a newPassword change (0x20), a confirmNewPassword change
        // (0x40) and a full bind; a null bean leaves both strings null.
        if ((dirtyFlags & 0xe4L) != 0) {


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (modifyInfo != null) {
                            // read modifyInfo.confirmNewPassword
                            modifyInfoConfirmNewPassword = modifyInfo.getConfirmNewPassword();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        if (modifyInfo != null) {
                            // read modifyInfo.newPassword
                            modifyInfoNewPassword = modifyInfo.getNewPassword();
                        }
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text is written only when one of those flags is dirty, so text being typed is
            // not overwritten on unrelated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etnConfirmNewPassword, modifyInfoConfirmNewPassword);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The text watchers, which feed the two inverse listeners, are attached once on the
            // full bind, together with the confirm click callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etnConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etnConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etnNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etnNewPasswordandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etnNewPassword, modifyInfoNewPassword);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView0.getRoot(), byteJavaLangObjectEqual);
        }
        // Both includes get the same bean and, below, the same view model; each then binds its own
        // fields from them.
        if ((dirtyFlags & 0x84L) != 0) {

                this.mboundView0.setModifyInfo(modifyInfo);
                this.mboundView01.setModifyInfo(modifyInfo);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                this.mboundView0.setViewModel(viewModel);
                this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setEnabled(viewModelConfirmEnableGet);
        }
        // Runs after the include variables were set above, so the includes bind with the current
        // values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dravitro.module.account.ui.fragment.ModifyPasswordFragment fragment = this.fragment;
        // viewModel
        com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The confirm click passes the fragment, which may be null, to the view model; without a
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.confirm(fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmEnable
        flag 1 (0x2L): viewModel.modifyType
        flag 2 (0x4L): modifyInfo
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): modifyInfo.newPassword
        flag 6 (0x40L): modifyInfo.confirmNewPassword
        flag 7 (0x80L): null
    flag mapping end*/
}
