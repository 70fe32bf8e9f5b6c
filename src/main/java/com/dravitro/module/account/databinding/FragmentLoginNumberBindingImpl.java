/*
 * Keeps the number-login form and its view model in step in both directions and forwards user
 * actions. A full rebind (bit 0x40) attaches click listeners, text watchers and the password field
 * setup once. Later passes of executeBindings re-read only the observables whose dirty bits are
 * set and push their values into the views. Typing flows back through two inverse listeners into
 * schoolNum and password, after which afterTextChanged calls handLoginState. Changes to the four
 * observables arrive through onFieldChange, which marks bits for the next pass. Clicks on the
 * school selector and the login button reach the fragment's onClickView.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class FragmentLoginNumberBindingImpl extends FragmentLoginNumberBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener, com.dravitro.module.account.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_logo and iv_arrow_right have ids but no expressions, so they take the last two of the
        // seven mapped slots, 5 and 6.
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.iv_arrow_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback47;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deetNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolNum.get()
            //         is viewModel.schoolNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetNumber);
            // localize variables for thread safety
            // viewModel
            com.dravitro.module.account.vm.LoginNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.schoolNum != null
            boolean viewModelSchoolNumJavaLangObjectNull = false;
            // viewModel.schoolNum
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNum = null;


            // Writes the field's text into viewModel.schoolNum only when both the view model and
            // its field exist. The change then dirties bit 0x2, and the next pass sends the same
            // text back through TextViewBindingAdapter.setText, which leaves the view untouched
            // when the text is equal, so no loop forms.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchoolNum = viewModel.getSchoolNum();

                viewModelSchoolNumJavaLangObjectNull = (viewModelSchoolNum) != (null);
                if (viewModelSchoolNumJavaLangObjectNull) {




                    viewModelSchoolNum.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field into viewModel.password, which in turn dirties bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener deetPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deetPassword);
            // localize variables for thread safety
            // viewModel
            com.dravitro.module.account.vm.LoginNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentLoginNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 the expression views, and 5 and 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding can register, using local ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[2]
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the mapping markers; setRootTag then links the root back to
        // this binding.
        this.btLogin.setTag(null);
        this.deetNumber.setTag(null);
        this.deetPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSchoolSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 2);
        mCallback48 = new com.dravitro.module.account.generated.callback.AfterTextChanged(this, 3);
        mCallback46 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        // Starts from bit 0x40 so the first pass attaches every listener and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 loginEnable, 0x2 schoolNum, 0x4 schoolInfo, 0x8 password, 0x10
                // fragment, 0x20 viewModel, 0x40 everything.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids other than BR.fragment and BR.viewModel.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.LoginNumberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.LoginNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.LoginNumberFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new fragment updates no view;
            // the click handler reads mFragment when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.LoginNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new view model re-reads and re-registers all
            // four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loginEnable, 1 schoolNum, 2
        // schoolInfo, 3 password; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSchoolInfo((androidx.databinding.ObservableField<com.dravitro.module.account.bean.SchoolInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(androidx.databinding.ObservableBoolean ViewModelLoginEnable, int fieldId) {
        // Only a whole-object change (BR._all, which set on these observable types reports) marks
        // the bit; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchoolInfo(androidx.databinding.ObservableField<com.dravitro.module.account.bean.SchoolInfoBean> ViewModelSchoolInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
            // Snapshot and clear in one lock, so a bit set during the pass survives to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.schoolNum.get()
        java.lang.String viewModelSchoolNumGet = null;
        // viewModel.loginEnable
        androidx.databinding.ObservableBoolean viewModelLoginEnable = null;
        // viewModel.schoolInfo.get()
        com.dravitro.module.account.bean.SchoolInfoBean viewModelSchoolInfoGet = null;
        // viewModel.schoolInfo.get().name
        java.lang.String viewModelSchoolInfoGetName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel
        com.dravitro.module.account.vm.LoginNumberViewModel viewModel = mViewModel;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<com.dravitro.module.account.bean.SchoolInfoBean> viewModelSchoolInfo = null;
        // viewModel.loginEnable.get()
        boolean viewModelLoginEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolNum = null;

        // 0x6f covers every bit except 0x10, so a fragment-only change skips all reads. For
        // example, a schoolNum change sets 0x2, and of the four read blocks only the 0x62 one
        // runs.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.loginEnable : null
                    viewModelLoginEnable = (viewModel != null) ? viewModel.getLoginEnable() : null;
                    // updateRegistration moves the listener from the previously watched object to
                    // this one, or drops it for null, so an old view model stops driving the
                    // views.
                    updateRegistration(0, viewModelLoginEnable);


                    // A null view model or field leaves false here, which disables the login
                    // button.
                    if (viewModelLoginEnable != null) {
                        // read viewModel.loginEnable.get()
                        viewModelLoginEnableGet = viewModelLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.schoolNum : null
                    viewModelSchoolNum = (viewModel != null) ? viewModel.getSchoolNum() : null;
                    updateRegistration(1, viewModelSchoolNum);


                    if (viewModelSchoolNum != null) {
                        // read viewModel.schoolNum.get()
                        viewModelSchoolNumGet = viewModelSchoolNum.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.schoolInfo : null
                    viewModelSchoolInfo = (viewModel != null) ? viewModel.getSchoolInfo() : null;
                    updateRegistration(2, viewModelSchoolInfo);


                    if (viewModelSchoolInfo != null) {
                        // read viewModel.schoolInfo.get()
                        viewModelSchoolInfoGet = viewModelSchoolInfo.get();
                    }


                    // A missing school info or name leaves null, so tvSchoolSelect shows no text.
                    if (viewModelSchoolInfoGet != null) {
                        // read viewModel.schoolInfo.get().name
                        viewModelSchoolInfoGetName = viewModelSchoolInfoGet.getName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.password : null
                    viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Runs only on full rebinds, because these listeners and attributes depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btLogin.setOnClickListener(mCallback49);
            // One watcher carries both callbacks; the library calls the inverse listener from
            // onTextChanged, before afterTextChanged, so schoolNum already holds the new text when
            // handLoginState runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback47, deetNumberandroidTextAttrChanged);

            com.dravitro.module.base.ui.BaseBindingAdapter.bindMaxLength(this.deetPassword, com.dravitro.module.base.R.integer.yd_password_max_length);
            com.dravitro.module.account.ui.binding_adapter.AccountBindingAdapter.bindPasswordInputType(this.deetPassword, com.dravitro.module.base.R.drawable.selector_base_password);
            // The end drawable is resolved from the field's own context through
            // AppCompatResources.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.deetPassword, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deetPassword.getContext(), com.dravitro.module.base.R.drawable.selector_base_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deetPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback48, deetPasswordandroidTextAttrChanged);
            this.tvSchoolSelect.setOnClickListener(mCallback46);
        }
        // Each view update uses the same mask as its read block above, so it always applies a
        // value read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.btLogin.setEnabled(viewModelLoginEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetNumber, viewModelSchoolNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deetPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolSelect, viewModelSchoolInfoGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravitro.module.account.vm.LoginNumberViewModel viewModel = mViewModel;


        // Every edit in either text field calls handLoginState; nothing happens while the view
        // model is null.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handLoginState();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handLoginState();
                }
                break;
            }
        }
    }
    /**
     * Ids 4 (login button) and 1 (school selector) both pass the clicked view to onClickView; with
     * no fragment the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dravitro.module.account.ui.fragment.LoginNumberFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        switch(sourceId) {
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
