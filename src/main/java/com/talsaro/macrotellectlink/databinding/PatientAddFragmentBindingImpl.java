/*
 * Keeps the patient-add screen in step with PatientAddViewModel and PatientAddFragment. A new
 * variable, or a change in one of six observed view-model fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under lock, re-reads only
 * the fields whose bits are set, re-subscribes to those observables and pushes the values into the
 * views. In the other direction, text watchers write the user's edits back into the view model's
 * name and otherReason. Clicks on four views pass through numbered OnClickListener objects into
 * _internalCallbackOnClick, which calls the view model or the fragment only when that target is
 * non-null.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public class PatientAddFragmentBindingImpl extends PatientAddFragmentBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their id, not by a binding tag, go into array slots 8 to 14, after the
        // tagged views in slots 0 to 7; together these make the 15 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 8);
        sViewsWithIds.put(R.id.gl_right, 9);
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.tip2, 11);
        sViewsWithIds.put(R.id.ll_sex, 12);
        sViewsWithIds.put(R.id.tip3, 13);
        sViewsWithIds.put(R.id.tip4, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Its background shows whether sex is 1, and clicking it sets sex to 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its background shows whether sex is 2, and clicking it sets sex to 2.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Clicking it calls newPatient on the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;

    /**
     * mapBindings walks the inflated root and returns the 15-slot array that the private
     * constructor unpacks.
     */
    public PatientAddFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PatientAddFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable fields tracked, matching local field ids 0 to 5 in
        // onFieldChange. Each cast assumes the view in that slot has the layout's declared type.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tag that marked each bound view for lookup, once the view has been captured
        // in a field.
        this.etName.setTag(null);
        this.etOtherReason.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvReason.setTag(null);
        this.tvAge.setTag(null);
        // Records this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback77 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which also installs the click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only 0x100 set. Every mask in executeBindings
                // contains 0x100 (for example 0x181 & 0x100 != 0), so this one bit re-reads all
                // fields and re-applies every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings swaps the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 16 and 44 are the same ids that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false with no change, and an object of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        // fragment
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.patient.PatientAddFragment) variable);
        }
        // viewModel
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.patient.PatientAddFragment Fragment) {
        // Bit 0x40 is in none of the masks in executeBindings, so a new fragment changes no view;
        // case 3 of the click handler reads mFragment at the moment of the click instead.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientAddViewModel ViewModel) {
        // Bit 0x80 is in every field mask (0x181 through 0x1a0), so a new view model re-reads and
        // re-registers all six fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasons((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowInputEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasons(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelReasons, int fieldId) {
        // An ObservableField reports a change to its own value with id 0; other ids are ignored
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInputEdit(androidx.databinding.ObservableBoolean ViewModelShowInputEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherReason(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> androidxDatabindingViewDataBindingSafeUnboxViewModelReasonsGet = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelReasons = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAge = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelAgeGet = null;
        java.lang.String javaLangIntegerToString = null;
        com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSexGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSexGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSex = null;
        boolean viewModelSexInt2 = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableShapeSexSelectMboundView2AndroidDrawableShapeEdit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtherReason = null;
        java.lang.String viewModelOtherReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        boolean viewModelSexInt1 = false;
        boolean viewModelShowInputEditGet = false;
        androidx.databinding.ObservableBoolean viewModelShowInputEdit = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableShapeSexSelectMboundView3AndroidDrawableShapeEdit = null;

        // 0x1bf covers bits 0 to 5, 7 and 8, so every reason to read the view model; a
        // fragment-only change (0x40) skips the whole block.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is reasons (0x1) plus viewModel (0x80) plus a full invalidation (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasons
                        viewModelReasons = viewModel.getReasons();
                    }
                    // Runs even when the field is null, which drops the listener on any previous
                    // list field; a new object is subscribed as slot 0.
                    updateRegistration(0, viewModelReasons);


                    if (viewModelReasons != null) {
                        // read viewModel.reasons.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelReasonsGet = viewModelReasons.get();
                    }
            }
            // A null view model, age field or Integer leaves javaLangIntegerToString null, and
            // tvAge is then given null text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.getAge();
                    }
                    updateRegistration(1, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAgeGet = viewModelAge.get();
                    }


                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelAgeGet != null) {
                        // read viewModel.age.get().toString()
                        javaLangIntegerToString = androidxDatabindingViewDataBindingSafeUnboxViewModelAgeGet.toString();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInputEdit
                        viewModelShowInputEdit = viewModel.getShowInputEdit();
                    }
                    updateRegistration(2, viewModelShowInputEdit);


                    if (viewModelShowInputEdit != null) {
                        // read viewModel.showInputEdit.get()
                        viewModelShowInputEditGet = viewModelShowInputEdit.get();
                    }
            }
            // safeUnbox turns a null sex into 0, which matches neither 1 nor 2. For example, sex 2
            // gives mboundView3 shape_sex_select and mboundView2 shape_edit, while a null sex
            // gives both shape_edit.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.getSex();
                    }
                    updateRegistration(3, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }


                    // read safeUnbox(viewModel.sex.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSexGet = ViewDataBinding.safeUnbox(viewModelSexGet);
                    // read safeUnbox(viewModel.sex.get()) == 2
                    viewModelSexInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSexGet) == (2);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelSexInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(viewModel.sex.get()) == 2 ? @drawable/shape_sex_select : @drawable/shape_edit
                    mboundView3AndroidDrawableShapeSexSelectMboundView3AndroidDrawableShapeEdit = ((viewModelSexInt2) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_sex_select)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.shape_edit)));
                    // read safeUnbox(viewModel.sex.get()) == 1
                    viewModelSexInt1 = androidxDatabindingViewDataBindingSafeUnboxViewModelSexGet == 1;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelSexInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(viewModel.sex.get()) == 1 ? @drawable/shape_sex_select : @drawable/shape_edit
                    mboundView2AndroidDrawableShapeSexSelectMboundView2AndroidDrawableShapeEdit = ((viewModelSexInt1) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_sex_select)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_edit)));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherReason
                        viewModelOtherReason = viewModel.getOtherReason();
                    }
                    updateRegistration(4, viewModelOtherReason);


                    if (viewModelOtherReason != null) {
                        // read viewModel.otherReason.get()
                        viewModelOtherReasonGet = viewModelOtherReason.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The text adapter skips the write when the contents already match, so the value the
            // watcher just stored does not reset the field or the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Only a full invalidation carries 0x100, so watchers and click listeners are attached on
        // the first bind and not on each field change.
        if ((dirtyFlags & 0x100L) != 0) {

            // After each edit, etNameandroidTextAttrChanged copies the text into viewModel.name.
            // That sets bit 0x20, and the rebind then finds equal text at setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherReasonandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback74);
            this.mboundView3.setOnClickListener(mCallback75);
            this.mboundView7.setOnClickListener(mCallback77);
            this.tvAge.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The app's adapter receives showInputEdit, which is false whenever the view model or
            // that field is null.
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindInputVisi(this.etOtherReason, viewModelShowInputEditGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherReason, viewModelOtherReasonGet);
        }
        // Both backgrounds are computed together under mask 0x188, so the two sex choices are
        // always redrawn as a pair.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2AndroidDrawableShapeSexSelectMboundView2AndroidDrawableShapeEdit);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3AndroidDrawableShapeSexSelectMboundView3AndroidDrawableShapeEdit);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The adapter receives the current list, or null when the view model or the field is
            // missing.
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvPatientReason(this.rvReason, androidxDatabindingViewDataBindingSafeUnboxViewModelReasonsGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, javaLangIntegerToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. Each case
        // reads the current variable when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSex(2);
                }
                break;
            }
            // Source 3 belongs to tvAge.
            case 3: {
                // fragment
                com.talsaro.app_macrotellect.patient.PatientAddFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openAgeSpinner();
                }
                break;
            }
            // Source 1 belongs to mboundView2.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSex(1);
                }
                break;
            }
            // Source 4 belongs to mboundView7.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.newPatient();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but for etOtherReason and viewModel.otherReason. Its set also
     * marks bit 0x10 for the next rebind.
     */
    private InverseBindingListener etOtherReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherReason.get()
            //         is viewModel.otherReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherReason);
            // viewModel
            com.talsaro.app_macrotellect.patient.PatientAddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherReason
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherReason = null;
            // viewModel.otherReason != null
            boolean viewModelOtherReasonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherReason = viewModel.getOtherReason();

                viewModelOtherReasonJavaLangObjectNull = (viewModelOtherReason) != (null);
                if (viewModelOtherReasonJavaLangObjectNull) {




                    viewModelOtherReason.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasons
        flag 1 (0x2L): viewModel.age
        flag 2 (0x4L): viewModel.showInputEdit
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.otherReason
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): fragment
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.sex == 2 ? 1024L : 512L
        flag 10 (0x400L): viewModel.sex == 2 ? 1024L : 512L
        flag 11 (0x800L): viewModel.sex == 1 ? 4096L : 2048L
        flag 12 (0x1000L): viewModel.sex == 1 ? 4096L : 2048L
    flag mapping end*/
}
