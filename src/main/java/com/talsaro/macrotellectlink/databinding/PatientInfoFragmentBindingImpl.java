/*
 * Binds the patient info screen's views to a PatientInfoViewModel. The view model's mode, age and
 * patient observables are registered as local fields 0 to 2. A change to any of them, a new view
 * model or a full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the groups they cover: the three mode tabs
 * with the empty-record text, the age text, or the name, sex and reasons. Tapping a tab calls
 * chooseMode with the mode that highlights that same tab, so the choice flows back in through the
 * mode observable on the next pass.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

/**
 * Implementing the callback Listener lets the three click callbacks route back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class PatientInfoFragmentBindingImpl extends PatientInfoFragmentBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed in slots 16 to 19 of the
        // bindings array, after the tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 16);
        sViewsWithIds.put(R.id.gl_right, 17);
        sViewsWithIds.put(R.id.sdv, 18);
        sViewsWithIds.put(R.id.tab, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;

    public PatientInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array, one slot per tagged view plus
        // one per id listed in sViewsWithIds; the private constructor then indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PatientInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can track, matching local field ids 0
        // (mode), 1 (age) and 2 (patient) in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each view leaves the views' tags free
        // once the references are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.musicRecordIm.setTag(null);
        this.musicRecordTv.setTag(null);
        this.patientDetectIm.setTag(null);
        this.patientDetectTv.setTag(null);
        this.patientRecordIm.setTag(null);
        this.patientRecordTv.setTag(null);
        this.rvMusic.setTag(null);
        this.rvReason.setTag(null);
        this.tvAge.setTag(null);
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is part of every mask tested
                // in executeBindings (0x31, 0x32, 0x34) and is also tested alone for the click
                // listeners, so this one bit redraws everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setViewModel or onFieldChange
            // that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, telling the caller this layout has no
        // such variable.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.patient.PatientInfoFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.patient.PatientInfoFragment Fragment) {
        // Only the reference is stored: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mFragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientInfoViewModel ViewModel) {
        // Bit 0x10 is in all three masks, so a new view model makes the next pass re-read mode,
        // age and patient and move the observers onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change matters and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAge((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPatient((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMode, int fieldId) {
        // A fieldId of 0 is what an observable reports when its whole value is set; changes
        // reported under any other id leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatient(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> ViewModelPatient, int fieldId) {
        if (fieldId == 0) {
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
            // Taking a snapshot and clearing the field under the lock means a change arriving
            // while bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaro.app_macrotellect.patient.PatientInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelPatientMemberNameJavaLangString = null;
        java.lang.String viewModelPatientReasonsToString = null;
        java.lang.String viewModelSexMalesAndroidStringMaleAndroidStringFemale = null;
        java.lang.String viewModelAgeJavaLangInteger = null;
        int viewModelModeValue = 0;
        boolean viewModelModeInt1 = false;
        boolean viewModelModeInt2 = false;
        boolean viewModelModeInt3 = false;
        android.graphics.drawable.Drawable musicRecordImDrawable = null;
        android.graphics.drawable.Drawable patientRecordImDrawable = null;
        android.graphics.drawable.Drawable patientDetectImDrawable = null;
        android.graphics.drawable.Drawable mboundView11Background = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        int musicRecordTvColor = 0;
        int patientRecordTvColor = 0;
        int patientDetectTvColor = 0;
        java.lang.String viewModelModeInt1NoPatientRecordNoDetectRecord = null;
        java.lang.String mboundView15Text = null;

        // 0x37 is the union of the mode, age, patient, view model and full-rebind bits; if none is
        // set, no view model data needs reading.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 covers a mode change, a new view model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelMode = null;
                java.lang.Integer viewModelModeGet = null;

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                // When there is no view model, this registers null for slot 0, which drops any
                // observer left on an earlier model's mode.
                updateRegistration(0, viewModelMode);

                if (viewModelMode != null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }

                // safeUnbox turns a missing mode into 0. Then none of 1, 2 or 3 matches, so all
                // three tabs render unselected.
                viewModelModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeGet);
                viewModelModeInt2 = (viewModelModeValue) == (2);
                viewModelModeInt1 = (viewModelModeValue) == (1);
                viewModelModeInt3 = (viewModelModeValue) == (3);
                // When the mode is not 2, bit 0x4000000 is added to the local copy of the flags
                // only. That bit later gates the lookup of the patient or detect empty-record
                // string.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModeInt2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(viewModelModeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModeInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModeInt3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Example with mode 2: the music tab gets ic_music, color_333333 and the
                // back_tab_selected background. The record and detect tabs get their unselected
                // icons, color_999999 and a null background.
                musicRecordImDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelModeInt2 ? R.mipmap.ic_music : R.mipmap.music_unselected);
                // These colour values are resource ids, not resolved colours; they are passed to
                // bindTextColor unchanged.
                musicRecordTvColor = viewModelModeInt2 ? R.color.color_333333 : R.color.color_999999;
                mboundView11Background = viewModelModeInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.back_tab_selected) : null;
                patientRecordTvColor = viewModelModeInt1 ? R.color.color_333333 : R.color.color_999999;
                patientRecordImDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelModeInt1 ? R.mipmap.record_selected : R.mipmap.record_unselected);
                mboundView8Background = viewModelModeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.back_tab_selected) : null;
                patientDetectTvColor = viewModelModeInt3 ? R.color.color_333333 : R.color.color_999999;
                mboundView5Background = viewModelModeInt3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.back_tab_selected) : null;
                patientDetectImDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelModeInt3 ? R.mipmap.detect_selected : R.mipmap.detect_unselected);
            }
            // 0x32 covers an age change, a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableInt viewModelAge = null;
                int viewModelAgeGet = 0;

                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.getAge();
                }
                updateRegistration(1, viewModelAge);

                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }

                // String concatenation turns an age of 42 into "42". With no view model or age
                // field, the default 0 becomes "0".
                viewModelAgeJavaLangInteger = "" + viewModelAgeGet;
            }
            // 0x34 covers a patient change, a new view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<com.talsaro.app_macrotellect.data.db.bean.Patient> viewModelPatient = null;
                com.talsaro.app_macrotellect.data.db.bean.Patient viewModelPatientGet = null;
                java.util.List<java.lang.String> viewModelPatientReasons = null;
                int viewModelPatientMemberSex = 0;

                if (viewModel != null) {
                    // read viewModel.patient
                    viewModelPatient = viewModel.getPatient();
                }
                updateRegistration(2, viewModelPatient);

                if (viewModelPatient != null) {
                    // read viewModel.patient.get()
                    viewModelPatientGet = viewModelPatient.get();
                }

                // With no patient, the name and reasons stay null and the sex stays 0.
                if(viewModelPatientGet != null) {
                    viewModelPatientMemberNameJavaLangString = viewModelPatientGet.getMemberName();
                    viewModelPatientMemberSex = viewModelPatientGet.getMemberSex();
                    viewModelPatientReasons = viewModelPatientGet.getReasons();
                }

                // read viewModel.patient.get().memberSex == 1
                boolean viewModelPatientMemberSexInt1 = (viewModelPatientMemberSex) == (1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPatientMemberSexInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // A list such as [a, b] becomes the single string "[a, b]" for
                // bindRvPatientInfoReasons; a null list passes null.
                viewModelPatientReasonsToString = (viewModelPatientReasons != null) ? viewModelPatientReasons.toString() : null;
                // A memberSex of 1 picks the first literal. Any other value, including the 0
                // default when no patient is loaded, picks the second.
                viewModelSexMalesAndroidStringMaleAndroidStringFemale = viewModelPatientMemberSexInt1 ? "男" : "女";
            }
        }
        // empty-record text when the music tab is not selected
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Mode 1 gives no_patient_record; mode 3, the 0 default and any other value give
            // no_detect_record.
            viewModelModeInt1NoPatientRecordNoDetectRecord = viewModelModeInt1 ? mboundView15.getResources().getString(R.string.no_patient_record) : mboundView15.getResources().getString(R.string.no_detect_record);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Mode 2 gives no_music_record. Otherwise this uses the string above, which is always
            // computed in that case because bit 0x4000000 was set whenever the mode is not 2.
            mboundView15Text = viewModelModeInt2 ? mboundView15.getResources().getString(R.string.no_music_record) : viewModelModeInt1NoPatientRecordNoDetectRecord;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPatientMemberNameJavaLangString);
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvPatientInfoReasons(this.rvReason, viewModelPatientReasonsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexMalesAndroidStringMaleAndroidStringFemale);
        }
        // The click listeners do not depend on any variable, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
            // bindRecordEmptyVisible and bindRvRecord receive the raw mode value together with the
            // view model, not the derived booleans.
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRecordEmptyVisible(this.mboundView15, viewModel, viewModelModeValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.musicRecordIm, musicRecordImDrawable);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.musicRecordTv, musicRecordTvColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.patientDetectIm, patientDetectImDrawable);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.patientDetectTv, patientDetectTvColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.patientRecordIm, patientRecordImDrawable);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindTextColor(this.patientRecordTv, patientRecordTvColor);
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvRecord(this.rvMusic, viewModelModeValue, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelAgeJavaLangInteger);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1, on the tab whose background follows mode 3, selects mode 3. Source 2, on the
        // mode 1 tab, selects mode 1. Source 3, on the music tab, selects mode 2. Each tap
        // therefore highlights the tab that was tapped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.patient.PatientInfoViewModel viewModel = mViewModel;
                // mViewModel is read once into a local, so the null check and the call see the
                // same object even if setViewModel runs at the same time.
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseMode(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.patient.PatientInfoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseMode(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talsaro.app_macrotellect.patient.PatientInfoViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chooseMode(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mode
        0x2L: viewModel.age
        0x4L: viewModel.patient
        0x10L: viewModel
        0x20L: all bindings (invalidateAll)
    flag mapping end*/
}
