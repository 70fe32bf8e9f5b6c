/*
 * Concrete binding for the phone login layout, keeping the phone and password fields, the login
 * button's enabled state and the click and text callbacks in step with a LoginPhoneViewModel and a
 * LoginPhoneFragment. Each setter or observed-field change ORs a bit into mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits and updates only the views they
 * cover. Edits flow back through two inverse listeners that copy field text into the view model's
 * phoneNum and password. The after-text callbacks call handLoginState, and the button click goes
 * to the fragment's onClickView. Every access of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding implements com.dravitro.module.account.generated.callback.AfterTextChanged.Listener, com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the logo at slot 4 of the array mapBindings fills; the constructor relies on this
        // when it casts bindings[4] to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback31;

    public FragmentLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots (root, phone field, password field, button, logo); the
        // array order decides every cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: slot 0 loginEnable, 1 phoneNum, 2 password, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags the views carried once they are found; setRootTag then marks the root as
        // belonging to this binding.
        this.btLogin.setTag(null);
        this.deetPassword.setTag(null);
        this.deetPhoneNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 1);
        mCallback32 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 2);
        // Replaces the all-ones starting value with just 0x20, so the first executeBindings does
        // the one-time setup and reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is in every mask executeBindings tests. Other
                // bits: 0x1 loginEnable, 0x2 phoneNum, 0x4 password, 0x8 fragment, 0x10 viewModel.
                mDirtyFlags = 0x20L;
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
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.LoginPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.LoginPhoneFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The fragment bit appears in no mask in executeBindings, because the fragment is read
            // only when the button is clicked, so this rebind updates no views for it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.LoginPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x10, which every mask includes, so all three observables are
            // read again from the new object and their listeners move onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(androidx.databinding.ObservableBoolean ViewModelLoginEnable, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean and ObservableField report
        // from set) marks the bit; any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoginEnableGet = false;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        java.lang.String viewModelPasswordGet = null;
        com.dravitro.module.account.vm.LoginPhoneViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoginEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x37 covers every bit that needs an observable read (0x1, 0x2, 0x4, 0x10, 0x20); a
        // change of only the fragment (0x8) skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: loginEnable.set(true) gives dirtyFlags 0x1; 0x1 & 0x31 is nonzero, so the
            // button state is updated, while 0x1 & 0x32 and 0x1 & 0x34 are zero and neither
            // field's text is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginEnable
                        viewModelLoginEnable = viewModel.getLoginEnable();
                    }
                    // Moves the slot 0 listener onto the current loginEnable and drops any
                    // previous one. With a null view model the slot is only unregistered, and the
                    // button is disabled because viewModelLoginEnableGet stays false.
                    updateRegistration(0, viewModelLoginEnable);


                    if (viewModelLoginEnable != null) {
                        // read viewModel.loginEnable.get()
                        viewModelLoginEnableGet = viewModelLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateRegistration(1, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.btLogin.setEnabled(viewModelLoginEnableGet);
        }
        // Runs only on a full refresh (0x20), that is, the first binding or invalidateAll. The
        // listeners, drawables and length limits depend on no variable, so they are not reapplied
        // when the view model or a field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btLogin.setOnClickListener(mCallback32);
            // Both length limits are passed as integer resource ids, not as counts.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetPassword, com.dravitro.module.base.R.integer.yd_password_max_length);
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindPasswordInputType(this.deetPassword, com.dravitro.module.base.R.drawable.selector_base_password);
            // Loading the selector through AppCompatResources lets it resolve on older platform
            // versions too.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.deetPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deetPassword.getContext(), com.dravitro.module.base.R.drawable.selector_base_password));
            // After each edit the watcher calls mCallback31 and then the inverse listener that
            // copies the text into viewModel.password; the before- and on-text callbacks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback31, deetPasswordandroidTextAttrChanged);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetPhoneNum, com.dravitro.module.base.R.integer.yd_phone_num_length);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback30, deetPhoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the echo of the inverse listener's write does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetPhoneNum, viewModelPhoneNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Ids 1 and 2 share one action: any edit in either field recomputes the login state.
        // Nothing happens while no view model is set.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dravitro.module.account.vm.LoginPhoneViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handLoginState();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dravitro.module.account.ui.fragment.LoginPhoneFragment fragment = this.fragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onClickView(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dravitro.module.account.vm.LoginPhoneViewModel viewModel = FragmentLoginPhoneBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the password listener but for the phone field: the text goes into
     * viewModel.phoneNum, and its notice marks 0x2.
     */
    private androidx.databinding.InverseBindingListener deetPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetPhoneNum);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.dravitro.module.account.vm.LoginPhoneViewModel viewModel = FragmentLoginPhoneBindingImpl.this.viewModel;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.phoneNum
                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
