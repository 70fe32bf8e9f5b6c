/*
 * Keeps a login screen's views in step with three variables (a LoginActivity, a LoginInfoBean and
 * a LoginViewModel), in both directions. Setters and observable change callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits, reads only the values the bits call for, and pushes them into the views. The view
 * model's login type byte picks which hints, lengths, icons, texts and visibilities the screen
 * shows. Typed text flows back into the bean through two inverse listeners, and clicks and text
 * changes reach the activity or view model through numbered callbacks dispatched by sourceId.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

/**
 * Implementing both listener interfaces lets each numbered OnClickListener and AfterTextChanged
 * object built in the constructor route its event back into this class. The sourceId it carries
 * tells _internalCallbackOnClick or _internalCallbackAfterTextChanged which view fired.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener, com.dravitro.module.account.generated.callback.AfterTextChanged.Listener {

    /**
     * Records the one included layout: slot 0, the root, contains layout_user_procotol, and its
     * binding is stored at index 22 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 25, for views that have ids but no bound expressions, so
     * mapBindings still places them in the array the base constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 26 must equal the size passed to mapBindings in the public constructor,
        // because slots 0 to 25 are all read by index in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_procotol"},
            new int[] {22},
            new int[] {com.dravitro.module.account.R.layout.layout_user_procotol});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitro.module.account.R.id.llcPasswordOrVerifyCode, 23);
        sViewsWithIds.put(com.dravitro.module.account.R.id.tvOtherLoginType, 24);
        sViewsWithIds.put(com.dravitro.module.account.R.id.tvAgreeAgreement, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Shows either the other-login-type text with colorPrimary or the forget-password text with
     * color_999999, chosen by whether the login type is 1; its clicks arrive as sourceId 8.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Made visible through bindVisibility only when the login type is 1; mboundView20 follows the
     * same rule.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * Receives the raw login type byte through bindPageType every time the type changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    /**
     * The one view whose visibility flag is true only for login type 4, the case in which
     * flLoginContent gets false.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Clicks arrive as sourceId 1 and switch the view model to login type 2; mboundView5 uses
     * sourceId 2 and switches to type 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The numeric suffixes of these fields do not match the sourceIds they carry. For example,
     * mCallback74 is built with sourceId 10, is set on tvLuohuLogin, and ends in
     * activity.onLuohuLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * The text-change callback for etPhoneOrSchoolNum, sourceId 4; mCallback69 is the one for
     * cetPasswordOrVerifyCode, sourceId 5.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cetPasswordOrVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text watcher calls this on every edit of the password or verify-code field. If the
        // bean then notifies BR.passwordOrVerifyCode, bit 0x400 is set and the next pass calls
        // setText with the same text, which the library's setText skips when the contents are
        // unchanged, so the write-back cannot loop.
        @Override
        public void onChange() {
            // push the edited text back into loginInfo.passwordOrVerifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cetPasswordOrVerifyCode);
            // Reading mLoginInfo once into a local keeps the null check and the setter call on the
            // same object even if setLoginInfo runs in between.
            com.dravitro.module.account.bean.LoginInfoBean loginInfo = mLoginInfo;
            boolean loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPasswordOrVerifyCode(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back for the phone or school number field, attached to etPhoneOrSchoolNum
     * together with callback sourceId 4 on the full pass.
     */
    private androidx.databinding.InverseBindingListener etPhoneOrSchoolNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into loginInfo.phoneOrSchoolNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneOrSchoolNum);
            com.dravitro.module.account.bean.LoginInfoBean loginInfo = mLoginInfo;
            boolean loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {
                loginInfo.setPhoneOrSchoolNum(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array with the tagged views,
     * the views listed in sViewsWithIds and the included binding; the private constructor then
     * casts those slots by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of local observable ids, 0 to 5, that updateRegistration and
     * onFieldChange use. Each array index below must match the layout, for example slot 12 is
     * btnLogin and slot 22 is the include's binding.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[10]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dravitro.module.account.databinding.LayoutUserProcotolBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // mapBindings found these views by their binding tags; clearing the tags afterwards leaves
        // them free for other code.
        this.btnLogin.setTag(null);
        this.cetPasswordOrVerifyCode.setTag(null);
        this.etPhoneOrSchoolNum.setTag(null);
        this.flLoginContent.setTag(null);
        // Marks this binding as the include's container, so rebind requests made by the include
        // are routed through this binding.
        setContainedBinding(this.includeUserProcotol);
        this.ivAgreeAgreement.setTag(null);
        this.llOtherLoginType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.rlSchoolName.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvLuohuLogin.setTag(null);
        this.tvSchoolName.setTag(null);
        this.tvSendVerifyCode.setTag(null);
        this.tvTencentLogin.setTag(null);
        this.tvWechatLogin.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        // Each listener keeps this binding and a fixed sourceId. They are built once here but
        // attached to views only in the executeBindings pass that has bit 0x800 set.
        mCallback74 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 10);
        mCallback70 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 6);
        mCallback68 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 4);
        mCallback76 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 12);
        mCallback75 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 11);
        mCallback71 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 7);
        mCallback69 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 5);
        mCallback65 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 8);
        mCallback66 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 9);
        // Ends construction with a full pass scheduled, so the first executeBindings attaches
        // every listener and reads every variable.
        invalidateAll();
    }

    /**
     * Assigning 0x800 instead of OR-ing is enough, since every mask tested in executeBindings
     * includes 0x800, so any bits dropped here are covered by the full pass. The include is also
     * invalidated, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeUserProcotol.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is still set here or the include still has work of its own; the flag is
     * checked under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUserProcotol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on BR ids and returns false, with nothing changed, for an id this layout does not
     * declare. A variable of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dravitro.module.account.ui.activity.LoginActivity) variable);
        }
        else if (BR.loginInfo == variableId) {
            setLoginInfo((com.dravitro.module.account.bean.LoginInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not observed: click handlers read mActivity when an event arrives, so the
     * newest activity always receives clicks without needing a rebind.
     */
    @Override
    public void setActivity(@Nullable com.dravitro.module.account.ui.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * updateRegistration under id 0 comes first, so property changes on the new bean reach
     * onFieldChange and a replaced bean stops notifying. Bit 0x1 is part of every mask that
     * rereads bean fields.
     */
    @Override
    public void setLoginInfo(@Nullable com.dravitro.module.account.bean.LoginInfoBean LoginInfo) {
        updateRegistration(0, LoginInfo);
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginInfo);
        super.requestRebind();
    }
    /**
     * The view model itself is not registered. Bit 0x80 sits in masks 0x882, 0x884 and 0x888, so
     * the next pass rereads loginType, loginEnable and verifyCodeText and registers them under ids
     * 1 to 3.
     */
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the include so both bindings observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUserProcotol.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration. Returning true tells the base class a
     * bit was set and a rebind is needed, and ids 0 to 5 cover all six observables this class
     * registers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginInfo((com.dravitro.module.account.bean.LoginInfoBean) object, fieldId);
            case 1 :
                return onChangeViewModelLoginType((com.dravitro.module.base.mvvm.StackObservableByte) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCodeHelperVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoginInfoAgreementAgreeState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIncludeUserProcotol((com.dravitro.module.account.databinding.LayoutUserProcotolBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets 0x1 and rereads every bean field. A single property sets a
     * narrower bit; for example, a phoneOrSchoolNum change sets 0x200, so only the 0xa01 block
     * reads it and only etPhoneOrSchoolNum gets setText.
     */
    private boolean onChangeLoginInfo(com.dravitro.module.account.bean.LoginInfoBean LoginInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.schoolInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.phoneOrSchoolNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.passwordOrVerifyCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.agreementAgreeState) {
            synchronized(this) {
                    // Shares bit 0x10 with the agreement ObservableBoolean's own change, since
                    // both lead to rereading the same flag.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; the single byte value has no named properties, so any
     * change sets 0x2.
     */
    private boolean onChangeViewModelLoginType(com.dravitro.module.base.mvvm.StackObservableByte ViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to loginEnable sets 0x4, which only the btnLogin enabled-state block reads.
     */
    private boolean onChangeViewModelLoginEnable(androidx.databinding.ObservableBoolean ViewModelLoginEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A changed countdown or button text sets 0x8 so tvSendVerifyCode gets the new string.
     */
    private boolean onChangeViewModelVerifyCodeHelperVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeHelperVerifyCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfoAgreementAgreeState(androidx.databinding.ObservableBoolean LoginInfoAgreementAgreeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 records that the include changed; the include's own bindings run at the end of
     * executeBindings either way.
     */
    private boolean onChangeIncludeUserProcotol(com.dravitro.module.account.databinding.LayoutUserProcotolBinding IncludeUserProcotol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses one consistent pair even
        // if a setter runs meanwhile.
        com.dravitro.module.account.bean.LoginInfoBean loginInfo = mLoginInfo;
        com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
        java.lang.String passwordOrVerifyCode = null;
        java.lang.String phoneOrSchoolNum = null;
        com.dravitro.module.account.bean.SchoolInfoBean loginInfoSchoolInfo = null;
        boolean schoolInfoIsNull = false;
        boolean loginInfoAgreementAgreeStateGet = false;
        byte viewModelLoginTypeGet = 0;
        boolean viewModelLoginTypeNot4 = false;
        boolean viewModelLoginTypeIs1 = false;
        boolean viewModelLoginTypeIs3 = false;
        boolean viewModelLoginTypeIs4 = false;
        boolean viewModelLoginEnableGet = false;
        java.lang.String viewModelVerifyCodeHelperVerifyCodeTextGet = null;
        int passwordOrVerifyCodeDrawableEnd = 0;

        // 0xf11 is the union of the bits that need the bean: 0x1 bean, 0x10 agreement, 0x100
        // school info, 0x200 phone, 0x400 password and 0x800 full pass.
        if ((dirtyFlags & 0xf11L) != 0) {

            // 0xa01 is 0x800, 0x200 and 0x1; with no bean the text stays null and the field is set
            // to null.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (loginInfo != null) {
                    // read loginInfo.phoneOrSchoolNum
                    phoneOrSchoolNum = loginInfo.getPhoneOrSchoolNum();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (loginInfo != null) {
                    // read loginInfo.passwordOrVerifyCode
                    passwordOrVerifyCode = loginInfo.getPasswordOrVerifyCode();
                }
            }
            // 0x901 is 0x800, 0x100 and 0x1, so the school name is recomputed when the whole bean,
            // schoolInfo or the full pass is dirty.
            if ((dirtyFlags & 0x901L) != 0) {
                if (loginInfo != null) {
                    // read loginInfo.schoolInfo
                    loginInfoSchoolInfo = loginInfo.getSchoolInfo();
                }
                // read (loginInfo.schoolInfo) == (null)
                schoolInfoIsNull = (loginInfoSchoolInfo) == (null);
                // These high bits are added only to the local copy and tell the name expression
                // below whether schoolInfo exists; they are never written back to mDirtyFlags.
                if(schoolInfoIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                androidx.databinding.ObservableBoolean loginInfoAgreementAgreeState = null;
                if (loginInfo != null) {
                    // read loginInfo.agreementAgreeState
                    loginInfoAgreementAgreeState = loginInfo.getAgreementAgreeState();
                }
                // Registering again on each reread means a new ObservableBoolean from the bean
                // replaces the old listener, and null removes it; the selected state then defaults
                // to false.
                updateRegistration(4, loginInfoAgreementAgreeState);
                if (loginInfoAgreementAgreeState != null) {
                    // read loginInfo.agreementAgreeState.get()
                    loginInfoAgreementAgreeStateGet = loginInfoAgreementAgreeState.get();
                }
            }
        }

        // 0x88e is the union of the view model's bits: 0x800, 0x80, 0x8, 0x4 and 0x2.
        if ((dirtyFlags & 0x88eL) != 0) {

            if ((dirtyFlags & 0x882L) != 0) {
                androidx.databinding.ObservableByte viewModelLoginType = null;
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.getLoginType();
                }
                // Id 1 registration follows whatever loginType the current view model returns. If
                // there is no view model or no loginType, the byte stays 0, which makes Is1, Is3
                // and Is4 false and Not4 true.
                updateRegistration(1, viewModelLoginType);
                if (viewModelLoginType != null) {
                    // read viewModel.loginType.get()
                    viewModelLoginTypeGet = viewModelLoginType.get();
                }
                viewModelLoginTypeIs1 = viewModelLoginTypeGet == 1;
                viewModelLoginTypeIs3 = viewModelLoginTypeGet == 3;
                viewModelLoginTypeIs4 = viewModelLoginTypeGet == 4;
                viewModelLoginTypeNot4 = !viewModelLoginTypeIs4;
                // For type 1, adds bits that pick verifyCodeLength, passwordSelector,
                // colorPrimary, verifyCodeHint and otherLoginTypeText. Any other type adds the
                // partner bits that pick passwordMaxLength, deleteIcon, color_999999, passwordHint
                // and forgetPasswordText.
                if(viewModelLoginTypeIs1) {
                        dirtyFlags |= 0x8000L | 0x80000L | 0x200000L | 0x2000000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x40000L | 0x100000L | 0x1000000L | 0x4000000L;
                }
                // Type 3 adds 0x2000 and 0x20000, which pick the school number hint and max
                // length; any other type adds 0x1000 and 0x10000, which pick the phone number hint
                // and length.
                if(viewModelLoginTypeIs3) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x884L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoginEnable = null;
                if (viewModel != null) {
                    // read viewModel.loginEnable
                    viewModelLoginEnable = viewModel.getLoginEnable();
                }
                // Id 2 tracks the current loginEnable, so a replaced or null observable no longer
                // drives the button; a null one leaves it disabled.
                updateRegistration(2, viewModelLoginEnable);
                if (viewModelLoginEnable != null) {
                    // read viewModel.loginEnable.get()
                    viewModelLoginEnableGet = viewModelLoginEnable.get();
                }
            }
            if ((dirtyFlags & 0x888L) != 0) {
                com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeHelperVerifyCodeText = null;
                // verifyCodeText is reached through verifyCodeHelper. If either link is null, the
                // registration for id 3 is cleared and the button text is set to null.
                if (viewModel != null) {
                    // read viewModel.verifyCodeHelper
                    viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                }
                if (viewModelVerifyCodeHelper != null) {
                    // read viewModel.verifyCodeHelper.verifyCodeText
                    viewModelVerifyCodeHelperVerifyCodeText = viewModelVerifyCodeHelper.getVerifyCodeText();
                }
                updateRegistration(3, viewModelVerifyCodeHelperVerifyCodeText);
                if (viewModelVerifyCodeHelperVerifyCodeText != null) {
                    // read viewModel.verifyCodeHelper.verifyCodeText.get()
                    viewModelVerifyCodeHelperVerifyCodeTextGet = viewModelVerifyCodeHelperVerifyCodeText.get();
                }
            }
        }

        // resources are only read when the login type flags above select them
        int schoolNumMaxLength = ((dirtyFlags & 0x20000L) != 0) ? com.dravitro.module.base.R.integer.yd_school_num_max_length : 0;
        // Each value is a resource id, or 0 when its bit was not added in this pass. The lengths
        // are integer resource ids passed to bindMaxLength as they are.
        int forgetPasswordText = ((dirtyFlags & 0x4000000L) != 0) ? R.string.account_forget_password : 0;
        int passwordHint = ((dirtyFlags & 0x1000000L) != 0) ? R.string.account_password_hint : 0;
        int deleteIcon = ((dirtyFlags & 0x40000L) != 0) ? com.dravitro.module.base.R.mipmap.ic_base_delete : 0;
        int schoolNumHint = ((dirtyFlags & 0x2000L) != 0) ? R.string.account_school_num_hint : 0;
        int color999999 = ((dirtyFlags & 0x100000L) != 0) ? com.talsaro.yuebase.R.color.color_999999 : 0;
        int colorPrimary = ((dirtyFlags & 0x200000L) != 0) ? com.talsaro.yuebase.R.color.colorPrimary : 0;
        int otherLoginTypeText = ((dirtyFlags & 0x8000000L) != 0) ? R.string.account_login_other_login_type : 0;
        int phoneNumHint = ((dirtyFlags & 0x1000L) != 0) ? R.string.account_phone_num_hint : 0;
        // The name is read only when bit 0x400000 marked a non-null schoolInfo, and the extra null
        // check guards the case where that bit is absent.
        java.lang.String schoolInfoName = ((dirtyFlags & 0x400000L) != 0 && loginInfoSchoolInfo != null) ? loginInfoSchoolInfo.getName() : null;
        int phoneNumLength = ((dirtyFlags & 0x10000L) != 0) ? com.dravitro.module.base.R.integer.yd_phone_num_length : 0;
        int verifyCodeHint = ((dirtyFlags & 0x2000000L) != 0) ? R.string.account_verify_code_hint : 0;
        int verifyCodeLength = ((dirtyFlags & 0x8000L) != 0) ? com.dravitro.module.base.R.integer.yd_verify_code_length : 0;
        int passwordMaxLength = ((dirtyFlags & 0x4000L) != 0) ? com.dravitro.module.base.R.integer.yd_password_max_length : 0;
        int passwordSelector = ((dirtyFlags & 0x80000L) != 0) ? com.dravitro.module.base.R.drawable.selector_base_password : 0;

        int phoneOrSchoolNumMaxLength;
        int mboundView14Text;
        int phoneOrSchoolNumHint;
        int mboundView14TextColor;
        int passwordOrVerifyCodeMaxLength;
        int passwordOrVerifyCodeHint;
        // Example with login type 3: Is1 is false and Is3 is true, so the phone field gets the
        // school number max length and hint, and the password field gets the password max length,
        // hint and delete icon. mboundView14 shows the forget-password text in color_999999.
        if ((dirtyFlags & 0x882L) != 0) {
            phoneOrSchoolNumMaxLength = viewModelLoginTypeIs3 ? schoolNumMaxLength : phoneNumLength;
            mboundView14Text = viewModelLoginTypeIs1 ? otherLoginTypeText : forgetPasswordText;
            phoneOrSchoolNumHint = viewModelLoginTypeIs3 ? schoolNumHint : phoneNumHint;
            mboundView14TextColor = viewModelLoginTypeIs1 ? colorPrimary : color999999;
            passwordOrVerifyCodeMaxLength = viewModelLoginTypeIs1 ? verifyCodeLength : passwordMaxLength;
            // Only this branch assigns the drawable, because it is already 0 from its declaration
            // and is used only in the 0x882 block.
            passwordOrVerifyCodeDrawableEnd = viewModelLoginTypeIs1 ? passwordSelector : deleteIcon;
            passwordOrVerifyCodeHint = viewModelLoginTypeIs1 ? verifyCodeHint : passwordHint;
        }
        else {
            phoneOrSchoolNumMaxLength = 0;
            passwordOrVerifyCodeHint = 0;
            phoneOrSchoolNumHint = 0;
            mboundView14Text = 0;
            mboundView14TextColor = 0;
            passwordOrVerifyCodeMaxLength = 0;
        }
        // read loginInfo.schoolInfo == null ? "" : loginInfo.schoolInfo.name
        java.lang.String tvSchoolNameText = ((dirtyFlags & 0x901L) != 0) ? (schoolInfoIsNull ? "" : schoolInfoName) : null;

        // Runs for 0x884, i.e. a full pass, a new view model or a loginEnable change; the button
        // stays disabled while no view model is set.
        if ((dirtyFlags & 0x884L) != 0) {
            this.btnLogin.setEnabled(viewModelLoginEnableGet);
        }
        // Listeners and watchers are attached only on a full pass. The library watcher runs the
        // inverse listener during onTextChanged and the after-text callback later, so
        // handLoginState sees the bean already updated.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnLogin.setOnClickListener(mCallback71);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cetPasswordOrVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback69, cetPasswordOrVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneOrSchoolNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback68, etPhoneOrSchoolNumandroidTextAttrChanged);
            this.ivAgreeAgreement.setOnClickListener(mCallback76);
            this.mboundView14.setOnClickListener(mCallback72);
            this.mboundView4.setOnClickListener(mCallback65);
            this.mboundView5.setOnClickListener(mCallback66);
            this.rlSchoolName.setOnClickListener(mCallback67);
            this.tvLuohuLogin.setOnClickListener(mCallback74);
            this.tvSendVerifyCode.setOnClickListener(mCallback70);
            this.tvTencentLogin.setOnClickListener(mCallback75);
            this.tvWechatLogin.setOnClickListener(mCallback73);
        }
        // Every view that depends on the login type is refreshed together here, so the hints,
        // lengths, icon, input type and visibilities always come from one value of the type.
        if ((dirtyFlags & 0x882L) != 0) {
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.cetPasswordOrVerifyCode, passwordOrVerifyCodeMaxLength);
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindLoginInputType(this.cetPasswordOrVerifyCode, viewModelLoginTypeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.cetPasswordOrVerifyCode, getDrawableFromResource(this.cetPasswordOrVerifyCode, passwordOrVerifyCodeDrawableEnd));
            this.cetPasswordOrVerifyCode.setHint(passwordOrVerifyCodeHint);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.etPhoneOrSchoolNum, phoneOrSchoolNumMaxLength);
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindLoginInputType(this.etPhoneOrSchoolNum, viewModelLoginTypeGet);
            this.etPhoneOrSchoolNum.setHint(phoneOrSchoolNumHint);
            // Visibility flags: flLoginContent is true unless the type is 4. llOtherLoginType,
            // mboundView16, mboundView20, tvForgotPassword and tvSendVerifyCode are true only for
            // type 1, and rlSchoolName only for type 3.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.flLoginContent, viewModelLoginTypeNot4);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.llOtherLoginType, viewModelLoginTypeIs1);
            this.mboundView14.setText(mboundView14Text);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.mboundView14, mboundView14TextColor);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView16, viewModelLoginTypeIs1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindPageType(this.mboundView2, viewModelLoginTypeGet);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView20, viewModelLoginTypeIs1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView3, viewModelLoginTypeIs4);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rlSchoolName, viewModelLoginTypeIs3);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvForgotPassword, viewModelLoginTypeIs1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.tvSendVerifyCode, viewModelLoginTypeIs1);
        }
        // The password text is written only when the bean or that field changed, or on a full
        // pass, so typing in the other field does not reset this one.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetPasswordOrVerifyCode, passwordOrVerifyCode);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneOrSchoolNum, phoneOrSchoolNum);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Selected state of the agreement icon mirrors agreementAgreeState; it is false when
            // the bean or its observable is null.
            this.ivAgreeAgreement.setSelected(loginInfoAgreementAgreeStateGet);
        }
        // An empty string, not null, is written when schoolInfo is null, so a previously shown
        // name is cleared.
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, tvSchoolNameText);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            // The send button's text follows verifyCodeText directly and can become null when the
            // helper or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerifyCode, viewModelVerifyCodeHelperVerifyCodeTextGet);
        }
        // batch finished
        executeBindingsOn(includeUserProcotol);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceIds map as follows: 1 and 2 are the two type-change buttons, 3 rlSchoolName, 6
        // tvSendVerifyCode, 7 btnLogin, 8 mboundView14, 9 WeChat, 10 Luohu, 11 Tencent and 12
        // ivAgreeAgreement. Each case does nothing when its target is null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The button carrying sourceId 1 always requests login type 2.
                    viewModel.changeLoginType((byte) 2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // btnLogin delegates to the view model; whether the click is accepted also
                    // depends on the enabled state bound from loginEnable.
                    viewModel.login();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Third-party login buttons go to the activity, not the view model.
                    activity.onWechatLogin();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onLuohuLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The button carrying sourceId 2 always requests login type 3, which is the
                    // case that shows rlSchoolName.
                    viewModel.changeLoginType((byte) 3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginType.get()
                byte viewModelLoginTypeGet = 0;
                // viewModel.loginType
                androidx.databinding.ObservableByte viewModelLoginType = null;
                // (viewModel.loginType != null)
                boolean viewModelLoginTypeJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // viewModel.loginType
                    viewModelLoginType = viewModel.getLoginType();


                    viewModelLoginTypeJavaLangObjectNull = (viewModelLoginType) != (null);
                    if (viewModelLoginTypeJavaLangObjectNull) {



                        // viewModel.loginType.get()
                        viewModelLoginTypeGet = viewModelLoginType.get();
                        // The same view acts in two ways. With type 1 it calls otherWayLogin, and
                        // with any other type it calls onForgotPassword if an activity is set. If
                        // loginType itself is null, neither runs.
                        if (viewModelLoginTypeGet == 1) {


                            viewModel.otherWayLogin();
                        }
                        else if (activityJavaLangObjectNull) {


                            activity.onForgotPassword();
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // rlSchoolName is shown only for type 3, so this path is reached from the
                    // school-number mode.
                    activity.onSchoolChoose();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onTencentLogin();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity
                com.dravitro.module.account.ui.activity.LoginActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // The clicked view is passed on, so the activity gets the agreement icon
                    // itself.
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The send-code button's text is bound separately from verifyCodeText, and
                    // this handler only asks the view model to send.
                    viewModel.sendVerifyCode();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Both text fields lead to the same handLoginState call. The inverse listener has already
        // copied the new text into the bean before this callback runs.
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handLoginState();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handLoginState();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
