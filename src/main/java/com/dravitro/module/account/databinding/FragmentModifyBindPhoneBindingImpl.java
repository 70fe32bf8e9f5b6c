/*
 * Keeps the phone-rebinding screen in step with a ModifyBindPhoneViewModel. Changes to observable
 * fields on the model set bits in mDirtyFlags, and executeBindings reads only the marked values
 * and pushes them into a title TextView, two DrawableEndEditText fields, the option button and the
 * send-code text. Edits in the two fields flow back through inverse listeners into phoneNum and
 * verifyCode. Generated callback objects route text-change and click events by numeric id to
 * checkInput, sendVerifyCode and option. The step value chooses the button label and the field
 * hint, and every access to mDirtyFlags after construction happens under the instance lock.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dravitro.module.account.BR;

/**
 * Implements both generated listener interfaces so one object receives every callback; the int
 * given to each callback object when it is built tells the handlers which view fired.
 */
public class FragmentModifyBindPhoneBindingImpl extends FragmentModifyBindPhoneBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener, com.dravitro.module.account.generated.callback.AfterTextChanged.Listener {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra views to
     * look up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Binding index 2 receives the phone number text, the step-dependent hint and two-way edits.
     */
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView2;
    /**
     * Binding index 3 receives the verification code text and two-way edits.
     */
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView3;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Constructor ids: mCallback37 and mCallback38 carry 1 and 2 (after-text-changed on the phone
     * and code fields), mCallback39 and mCallback40 carry 3 and 4 (clicks on the send-code text
     * and the option button); they are attached only on a full rebind.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback38;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when field 2 is edited; the nested null checks drop the edit if no view model, or
        // no phoneNum field, is bound yet.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phoneNum
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel = FragmentModifyBindPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {

                    // set notifies observers, so onChangeViewModelPhoneNum marks 0x4 and the next
                    // pass writes the same text back to the field.
                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same path as the phone listener, but for field 3 and verifyCode, whose change marks
        // 0x10.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.verifyCode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel = FragmentModifyBindPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;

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
     * Bits 0x1 to 0x20 stand for the six observed fields in onFieldChange order, 0x40 for a new
     * view model and 0x80 for a full invalidate; the initial -1 is replaced by invalidateAll in
     * the constructor, and bits 0x100 to 0x800 exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentModifyBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5, which the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentModifyBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 6 is the number of observable slots, matching onFieldChange cases 0 to 5; bindings
        // 5, 0 and 4 become btnOption, the root LinearLayoutCompat and tvSendVerifyCode in the
        // superclass.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags that served only to locate views are cleared once they are mapped, and setRootTag
        // then ties the root view to this binding.
        this.btnOption.setTag(null);
        this.llcModifyPasswordByCode.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSendVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 1);
        mCallback40 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 2);
        // Schedules the first bind after every view and callback field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone is enough, because every section test in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every first-level mask, so the next pass rereads all six fields from
            // the new model and moves each observer registration onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n
        // matches slot n and bit 1 << n, for example slot 3 (step) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCodeHelperVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStep((androidx.databinding.ObservableByte) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeHelperVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCodeHelperVerifyCodeText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id is ignored and
        // returns false, and the other five helpers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionEnabled(androidx.databinding.ObservableBoolean ViewModelOptionEnabled, int fieldId) {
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
    private boolean onChangeViewModelStep(androidx.databinding.ObservableByte ViewModelStep, int fieldId) {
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
    private boolean onChangeViewModelPhoneNumTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextStepText = null;
        java.lang.String viewModelVerifyCodeHelperVerifyCodeText = null;
        int viewModelStep = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;
        java.lang.String viewModelPhoneNumTitle = null;
        java.lang.String oldPhoneNumHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumTitle1 = null;
        com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneNum = null;
        androidx.databinding.ObservableByte viewModelStep1 = null;
        java.lang.String completeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCodeHelperVerifyCodeText2 = null;
        boolean viewModelStepIsOne = false;
        boolean viewModelOptionEnabled = false;
        androidx.databinding.ObservableBoolean viewModelOptionEnabled1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum1 = null;
        java.lang.String newPhoneNumHint = null;
        java.lang.String phoneNumHint = null;
        java.lang.String optionText = null;
        java.lang.String viewModelVerifyCode1 = null;

        // 0xff covers the eight stored bits; each block below adds its own field bit to 0xc0 (new
        // model or full invalidate), so 0xc1 rereads the send-code text when only bit 0x1 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null view model every value keeps its default (null, false or 0), so
                    // the matching views are cleared or disabled.
                    if (viewModel != null) {
                        // read viewModel.verifyCodeHelper
                        viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                    }


                    if (viewModelVerifyCodeHelper != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText
                        viewModelVerifyCodeHelperVerifyCodeText2 = viewModelVerifyCodeHelper.getVerifyCodeText();
                    }
                    // updateRegistration moves slot 0 onto whichever observable is current, or
                    // drops it when null, so later changes to that field reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelVerifyCodeHelperVerifyCodeText2);


                    if (viewModelVerifyCodeHelperVerifyCodeText2 != null) {
                        // read viewModel.verifyCodeHelper.verifyCodeText.get()
                        viewModelVerifyCodeHelperVerifyCodeText = viewModelVerifyCodeHelperVerifyCodeText2.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionEnabled
                        viewModelOptionEnabled1 = viewModel.getOptionEnabled();
                    }
                    updateRegistration(1, viewModelOptionEnabled1);


                    if (viewModelOptionEnabled1 != null) {
                        // read viewModel.optionEnabled.get()
                        viewModelOptionEnabled = viewModelOptionEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum1 = viewModel.getPhoneNum();
                    }
                    updateRegistration(2, viewModelPhoneNum1);


                    if (viewModelPhoneNum1 != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNum = viewModelPhoneNum1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep1 = viewModel.getStep();
                    }
                    updateRegistration(3, viewModelStep1);


                    if (viewModelStep1 != null) {
                        // read viewModel.step.get()
                        viewModelStep = viewModelStep1.get();
                    }

                    // read (viewModel.step) == (1)
                    viewModelStepIsOne = viewModelStep == 1;
                    // step one needs the "next step" and old-number texts, any other step the "complete" and new-number texts
                    if(viewModelStepIsOne) {
                            // These derived bits exist only in the local dirtyFlags and are never
                            // stored; with no view model the step stays 0, the else branch runs,
                            // and the strings it selects stay null.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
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
                        viewModelVerifyCode1 = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumTitle
                        viewModelPhoneNumTitle1 = viewModel.getPhoneNumTitle();
                    }
                    updateRegistration(5, viewModelPhoneNumTitle1);


                    if (viewModelPhoneNumTitle1 != null) {
                        // read viewModel.phoneNumTitle.get()
                        viewModelPhoneNumTitle = viewModelPhoneNumTitle1.get();
                    }
            }
        }

        // These reads must come after the step block, which is the only place the 0x100 to 0x800
        // bits are set, so only two of the four strings are fetched on each pass.
        if ((dirtyFlags & 0x200) != 0) {
                if (viewModel != null) {
                    // read viewModel.getString(R.string.security_next_step)
                    nextStepText = viewModel.getString(com.dravitro.module.account.R.string.security_next_step);
                }
        }
        if ((dirtyFlags & 0x400) != 0) {
                if (viewModel != null) {
                    // read viewModel.getString(R.string.security_new_phone_num_hint)
                    newPhoneNumHint = viewModel.getString(com.dravitro.module.account.R.string.security_new_phone_num_hint);
                }
        }
        if ((dirtyFlags & 0x100) != 0) {
                if (viewModel != null) {
                    // read viewModel.getString(R.string.complete)
                    completeText = viewModel.getString(com.dravitro.module.base.R.string.complete);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getString(R.string.security_old_phone_num_hint)
                    oldPhoneNumHint = viewModel.getString(com.dravitro.module.account.R.string.security_old_phone_num_hint);
                }
        }
        // Both choices use strings loaded just above; for example, step 2 yields completeText and
        // newPhoneNumHint, and the step block never sets the pair for the other branch.
        if ((dirtyFlags & 0xc8L) != 0) {
                // read (viewModel.step) == (1) ? viewModel.getString(com.dravitro.module.account.R.string.security_next_step) : viewModel.getString(com.dravitro.module.base.R.string.complete)
                optionText = ((viewModelStepIsOne) ? (nextStepText) : (completeText));
                // read (viewModel.step) == (1) ? viewModel.getString(com.dravitro.module.account.R.string.security_old_phone_num_hint) : viewModel.getString(com.dravitro.module.account.R.string.security_new_phone_num_hint)
                phoneNumHint = ((viewModelStepIsOne) ? (oldPhoneNumHint) : (newPhoneNumHint));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The button stays disabled until optionEnabled turns true, and it also stays disabled
            // when no model is bound.
            this.btnOption.setEnabled(viewModelOptionEnabled);
        }
        // Listeners and text watchers are attached only on a full invalidate, because the callback
        // objects never change; the handlers read this.viewModel when an event fires.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnOption.setOnClickListener(mCallback40);
            // The library watcher calls the inverse listener from onTextChanged, before
            // afterTextChanged, so checkInput already sees the text stored in phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback37, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback38, mboundView3androidTextAttrChanged);
            this.tvSendVerifyCode.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumTitle);
        }
        // The label and the hint change together because both derive from the step.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOption, optionText);
            this.mboundView2.setHint(phoneNumHint);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The adapter's setText returns early when the text already matches, so the value
            // echoed back by the inverse listener does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNum);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCode1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows VerifyCodeHelper's text, refreshed on each change of its verifyCodeText field
            // through slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerifyCode, viewModelVerifyCodeHelperVerifyCodeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel
        com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 1 and 2 both call checkInput, so an edit in either field rechecks the input; an
        // event is dropped while no view model is bound.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkInput();
                }

                break;
            }
            case 2: {
                // viewModel
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkInput();
                }

                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Id 3 is the send-code text and id 4 the option button, as wired in the constructor and
        // executeBindings.
        switch(sourceId) {
            case 3: {
                // viewModel
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendVerifyCode();
                }

                break;
            }
            case 4: {
                // viewModel
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.option();
                }

                break;
            }
        }
    }
}
