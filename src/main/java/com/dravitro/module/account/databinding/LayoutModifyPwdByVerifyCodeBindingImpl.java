/*
 * Binds a password-change form, with a phone field, a verification-code field and a send-code
 * button, to a view model and an info bean, and the two text fields are two-way. Setters and
 * observed changes set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, re-reads only the values whose bits are set and pushes those
 * values into the views. Typed text goes back into the bean through the two inverse listeners. A
 * click on the send button reaches viewModel.sendVerifyCode through a click callback numbered 1.
 */
package com.dravitro.module.account.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.BR;

public class LayoutModifyPwdByVerifyCodeBindingImpl extends LayoutModifyPwdByVerifyCodeBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyInfo.phoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // The field is copied to a local, so the null check and the setter call use the same
            // reference even if setModifyInfo runs in between.
            com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = mModifyInfo;
            if (modifyInfo != null) {
                modifyInfo.setPhoneNum(callbackArg_0);
            }
        }
    };
    /**
     * The same as the phone listener, but the verification-code field writes into the bean's
     * verifyCode.
     */
    private androidx.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of modifyInfo.verifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = mModifyInfo;
            if (modifyInfo != null) {
                modifyInfo.setVerifyCode(callbackArg_0);
            }
        }
    };
    /**
     * Bit meanings, taken from the setters and handlers: 0x1 modifyType, 0x2 verifyCodeText, 0x4
     * the bean itself, 0x8 the view model, 0x10 the bean's phoneNum, 0x20 the bean's verifyCode,
     * and 0x40 a full refresh. The starting value -1 is replaced by 0x40 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Bound to tvSendVerifyCode. Its id of 1 is the sourceId that _internalCallbackOnClick
     * receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public LayoutModifyPwdByVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Seven binding slots are mapped, and the private constructor reads indexes 0 to 6 from
        // them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private LayoutModifyPwdByVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The value 3 is the number of observed slots: 0 modifyType, 1 verifyCodeText and 2 the
        // bean, matching the cases in onFieldChange. Slots 1, 4 and 5 become etPhoneNum,
        // etVerifyCode and tvSendVerifyCode.
        super(bindingComponent, roots[0], 3,
                (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[1],
                (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Clears the tag that was used to locate each view while the bindings were mapped.
        this.etPhoneNum.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSendVerifyCode.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback78 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Every mask in executeBindings contains
                // 0x40, so the next pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An argument of the wrong type throws ClassCastException at the
        // cast. An unknown id returns false.
        if (BR.viewModel == variableId) {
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
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel ViewModel) {
        // The view model itself is not observed here. Its observables are registered in
        // executeBindings, because bit 0x8 falls inside both the 0x49 and 0x4a masks.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setModifyInfo(@Nullable com.dravitro.module.account.bean.ModifyPasswordInfoBean ModifyInfo) {
        // The bean is registered in slot 2 so that its property notifications reach
        // onChangeModifyInfo. Bit 0x4 matches both the 0x54 and 0x64 masks, so both text fields
        // are reloaded.
        updateRegistration(2, ModifyInfo);
        this.mModifyInfo = ModifyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modifyInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. An unknown slot returns
        // false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModifyType((androidx.databinding.ObservableByte) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeHelperVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModifyInfo((com.dravitro.module.account.bean.ModifyPasswordInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModifyType(androidx.databinding.ObservableByte ViewModelModifyType, int fieldId) {
        // Only a whole-object change, BR._all, marks the flag and returns true to ask for a
        // rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeHelperVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeHelperVerifyCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyInfo(com.dravitro.module.account.bean.ModifyPasswordInfoBean ModifyInfo, int fieldId) {
        // Chooses the narrowest refresh. BR._all sets 0x4 and reloads both fields. A phoneNum
        // notification sets 0x10, which matches 0x54 but not 0x64, so only etPhoneNum is updated.
        // A verifyCode notification sets 0x20, so only etVerifyCode is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phoneNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.verifyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeHelperVerifyCodeTextGet = null;
        java.lang.String modifyInfoPhoneNum = null;
        com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeHelperVerifyCodeText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelModifyTypeInt0 = false;
        java.lang.String modifyInfoVerifyCode = null;
        androidx.databinding.ObservableByte viewModelModifyType = null;
        com.dravitro.module.account.bean.ModifyPasswordInfoBean modifyInfo = mModifyInfo;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;

        // The mask 0x4b covers the view-model bits (0x1, 0x2, 0x8) plus a full refresh.
        if ((dirtyFlags & 0x4bL) != 0) {


                // Re-registers slot 0 on every such pass, so a replaced view model's modifyType is
                // watched in place of the old one.
                if((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.modifyType
                            viewModelModifyType = viewModel.getModifyType();
                        }
                        updateRegistration(0, viewModelModifyType);

                        // read viewModel.modifyType.get() == 2
                        androidxDatabindingViewDataBindingSafeUnboxViewModelModifyTypeInt0 = (viewModelModifyType != null ? viewModelModifyType.get() : (byte) 0) == 2;
                }
                // Walks viewModel, then verifyCodeHelper, then verifyCodeText. A null at any step
                // leaves the button text null, and slot 1 is re-registered with whatever was
                // found.
                if((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyCodeHelper
                            viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                        }

                        if (viewModelVerifyCodeHelper != null) {
                            // read viewModel.verifyCodeHelper.verifyCodeText
                            viewModelVerifyCodeHelperVerifyCodeText = viewModelVerifyCodeHelper.getVerifyCodeText();
                        }
                        updateRegistration(1, viewModelVerifyCodeHelperVerifyCodeText);

                        if (viewModelVerifyCodeHelperVerifyCodeText != null) {
                            // read viewModel.verifyCodeHelper.verifyCodeText.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeHelperVerifyCodeTextGet = viewModelVerifyCodeHelperVerifyCodeText.get();
                        }
                }
        }
        // The mask 0x74 covers the bean bits (0x4, 0x10, 0x20) plus a full refresh.
        if ((dirtyFlags & 0x74L) != 0) {



                if ((dirtyFlags & 0x54L) != 0) {


                        if (modifyInfo != null) {
                            // read modifyInfo.phoneNum
                            modifyInfoPhoneNum = modifyInfo.getPhoneNum();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (modifyInfo != null) {
                            // read modifyInfo.verifyCode
                            modifyInfoVerifyCode = modifyInfo.getVerifyCode();
                        }
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // TextViewBindingAdapter.setText skips text that is unchanged. This keeps the inverse
            // listener's write-back from echoing into the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, modifyInfoPhoneNum);
        }
        // Only a full pass sets 0x40, so the watchers and the click listener are attached once,
        // not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing the inverse listener as the last argument turns typing into calls to
            // etPhoneNumandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.tvSendVerifyCode.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, modifyInfoVerifyCode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The root and mboundView3 receive the same boolean, so both follow modifyType == 2
            // together.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelModifyTypeInt0);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelModifyTypeInt0);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The button label comes from the view model's verifyCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerifyCode, androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyCodeHelperVerifyCodeTextGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once. If it is null, the click is dropped. sourceId is not
        // checked because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendVerifyCode();
        }
    }
}
