/*
 * Connects the login-home screen's views to a LoginHomeViewModel and a LoginHomeFragment.
 * Observable values flow from the view model into the views, text typed into the phone and code
 * fields flows back into the view model, and taps go to the fragment. The setters and
 * onFieldChange record changes as bits in mDirtyFlags; executeBindings later reads and clears
 * those bits and refreshes only the views tied to set bits. The constructor builds the click and
 * text-change wrappers once, each with a numeric source id, and every event returns through one of
 * the two _internalCallback methods, which switch on that id.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

/**
 * Implementing both listener interfaces lets this one object receive every click and every
 * after-text-changed event from its wrappers, told apart only by sourceId.
 */
public class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener, com.dravitro.module.account.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array filled by mapBindings. These three
        // slots (11 to 13) hold views that take no bound values or listeners but still have to be
        // looked up for the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.ll_agreement_con, 12);
        sViewsWithIds.put(R.id.ll_more_way_tips_con, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper fields. The number in a field's name is not the source id it carries:
     * mCallback15 carries id 9, and mCallback9 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Text-change wrapper carrying source id 2, attached to the verify-code field; mCallback7
     * carries id 1 and is attached to the phone field.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deetPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes and copies it into viewModel.phoneNum. If the
        // view model or its phoneNum field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetPhoneNum);
            // localize variables for thread safety
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.dravitro.module.account.vm.LoginHomeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, for the verify-code field. When ObservableField.set stores
     * a new value it reports a change on local field 4, which marks bit 0x10 and schedules the
     * field's text to be set again on the next rebind.
     */
    private androidx.databinding.InverseBindingListener deetVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetVerifyCode);
            // localize variables for thread safety
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.dravitro.module.account.vm.LoginHomeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 loginEnable, 0x2 verifyCodeHelper.verifyCodeText, 0x4 phoneNum, 0x8
     * agreementAgreeState and 0x10 verifyCode are local fields 0 to 4; 0x20 is the fragment, 0x40
     * the view model and 0x80 a full rebind. The initial -1 sets every bit until the constructor's
     * invalidateAll overwrites it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slot 0 is the root, slots 1 to 10 are views carrying
        // bound values or listeners, and slots 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoginHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields (ids 0 to 4) registered in
        // executeBindings. Each cast must match the view type found at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[1]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The found views have their tags cleared, and setRootTag then stores this binding as the
        // root's tag.
        this.btLogin.setTag(null);
        this.deetPhoneNum.setTag(null);
        this.deetVerifyCode.setTag(null);
        this.ivAgreement.setTag(null);
        this.ivFaceLogin.setTag(null);
        this.ivMoreLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvFaceLoginTips.setTag(null);
        this.tvMoreLoginTips.setTag(null);
        this.tvSendVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 2);
        mCallback16 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 10);
        mCallback14 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 1);
        // Marks only the full-rebind bit, so the first executeBindings both wires every listener
        // and reads every observable value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x80 is in every mask tested in
                // executeBindings, so any other bit would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. This layout includes no child bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the fragment and viewModel ids returns false, telling the caller this
        // layout has no such variable. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.LoginHomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.LoginHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.LoginHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, so a new fragment changes no view.
            // Click handlers read mFragment only at the moment a tap arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.LoginHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
            // therefore makes the next executeBindings re-read all five observables and move each
            // registration to the new instance. For example, 0x40 & 0xc4 = 0x40, which is nonzero,
            // so phoneNum is read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration (0 loginEnable,
        // 1 verifyCodeText, 2 phoneNum, 3 agreementAgreeState, 4 verifyCode). Returning true
        // reports that a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeHelperVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreementAgreeState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(androidx.databinding.ObservableBoolean ViewModelLoginEnable, int fieldId) {
        // Only a whole-object change, fieldId BR._all, marks bit 0x1 and returns true. Any other
        // fieldId returns false and leaves the flags unchanged; the four handlers below follow the
        // same pattern for their own bits.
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
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementAgreeState(androidx.databinding.ObservableBoolean ViewModelAgreementAgreeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change reported while the views
            // are being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelVerifyCodeHelperVerifyCodeTextGet = null;
        com.dravitro.module.account.vm.LoginHomeViewModel viewModel = mViewModel;
        boolean viewModelAgreementAgreeStateGet = false;
        boolean viewModelLoginEnableGet = false;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableBoolean viewModelAgreementAgreeState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableBoolean viewModelLoginEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeHelperVerifyCodeText = null;

        // 0xdf is every bit except 0x20, the fragment bit. No view reads the fragment, so a
        // fragment-only change skips all value reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each block reads its observable when its own bit, the view-model bit 0x40 or the
            // full-rebind bit 0x80 is set. updateRegistration runs even with a null observable,
            // which stops tracking the previously registered one.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEnable
                        viewModelLoginEnable = viewModel.getLoginEnable();
                    }
                    updateRegistration(0, viewModelLoginEnable);


                    if (viewModelLoginEnable != null) {
                        // read viewModel.loginEnable.get()
                        viewModelLoginEnableGet = viewModelLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeHelper
                        viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                    }


                    // The text is reached in two steps. A null view model or a null helper both
                    // leave the text null, so registration 1 tracks nothing and the send-code
                    // label is cleared.
                    if (viewModelVerifyCodeHelper != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText
                        viewModelVerifyCodeHelperVerifyCodeText = viewModelVerifyCodeHelper.getVerifyCodeText();
                    }
                    updateRegistration(1, viewModelVerifyCodeHelperVerifyCodeText);


                    if (viewModelVerifyCodeHelperVerifyCodeText != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText.get()
                        viewModelVerifyCodeHelperVerifyCodeTextGet = viewModelVerifyCodeHelperVerifyCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateRegistration(2, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementAgreeState
                        viewModelAgreementAgreeState = viewModel.getAgreementAgreeState();
                    }
                    updateRegistration(3, viewModelAgreementAgreeState);


                    if (viewModelAgreementAgreeState != null) {
                        // read viewModel.agreementAgreeState.get()
                        viewModelAgreementAgreeStateGet = viewModelAgreementAgreeState.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(4, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // Runs only after invalidateAll. Listeners, maximum lengths read from integer resources,
        // and the agreement span text are set once here rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btLogin.setOnClickListener(mCallback12);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetPhoneNum, com.dravitro.module.base.R.integer.yd_phone_num_length);
            // One text watcher on the phone field carries both the after-text hook (source id 1,
            // which calls handLoginState) and the inverse listener that copies the text into
            // phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, deetPhoneNumandroidTextAttrChanged);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetVerifyCode, com.dravitro.module.base.R.integer.yd_verify_code_length);
            // The verify-code field gets a click listener (source id 3) as well as its text
            // watcher.
            this.deetVerifyCode.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, deetVerifyCodeandroidTextAttrChanged);
            this.ivAgreement.setOnClickListener(mCallback11);
            this.ivFaceLogin.setOnClickListener(mCallback13);
            this.ivMoreLogin.setOnClickListener(mCallback14);
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindProtocolSpanText(this.tvAgreement, tvAgreement.getResources().getString(com.dravitro.module.account.R.string.account_login_agreement_protocol));
            this.tvFaceLoginTips.setOnClickListener(mCallback15);
            this.tvMoreLoginTips.setOnClickListener(mCallback16);
            this.tvSendVerifyCode.setOnClickListener(mCallback10);
        }
        // A null view model or observable leaves the default of false or null. The login button
        // then ends up disabled, the icon unselected and the texts cleared.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btLogin.setEnabled(viewModelLoginEnableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetPhoneNum, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivAgreement.setSelected(viewModelAgreementAgreeStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetVerifyCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerifyCode, viewModelVerifyCodeHelperVerifyCodeTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids map to views as wired in executeBindings: 3 verify-code field, 4
            // send-code text, 5 agreement icon, 6 login button, 7 face-login icon, 8 more-login
            // icon, 9 face-login tips, 10 more-login tips. Every case passes the tapped view to
            // onClickView, which has to tell the views apart. A tap does nothing while no fragment
            // is set.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.dravitro.module.account.ui.fragment.LoginHomeFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            // After any edit to either field (id 1 phone, id 2 verify code), the view model is
            // asked to recompute the login state. Edits made while no view model is set trigger
            // nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravitro.module.account.vm.LoginHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handLoginState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravitro.module.account.vm.LoginHomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handLoginState();
                }
                break;
            }
        }
    }

}
