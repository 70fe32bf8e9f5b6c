/*
 * Keeps a form's views in step with three bound values: a form bean (mAuthInfo), a view model and
 * a fragment. Setters and change events from observed objects set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, reads only the values whose bits
 * are set, picks labels and visibility from the view model's authType byte, and writes them to the
 * views. Edits flow the other way: InverseBindingListener objects call the bean's setters, and
 * radio-button and click events come back through numbered callbacks to
 * _internalCallbackOnCheckedChanged and _internalCallbackOnClick. The constructor must end with
 * invalidateAll so the first pass binds everything, including the watchers and listeners that are
 * attached only on a full pass.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

/**
 * Implements both callback Listener interfaces so each wrapped listener made in the constructor
 * can hand its event, tagged with a numeric source id, back to this object. Ids 1 and 2 arrive as
 * checked changes and ids 3 to 5 as clicks.
 */
public class FragmentIdentityAuthBindingImpl extends FragmentIdentityAuthBinding implements com.dravitro.module.account.generated.callback.OnCheckedChangeListener.Listener, com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression, so
     * mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llIdentityAuth goes to slot 25, the last of the 26 slots; it receives no bound values
        // and is only handed to the superclass constructor.
        sViewsWithIds.put(R.id.llIdentityAuth, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array filled by
     * mapBindings; slot 0 is the root ScrollView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView24;
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final com.dravitro.module.base.ui.widget.DrawableEndEditText mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Callbacks are created once in the constructor and attached only on a full rebind. mCallback1
     * and mCallback2 serve the two radio buttons; click callbacks 3, 4 and 5 serve mboundView19,
     * mboundView21 and the mboundView24 button.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPhoneNum's text changes once its watcher is attached, copying the text into
        // the current bean's phone.
        @Override
        public void onChange() {
            // Inverse of authInfo.phone
            //         is authInfo.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // authInfo
            com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
            // authInfo != null
            boolean authInfoJavaLangObjectNull = false;

            // The bean is read once into a local and null-checked; with no bean set, the typed
            // text stays in the view and is stored nowhere.
            authInfoJavaLangObjectNull = (authInfo) != (null);
            if (authInfoJavaLangObjectNull) {

                authInfo.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView11's text into the bean's studentNum; like the other four listeners it does
     * nothing while mAuthInfo is null.
     */
    private InverseBindingListener etStudentNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of authInfo.studentNum
            //         is authInfo.setStudentNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // authInfo
            com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
            // authInfo != null
            boolean authInfoJavaLangObjectNull = false;

            authInfoJavaLangObjectNull = (authInfo) != (null);
            if (authInfoJavaLangObjectNull) {

                authInfo.setStudentNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView23's text into the bean's password whenever that field is edited.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of authInfo.password
            //         is authInfo.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // authInfo
            com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
            // authInfo != null
            boolean authInfoJavaLangObjectNull = false;

            authInfoJavaLangObjectNull = (authInfo) != (null);
            if (authInfoJavaLangObjectNull) {

                authInfo.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView3's text into the bean's name.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of authInfo.name
            //         is authInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // authInfo
            com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
            // authInfo != null
            boolean authInfoJavaLangObjectNull = false;

            authInfoJavaLangObjectNull = (authInfo) != (null);
            if (authInfoJavaLangObjectNull) {

                authInfo.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies mboundView8's text into the bean's student.
     */
    private InverseBindingListener etStudentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of authInfo.student
            //         is authInfo.setStudent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // authInfo
            com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
            // authInfo != null
            boolean authInfoJavaLangObjectNull = false;

            authInfoJavaLangObjectNull = (authInfo) != (null);
            if (authInfoJavaLangObjectNull) {

                authInfo.setStudent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks the root and fills a 26-slot array, placing slot 25
     * through sViewsWithIds, and the private constructor then takes each view from that array.
     */
    public FragmentIdentityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch: slot 0 for
        // viewModel.authTip, 1 for the bean and 2 for viewModel.authType, matching the cases in
        // onFieldChange. Slots 5, 25, 14 and 13 go to the superclass.
        super(bindingComponent, root, 3
            , (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            );
        // Each bound view's tag is cleared after mapping so the tag that located it is not left on
        // the view.
        this.etPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dravitro.module.base.ui.widget.DrawableEndEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbIdentityAuthFemale.setTag(null);
        this.rbIdentityAuthMan.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravitro.module.account.generated.callback.OnCheckedChangeListener(this, 2);
        // The second argument is the source id passed back to the _internalCallback methods; the
        // switch cases there must use the same numbers.
        mCallback5 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dravitro.module.account.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback3 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 4);
        // Must come last: it marks everything dirty only once all views and callbacks exist, so
        // the first executeBindings can attach them.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It assigns rather than ORs, so other pending bits are overwritten,
     * which loses nothing because every mask tested in executeBindings includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them. The field
     * starts at -1L, so it also reads as pending before invalidateAll first runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id. False tells the caller this layout has no such variable,
     * and the value is then ignored. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dravitro.module.account.ui.fragment.IdentityAuthFragment) variable);
        }
        else if (BR.authInfo == variableId) {
            setAuthInfo((com.dravitro.module.account.bean.ui.IdentityAuthBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dravitro.module.account.vm.identity.IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not observed; only bit 0x8 is set. No branch in executeBindings tests 0x8,
     * because the fragment is read only at click time in _internalCallbackOnClick.
     */
    @Override
    public void setFragment(@Nullable com.dravitro.module.account.ui.fragment.IdentityAuthFragment Fragment) {
        this.mFragment = Fragment;
        // Flag updates take this object's lock, the same lock executeBindings holds while it takes
        // and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setAuthInfo(@Nullable com.dravitro.module.account.bean.ui.IdentityAuthBean AuthInfo) {
        // Registers the new bean in slot 1 before storing it, so the bean's property-change events
        // reach onFieldChange; passing null drops the watch on the old bean. Bit 0x2 then makes
        // every bean-backed branch rebind.
        updateRegistration(1, AuthInfo);
        this.mAuthInfo = AuthInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.identity.IdentityViewModel ViewModel) {
        // The view model itself is not observed. Bit 0x10 makes the next pass re-read its authTip
        // and authType fields, re-register them in slots 0 and 2, and reload all view-model
        // strings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object in slot 0, 1 or 2 reports a change; true marks this binding
     * for a rebind and false ignores the event. The cast follows the slot, so each slot must keep
     * the type it was registered with.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthInfo((com.dravitro.module.account.bean.ui.IdentityAuthBean) object, fieldId);
            case 2 :
                return onChangeViewModelAuthType((androidx.databinding.ObservableByte) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthTip(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthTip, int fieldId) {
        // An ObservableField notifies with BR._all, so any authTip change sets bit 0x1, which
        // selects only the authTip read and mboundView1's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each bean property id into its own bit: a phone change sets 0x40 and rebinds only
     * etPhoneNum, while a whole-bean change (BR._all) sets 0x2, which every bean mask contains.
     * Property ids not listed here return false and cause no rebind.
     */
    private boolean onChangeAuthInfo(com.dravitro.module.account.bean.ui.IdentityAuthBean AuthInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.student) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.studentNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.schoolInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.confirmEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthType(androidx.databinding.ObservableByte ViewModelAuthType, int fieldId) {
        // Any authType change sets 0x4, which drives the label and visibility branches under mask
        // 0x1014.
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
        // Bits of mDirtyFlags: 0x1 authTip, 0x2 bean, 0x4 authType, 0x8 fragment, 0x10 view model,
        // 0x20 through 0x800 the bean's name, phone, student, studentNum, schoolInfo, password and
        // confirmEnable, and 0x1000 everything. Bits 0x2000 and above exist only in this local
        // copy and record which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass works from a single bean and view model
        // even if a setter runs meanwhile.
        com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
        com.dravitro.module.account.vm.identity.IdentityViewModel viewModel = mViewModel;
        // With a null bean or view model the reads below are skipped, and these defaults, such as
        // null text and a false confirmEnable that disables the button, are what reach the views.
        int identityAuthSetLoginPasswordImportant = 0;
        int identityAuthStudentNameImportant = 0;
        int identityAuthStudentNumImportant = 0;
        int identityAuthBindPhoneNumImportant = 0;
        com.dravitro.module.account.bean.SchoolInfoBean authInfoSchoolInfo = null;
        boolean authInfoSchoolInfoJavaLangObjectNull = false;
        java.lang.String authInfoStudentNum = null;
        java.lang.String authInfoPhone = null;
        java.lang.String authInfoStudent = null;
        java.lang.String authInfoName = null;
        java.lang.String authInfoPassword = null;
        boolean confirmEnable = false;
        java.lang.String vmAuthTipGet = null;
        java.lang.String viewModelGetStringIdentityAuthBindPhoneNumImportant = null;
        java.lang.String viewModelGetStringIdentityAuthSetLoginPasswordImportant = null;
        java.lang.String viewModelGetStringIdentityAuthStudentNameImportant = null;
        java.lang.String viewModelGetStringIdentityAuthStudentNumImportant = null;
        boolean vmAuthTypeNotOne = false;
        boolean vmAuthTypeNotThree = false;
        boolean vmAuthTypeOne = false;
        java.lang.String viewModelGetStringIdentityAuthNameImportant = null;
        java.lang.String viewModelGetStringIdentityAuthSexImportant = null;
        java.lang.String viewModelGetStringIdentityAuthStudentSexImportant = null;
        java.lang.String viewModelGetStringIdentityAuthParentNameImportant = null;
        java.lang.String viewModelGetStringIdentityAuthSchoolImportant = null;
        java.lang.String viewModelGetStringIdentityAuthClassStudentImportant = null;
        java.lang.String viewModelGetStringIdentityAuthSchoolHint = null;
        java.lang.String viewModelGetStringIdentityAuthStudentSchoolImportant = null;
        java.lang.String authInfoSchoolInfoName = null;
        java.lang.String viewModelGetStringIdentityAuthStudentSchoolHint = null;
        java.lang.String viewModelGetStringIdentityAuthClassTeacherImportant = null;
        java.lang.String nameLabel = null;
        java.lang.String classLabel = null;
        java.lang.String schoolLabel = null;
        java.lang.String sexLabel = null;
        java.lang.String schoolHint = null;
        java.lang.String schoolText = null;

        // Resource ids are loaded only on a full pass or a new view model, the only cases in which
        // mask 0x1010 reloads the matching strings.
        if ((dirtyFlags & 0x1010L) != 0) {
            identityAuthSetLoginPasswordImportant = R.string.identity_auth_set_login_password_important;
            identityAuthStudentNameImportant = R.string.identity_auth_student_name_important;
            identityAuthStudentNumImportant = R.string.identity_auth_student_num_important;
            identityAuthBindPhoneNumImportant = R.string.identity_auth_bind_phone_num_important;
        }
        // 0x1fe2 is the bean bit, all seven bean property bits and the full bit. Each inner mask
        // narrows to one property, so a name change (0x20) reads only getName.
        if ((dirtyFlags & 0x1fe2L) != 0) {

                if ((dirtyFlags & 0x1402L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.password
                            authInfoPassword = authInfo.getPassword();
                        }
                }
                // A null schoolInfo sets local bit 0x40000 and a non-null one sets 0x20000; only
                // 0x20000 triggers the read of schoolInfo's name further down.
                if ((dirtyFlags & 0x1202L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.schoolInfo
                            authInfoSchoolInfo = authInfo.getSchoolInfo();
                        }

                        // read authInfo.schoolInfo == null
                        authInfoSchoolInfoJavaLangObjectNull = (authInfoSchoolInfo) == (null);
                    if((dirtyFlags & 0x1202L) != 0) {
                        if(authInfoSchoolInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // confirmEnable stays false without a bean, so the mboundView24 button is
                // disabled.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.confirmEnable
                            confirmEnable = authInfo.getConfirmEnable();
                        }
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.studentNum
                            authInfoStudentNum = authInfo.getStudentNum();
                        }
                }
                if ((dirtyFlags & 0x1042L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.phone
                            authInfoPhone = authInfo.getPhone();
                        }
                }
                if ((dirtyFlags & 0x1082L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.student
                            authInfoStudent = authInfo.getStudent();
                        }
                }
                if ((dirtyFlags & 0x1022L) != 0) {

                        if (authInfo != null) {
                            // read authInfo.name
                            authInfoName = authInfo.getName();
                        }
                }
        }
        // 0x1015 covers authTip, authType, the view model and the full bit; the inner masks split
        // them so an authTip change alone does not rebuild labels.
        if ((dirtyFlags & 0x1015L) != 0) {

            if((dirtyFlags & 0x1011L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmAuthTip = null;
                if(viewModel != null) {
                    // read viewModel.authTip
                    vmAuthTip = viewModel.getAuthTip();
                }
                // Re-registers slot 0 each time this branch runs, so a new view model moves the
                // watch to its authTip, and a null value removes the watch.
                updateRegistration(0, vmAuthTip);

                if(vmAuthTip != null) {
                    // read viewModel.authTip.get()
                    vmAuthTipGet = vmAuthTip.get();
                }
            }
            // Without a view model or authType, vmAuthTypeGet stays 0, which counts as not 1 and
            // not 3.
            if((dirtyFlags & 0x1014L) != 0) {
                androidx.databinding.ObservableByte vmAuthType = null;
                byte vmAuthTypeGet = 0;
                if(viewModel != null) {
                    // read viewModel.authType
                    vmAuthType = viewModel.getAuthType();
                }
                // Same re-registration for authType in slot 2.
                updateRegistration(2, vmAuthType);

                if(vmAuthType != null) {
                    // read viewModel.authType.get()
                    vmAuthTypeGet = vmAuthType.get();
                }

                // read (viewModel.authType) != (1)
                vmAuthTypeNotOne = vmAuthTypeGet != 1;
                // read (viewModel.authType) != (3)
                vmAuthTypeNotThree = vmAuthTypeGet != 3;
                // read (viewModel.authType) == (1)
                vmAuthTypeOne = vmAuthTypeGet == 1;

                // Turns the comparison into local bits that pick which strings to load: not 1 asks
                // for the school, sex and school hint strings (0x4000, 0x400000, 0x1000000); 1
                // asks for the student school, student sex and student school hint ones (0x2000,
                // 0x200000, 0x800000).
                if((dirtyFlags & 0x1014L) != 0) {
                    if(vmAuthTypeNotOne) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Type 1 asks for the parent name and class student strings (0x10000, 0x100000);
                // any other value asks for the name and class teacher strings (0x8000, 0x80000).
                if((dirtyFlags & 0x1014L) != 0) {
                    if(vmAuthTypeOne) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // The four labels that do not depend on authType are fetched only here; with a null
            // view model they stay null.
            if((dirtyFlags & 0x1010L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getString(R.string.identity_auth_bind_phone_num_important)
                    viewModelGetStringIdentityAuthBindPhoneNumImportant = viewModel.getString(identityAuthBindPhoneNumImportant);
                    // read viewModel.getString(R.string.identity_auth_student_num_important)
                    viewModelGetStringIdentityAuthStudentNumImportant = viewModel.getString(identityAuthStudentNumImportant);
                    // read viewModel.getString(R.string.identity_auth_set_login_password_important)
                    viewModelGetStringIdentityAuthSetLoginPasswordImportant = viewModel.getString(identityAuthSetLoginPasswordImportant);
                    // read viewModel.getString(R.string.identity_auth_student_name_important)
                    viewModelGetStringIdentityAuthStudentNameImportant = viewModel.getString(identityAuthStudentNameImportant);
                }
            }
        }
        // Each of the ten view-model string reads that follow runs only when its local bit was set
        // above, so a pass with authType 1 loads five of them and skips the other five.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_name_important)
                viewModelGetStringIdentityAuthNameImportant = viewModel.getString(R.string.identity_auth_name_important);
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_sex_important)
                viewModelGetStringIdentityAuthSexImportant = viewModel.getString(R.string.identity_auth_sex_important);
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_student_sex_important)
                viewModelGetStringIdentityAuthStudentSexImportant = viewModel.getString(R.string.identity_auth_student_sex_important);
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_parent_name_important)
                viewModelGetStringIdentityAuthParentNameImportant = viewModel.getString(R.string.identity_auth_parent_name_important);
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_school_important)
                viewModelGetStringIdentityAuthSchoolImportant = viewModel.getString(R.string.identity_auth_school_important);
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_class_student_important)
                viewModelGetStringIdentityAuthClassStudentImportant = viewModel.getString(R.string.identity_auth_class_student_important);
            }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_school_hint)
                viewModelGetStringIdentityAuthSchoolHint = viewModel.getString(R.string.identity_auth_school_hint);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_student_school_important)
                viewModelGetStringIdentityAuthStudentSchoolImportant = viewModel.getString(R.string.identity_auth_student_school_important);
            }
        }
        // Reached only when schoolInfo was non-null, since only then was 0x20000 set.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (authInfoSchoolInfo != null) {
                // read authInfo.schoolInfo.name
                authInfoSchoolInfoName = authInfoSchoolInfo.getName();
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_student_school_hint)
                viewModelGetStringIdentityAuthStudentSchoolHint = viewModel.getString(R.string.identity_auth_student_school_hint);
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString(R.string.identity_auth_class_teacher_important)
                viewModelGetStringIdentityAuthClassTeacherImportant = viewModel.getString(R.string.identity_auth_class_teacher_important);
            }
        }
        // Example: authType 1 gives nameLabel the parent name string, classLabel class student,
        // schoolLabel student school, sexLabel student sex and schoolHint student school hint;
        // authType 3 takes the other side of all five.
        if ((dirtyFlags & 0x1014L) != 0) {
                // read (viewModel.authType) == (1) ? parent name label : name label
                nameLabel = vmAuthTypeOne ? viewModelGetStringIdentityAuthParentNameImportant : viewModelGetStringIdentityAuthNameImportant;
                // read (viewModel.authType) == (1) ? class student label : class teacher label
                classLabel = vmAuthTypeOne ? viewModelGetStringIdentityAuthClassStudentImportant : viewModelGetStringIdentityAuthClassTeacherImportant;
                // read (viewModel.authType) != (1) ? school label : student school label
                schoolLabel = vmAuthTypeNotOne ? viewModelGetStringIdentityAuthSchoolImportant : viewModelGetStringIdentityAuthStudentSchoolImportant;
                // read (viewModel.authType) != (1) ? sex label : student sex label
                sexLabel = vmAuthTypeNotOne ? viewModelGetStringIdentityAuthSexImportant : viewModelGetStringIdentityAuthStudentSexImportant;
                // read (viewModel.authType) != (1) ? school hint : student school hint
                schoolHint = vmAuthTypeNotOne ? viewModelGetStringIdentityAuthSchoolHint : viewModelGetStringIdentityAuthStudentSchoolHint;
        }
        // A null schoolInfo shows an empty string; otherwise its name, which may itself be null.
        if ((dirtyFlags & 0x1202L) != 0) {
                // read (authInfo.schoolInfo == null) ? "" : authInfo.schoolInfo.name
                schoolText = authInfoSchoolInfoJavaLangObjectNull ? "" : authInfoSchoolInfoName;
        }
        // batch finished
        if ((dirtyFlags & 0x1042L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back what the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, authInfoPhone);
        }
        // Watchers and listeners are attached only on a full pass, that is the first bind and any
        // later invalidateAll, because the listener objects never change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Each edit text gets a watcher whose only job is to fire its InverseBindingListener
            // after a change; the before, on and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStudentNumandroidTextAttrChanged);
            this.mboundView19.setOnClickListener(mCallback3);
            this.mboundView21.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.mboundView24.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStudentNameandroidTextAttrChanged);
            // The female button fires callback 2 and the man button callback 1. No inverse
            // listener is given, and no pass sets their checked state from the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbIdentityAuthFemale, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbIdentityAuthMan, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // authTip text goes to mboundView1 whenever authTip, the view model or everything changed.
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAuthTipGet);
        }
        // These four labels go to BaseBindingAdapter.highlightImportantText whatever the authType.
        if ((dirtyFlags & 0x1010L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView10, viewModelGetStringIdentityAuthStudentNumImportant);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView22, viewModelGetStringIdentityAuthSetLoginPasswordImportant);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView4, viewModelGetStringIdentityAuthBindPhoneNumImportant);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView7, viewModelGetStringIdentityAuthStudentNameImportant);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, authInfoStudentNum);
        }
        // Label and visibility writes for authType. With type 1, bindVisibility gets true for
        // mboundView6, mboundView9 and mboundView17 and false for mboundView20. With type 3,
        // mboundView17, mboundView6 and mboundView9 get false and mboundView20 true. Any other
        // value gives true to 17 and 20 and false to 6 and 9.
        if ((dirtyFlags & 0x1014L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView12, sexLabel);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView15, schoolLabel);
            // The school hint is set as mboundView16's hint; its text is the school name bound
            // under mask 0x1202.
            this.mboundView16.setHint(schoolHint);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView17, vmAuthTypeNotThree);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView18, classLabel);
            com.dravitro.module.base.ui.BaseBindingAdapter.highlightImportantText(this.mboundView2, nameLabel);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView20, vmAuthTypeNotOne);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView6, vmAuthTypeOne);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.mboundView9, vmAuthTypeOne);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, schoolText);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, authInfoPassword);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The button's enabled state follows the bean's confirmEnable, so the bean must notify
            // BR.confirmEnable for the button to update after edits.
            this.mboundView24.setEnabled(confirmEnable);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authInfoName);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, authInfoStudent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source ids match the numbers given to the OnCheckedChangeListener wrappers: 1 for
        // rbIdentityAuthMan, 2 for rbIdentityAuthFemale.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // authInfo
                com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
                // authInfo != null
                boolean authInfoJavaLangObjectNull = false;

                authInfoJavaLangObjectNull = (authInfo) != (null);
                if (authInfoJavaLangObjectNull) {

                    // Stores sex 1 on the bean; with no bean the event is dropped.
                    authInfo.setSex((byte) 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // authInfo
                com.dravitro.module.account.bean.ui.IdentityAuthBean authInfo = mAuthInfo;
                // authInfo != null
                boolean authInfoJavaLangObjectNull = false;

                authInfoJavaLangObjectNull = (authInfo) != (null);
                if (authInfoJavaLangObjectNull) {

                    // Stores sex 2 for the female button, under the same null check.
                    authInfo.setSex((byte) 2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3 and 4 route to the fragment and 5 to the view model. Each target is read at click
        // time, so it may be set after the listeners are attached, and a null target makes the
        // click do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment
                com.dravitro.module.account.ui.fragment.IdentityAuthFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // A click on mboundView19 calls showClasses on the fragment.
                    fragment.showClasses();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.dravitro.module.account.ui.fragment.IdentityAuthFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // A click on mboundView21 calls showDepartment.
                    fragment.showDepartment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dravitro.module.account.vm.identity.IdentityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The mboundView24 button calls identityAuth on the view model; its enabled
                    // state comes from the bean's confirmEnable.
                    viewModel.identityAuth();
                }
                break;
            }
        }
    }
}
