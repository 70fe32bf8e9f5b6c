/*
 * Concrete binding for the login-home fragment layout. It keeps the phone and code fields, the
 * send-code label and the agreement icon in step with the view model's observables, and routes
 * clicks and text edits back to the fragment and the view model. Each change sets a bit in
 * mDirtyFlags, and executeBindings later rereads only the observables whose bits are set and
 * pushes their values to the views. Four registration slots, 0 to 3, watch the observables and
 * report changes through onFieldChange, while inverse listeners copy typed text back into the view
 * model.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class AccountFragmentMacroLoginHomeBindingImpl extends AccountFragmentMacroLoginHomeBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener, com.dravitro.module.account.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions and take fixed slots after the root (0)
        // and the six tagged views (1 to 6): slot 7 is the logo and slot 8 is the agreement row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.ll_agreement_con, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each callback field wraps this binding together with a source id, and that id selects the
     * branch in the _internalCallback methods. Ids 1 and 2 are the phone and code text watchers;
     * ids 3 to 6 are clicks on the code field, the send-code label, the agreement icon and the
     * login button.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deetPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes and writes that text into viewModel.phoneNum,
        // the reverse direction of the setText done in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetPhoneNum);
            // viewModel != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.dravitro.module.account.vm.MacroLoginHomeViewModel viewModel = AccountFragmentMacroLoginHomeBindingImpl.this.viewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNotNull = false;



            // The flag is true when the view model is present, despite its name; if either the
            // view model or its phoneNum field is null, the typed text is simply not stored.
            viewModelPhoneNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNumJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNotNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNotNull) {



                    // If phoneNum is registered in slot 1, this set reaches onFieldChange, marks
                    // 0x2 dirty and schedules a rebind of the phone field.
                    viewModelPhoneNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same reverse binding for the code field, writing into viewModel.verifyCode, which is watched
     * in slot 3 under bit 0x8.
     */
    private androidx.databinding.InverseBindingListener deetVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetVerifyCode);
            // viewModel != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.dravitro.module.account.vm.MacroLoginHomeViewModel viewModel = AccountFragmentMacroLoginHomeBindingImpl.this.viewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNotNull = false;



            // As above, a missing view model or verifyCode field means the typed code is not
            // stored.
            viewModelVerifyCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNotNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNotNull) {



                    viewModelVerifyCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Maps the root's view tree into nine slots: 0 is the root, 1 to 6 are found by binding tag,
     * and 7 to 8 come from sViewsWithIds.
     */
    public AccountFragmentMacroLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountFragmentMacroLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the observable slots 0 to 3 used by updateRegistration
        // and onFieldChange. Each cast fixes which slot holds which view; for example, bindings[6]
        // is the login button and bindings[3] is the send-code label.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[1]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags on the views found by tag; the logo and agreement row in slots 7
        // and 8 were found by id and are not touched.
        this.btLogin.setTag(null);
        this.deetPhoneNum.setTag(null);
        this.deetVerifyCode.setTag(null);
        this.ivAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvSendVerifyCode.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback55 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 2);
        mCallback56 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 1);
        // The listener objects must exist before this first pass, because the one-time block in
        // executeBindings attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every observable block in executeBindings also tests 0x40
                // (masks 0x61, 0x62, 0x64, 0x68). A full invalidation therefore still rereads all
                // four observables and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than fragment or viewModel, so a caller can tell this
        // layout does not declare that variable. A known id with an object of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.MacroLoginHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so this rebind changes no view; the
            // click handlers read the fragment field only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.MacroLoginHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four observable masks, so a new view model causes every
            // observable to be reread and every registration slot to move to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered in a slot changes. The slot
        // number picks the handler, and a true return makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCodeHelperVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementAgreeState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeHelperVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeHelperVerifyCodeText, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; any other field id returns false
        // and schedules nothing. Bit 0x1 feeds only the send-code label text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Bit 0x2 feeds only the phone field text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementAgreeState(androidx.databinding.ObservableBoolean ViewModelAgreementAgreeState, int fieldId) {
        // Bit 0x4 feeds only the agreement icon's selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Bit 0x8 feeds only the code field text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A change that arrives while the
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or an observable is missing: texts stay
        // null, the icon flag stays false, and both length ids stay 0 unless 0x40 is set.
        java.lang.String viewModelVerifyCodeHelperVerifyCodeTextGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        com.dravitro.module.account.vm.MacroLoginHomeViewModel viewModel = this.viewModel;
        boolean viewModelAgreementAgreeStateGet = false;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeHelperVerifyCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableBoolean viewModelAgreementAgreeState = null;
        int deetPhoneNumBTnInteNumLengthInteInteger = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;
        int deetVerifyCodeBTnInteVerifyCodeLengthInteInteger = 0;

        // The two length values are integer resource ids from the base module, read only on a
        // one-time pass.
        if ((dirtyFlags & 0x40L) != 0) {
            deetPhoneNumBTnInteNumLengthInteInteger = com.dravitro.module.base.R.integer.yd_phone_num_length;
            deetVerifyCodeBTnInteVerifyCodeLengthInteInteger = com.dravitro.module.base.R.integer.yd_verify_code_length;
        }

        // 0x6f is the union of the four masks below; the fragment bit 0x10 is left out because no
        // view displays fragment data.
        if ((dirtyFlags & 0x6fL) != 0) {



                // Example: after phoneNum changes, the flags are 0x2. Since 0x2 & 0x61 is 0, this
                // block is skipped, and only the 0x62 block below runs.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeHelper
                        viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                    }


                    if (viewModelVerifyCodeHelper != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText
                        viewModelVerifyCodeHelperVerifyCodeText = viewModelVerifyCodeHelper.getVerifyCodeText();
                    }
                    // Points slot 0 at the helper's text observable and replaces any earlier
                    // target. If the view model or helper is missing, null is passed, which drops
                    // the old registration so stale objects stop triggering rebinds.
                    updateRegistration(0, viewModelVerifyCodeHelperVerifyCodeText);


                    if (viewModelVerifyCodeHelperVerifyCodeText != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText.get()
                        viewModelVerifyCodeHelperVerifyCodeTextGet = viewModelVerifyCodeHelperVerifyCodeText.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // Slot 1 follows viewModel.phoneNum in the same way.
                    updateRegistration(1, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementAgreeState
                        viewModelAgreementAgreeState = viewModel.getAgreementAgreeState();
                    }
                    // Slot 2 follows viewModel.agreementAgreeState in the same way.
                    updateRegistration(2, viewModelAgreementAgreeState);


                    if (viewModelAgreementAgreeState != null) {
                        // read viewModel.agreementAgreeState.get()
                        viewModelAgreementAgreeStateGet = viewModelAgreementAgreeState.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    // Slot 3 follows viewModel.verifyCode in the same way.
                    updateRegistration(3, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
                }
        }
        // One-time setup of click listeners, text watchers, length limits and the agreement text.
        // It runs only when 0x40 is set, which happens on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btLogin.setOnClickListener(mCallback56);
            // The button is enabled here unconditionally, and no other line in this binding
            // changes that.
            this.btLogin.setEnabled(true);
            // The second argument is the resource id of the integer, not a literal length;
            // bindMaxLength receives that id.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetPhoneNum, deetPhoneNumBTnInteNumLengthInteInteger);
            // Attaches callback 1, which calls handLoginState, together with the inverse listener.
            // The library calls the inverse listener from onTextChanged, before afterTextChanged,
            // so phoneNum already holds the new text when handLoginState runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback51, deetPhoneNumandroidTextAttrChanged);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetVerifyCode, deetVerifyCodeBTnInteVerifyCodeLengthInteInteger);
            // Taps on the code field itself reach the fragment as source 3.
            this.deetVerifyCode.setOnClickListener(mCallback53);
            // Same pairing for the code field: callback 2 and the inverse listener that writes to
            // viewModel.verifyCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback52, deetVerifyCodeandroidTextAttrChanged);
            this.ivAgreement.setOnClickListener(mCallback55);
            // The agreement text comes from a string resource resolved through the text view's own
            // resources.
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindProtocolSpanText(this.tvAgreement, tvAgreement.getResources().getString(R.string.account_macro_login_agreement_protocol));
            this.tvSendVerifyCode.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The watcher is already attached by the time this runs on the first pass. With no
            // view model, viewModelPhoneNumGet is still null when the 0x20 bit is set, so the
            // field text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetPhoneNum, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetVerifyCode, viewModelVerifyCodeGet);
        }
        // A missing view model or agreement field leaves the flag false, so the icon shows as not
        // selected.
        if ((dirtyFlags & 0x64L) != 0) {

            this.ivAgreement.setSelected(viewModelAgreementAgreeStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The send-code label shows whatever text the verification-code helper publishes, or
            // null when there is no helper.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerifyCode, viewModelVerifyCodeHelperVerifyCodeTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 3 to 6 all call onClickView with the clicked view, so the fragment must tell the
        // code field, send-code label, agreement icon and login button apart by that view. A click
        // while the fragment is null is ignored.
        switch(sourceId) {
            case 3: {
                // fragment
                com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment fragment1 = fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;


                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment1.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // fragment
                com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment fragment2 = fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;


                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment2.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // fragment
                com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment fragment3 = fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = false;


                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment3.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // fragment
                com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment fragment4 = fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull4 = false;


                fragmentJavaLangObjectNull4 = (fragment4) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment4.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel
        com.dravitro.module.account.vm.MacroLoginHomeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Sources 1 and 2, the phone and code watchers, both ask the view model to recompute login
        // state. The Editable is not passed on, and a null view model means nothing happens.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handLoginState();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handLoginState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCodeHelper.verifyCodeText
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel.agreementAgreeState
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
