/*
 * Binds the patient report screen's views to three variables: a fragment, an activity-level view
 * model and a report view model. Each setter, and each change inside the observed report field,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the view groups whose mask they hit. Bit 0x10
 * marks a full refresh and is part of every mask, so the constructor's invalidateAll fills every
 * view once. A tap on ivLeft goes through mCallback22 to _internalCallbackOnClick, which calls
 * onBack on whichever fragment is set at tap time.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class FragmentPatientDetectBindingImpl extends FragmentPatientDetectBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here by id go to slots 20 to 34 of the bindings array. Slots 0 to 19 are
        // filled from the layout's binding tags, with the root ScrollView at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 20);
        sViewsWithIds.put(R.id.time_tv, 21);
        sViewsWithIds.put(R.id.container_1, 22);
        sViewsWithIds.put(R.id.iv_shield, 23);
        sViewsWithIds.put(R.id.sub_title_1, 24);
        sViewsWithIds.put(R.id.med_max_title, 25);
        sViewsWithIds.put(R.id.med_min_title, 26);
        sViewsWithIds.put(R.id.sub_title_2, 27);
        sViewsWithIds.put(R.id.att_max_title, 28);
        sViewsWithIds.put(R.id.container_2, 29);
        sViewsWithIds.put(R.id.chart, 30);
        sViewsWithIds.put(R.id.container_3, 31);
        sViewsWithIds.put(R.id.summary, 32);
        sViewsWithIds.put(R.id.sep, 33);
        sViewsWithIds.put(R.id.advise, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentPatientDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one slot for each index from 0 to 34 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPatientDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only id 0, the report ObservableField, is
        // tracked. Views are passed to the base class in its parameter order, not slot order, so
        // bindings[34] becomes the first view and bindings[20] the last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each bound view's tag removes the binding marker that was used to find the view
        // during mapping.
        this.adviseDetail.setTag(null);
        this.attMax.setTag(null);
        this.attMid.setTag(null);
        this.attMin.setTag(null);
        this.attTv.setTag(null);
        this.dateTv.setTag(null);
        this.ivLeft.setTag(null);
        // The root and the five images in slots 5 to 9 are held only here; executeBindings
        // switches the images' visibility according to the attention level.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.medMax.setTag(null);
        this.medMid.setTag(null);
        this.medMin.setTag(null);
        this.medNameTv.setTag(null);
        this.medTv.setTag(null);
        this.nameTv.setTag(null);
        this.summaryDetail.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback22 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Must run last. It sets bit 0x10 and requests a rebind, so the first pass fills every
        // view. The mDirtyFlags field initializer has already run by this point and is overwritten
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them, because 0x10 alone lies
                // inside every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched to the three setters. An unknown id returns false and changes nothing;
        // an object of the wrong type for a known id fails the cast with ClassCastException.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.patient.PatientDetectFragment) variable);
        }
        else if (2 == variableId) {
            setActivityViewModel((com.talsaro.app_macrotellect.patient.PatientMainViewModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talsaro.app_macrotellect.patient.PatientDetectFragment Fragment) {
        // The reference is stored outside the lock; only the dirty bit is guarded. Bit 0x2 lies in
        // none of the masks tested by executeBindings, because the fragment is read only when
        // ivLeft is tapped.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientMainViewModel ActivityViewModel) {
        // Bit 0x4 falls inside mask 0x14, so the next pass reads the patient's member name again
        // and writes it to nameTv.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientDetectViewModel ViewModel) {
        // Bit 0x8 falls inside mask 0x19, so the next pass reads the report again, rewrites every
        // report view and registers the new view model's field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the report ObservableField registered in executeBindings. Any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentReportData((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.ReportData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReportData(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.ReportData> ViewModelCurrentReportData, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField raises when its value is set.
        // It marks bit 0x1, inside mask 0x19, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelPatientMemberName = null;
        // Each field is copied to a local once, so a setter running on another thread cannot swap
        // a view model halfway through this pass.
        com.talsaro.app_macrotellect.patient.PatientMainViewModel activityViewModel = mActivityViewModel;
        com.talsaro.app_macrotellect.patient.PatientDetectViewModel viewModel = mViewModel;
        com.talsaro.app_macrotellect.data.db.bean.Patient activityViewModelPatient = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.ReportData> viewModelCurrentReportData = null;
        com.talsaro.app_macrotellect.patient.ReportData viewModelCurrentReportDataGet = null;
        int viewModelCurrentReportDataAttentionMax = 0;
        int viewModelCurrentReportDataAttentionAvg = 0;
        int viewModelCurrentReportDataAttentionMin = 0;
        int viewModelCurrentReportDataAttentionLevel = 0;
        int viewModelCurrentReportDataMeditationMax = 0;
        int viewModelCurrentReportDataMeditationAvg = 0;
        int viewModelCurrentReportDataMeditationMin = 0;
        int viewModelCurrentReportDataMeditationLevel = 0;
        java.lang.String viewModelCurrentReportDataAdjustRecommendMed = null;
        java.lang.String viewModelCurrentReportDataAdjustRecommendAtt = null;
        java.lang.String viewModelCurrentReportDataStatusSummaryMed = null;
        java.lang.String viewModelCurrentReportDataStatusSummaryAtt = null;
        java.lang.String viewModelCurrentReportDataBeginAt = null;
        java.lang.String stringValueOfViewModelCurrentReportDataAttentionMax = null;
        java.lang.String stringValueOfViewModelCurrentReportDataAttentionAvg = null;
        java.lang.String stringValueOfViewModelCurrentReportDataAttentionMin = null;
        java.lang.String stringValueOfViewModelCurrentReportDataMeditationMax = null;
        java.lang.String stringValueOfViewModelCurrentReportDataMeditationAvg = null;
        java.lang.String stringValueOfViewModelCurrentReportDataMeditationMin = null;
        java.lang.String utilGetTextByMedViewModelCurrentReportDataMeditationLevel = null;
        java.lang.String adviseText = null;
        java.lang.String summaryText = null;
        boolean viewModelCurrentReportDataAttentionLevelInt0 = false;
        boolean viewModelCurrentReportDataAttentionLevelInt1 = false;
        boolean viewModelCurrentReportDataAttentionLevelInt2 = false;
        boolean viewModelCurrentReportDataAttentionLevelInt3 = false;
        boolean viewModelCurrentReportDataAttentionLevelInt4 = false;
        int attentionLevel0ViewVISIBLEViewGONE = 0;
        int attentionLevel1ViewVISIBLEViewGONE = 0;
        int attentionLevel2ViewVISIBLEViewGONE = 0;
        int attentionLevel3ViewVISIBLEViewGONE = 0;
        int attentionLevel4ViewVISIBLEViewGONE = 0;

        // Mask 0x14 covers a full refresh or a new activity view model. If the view model or its
        // patient is missing, the name stays null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.patient
                    activityViewModelPatient = activityViewModel.getPatient();
                }

                if (activityViewModelPatient != null) {
                    // read activityViewModel.patient.memberName
                    activityViewModelPatientMemberName = activityViewModelPatient.getMemberName();
                }
        }
        // Mask 0x19 covers a full refresh, a new report view model or a change inside the report
        // field. A missing view model, field or report leaves every number at 0, so each number
        // text shows "0".
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentReportData
                    viewModelCurrentReportData = viewModel.getCurrentReportData();
                }
                // Registration is renewed on every pass so the current field is the one observed.
                // When the view model is null, passing null drops the listener left from an
                // earlier field.
                updateRegistration(0, viewModelCurrentReportData);

                if (viewModelCurrentReportData != null) {
                    // read viewModel.currentReportData.get()
                    viewModelCurrentReportDataGet = viewModelCurrentReportData.get();
                }

                if (viewModelCurrentReportDataGet != null) {
                    viewModelCurrentReportDataAttentionMax = viewModelCurrentReportDataGet.getAttentionMax();
                    viewModelCurrentReportDataAdjustRecommendMed = viewModelCurrentReportDataGet.getAdjustRecommendMed();
                    viewModelCurrentReportDataMeditationAvg = viewModelCurrentReportDataGet.getMeditationAvg();
                    viewModelCurrentReportDataStatusSummaryAtt = viewModelCurrentReportDataGet.getStatusSummaryAtt();
                    viewModelCurrentReportDataAttentionMin = viewModelCurrentReportDataGet.getAttentionMin();
                    viewModelCurrentReportDataMeditationMax = viewModelCurrentReportDataGet.getMeditationMax();
                    viewModelCurrentReportDataMeditationLevel = viewModelCurrentReportDataGet.getMeditationLevel();
                    viewModelCurrentReportDataBeginAt = viewModelCurrentReportDataGet.getBeginAt();
                    viewModelCurrentReportDataMeditationMin = viewModelCurrentReportDataGet.getMeditationMin();
                    viewModelCurrentReportDataAdjustRecommendAtt = viewModelCurrentReportDataGet.getAdjustRecommendAtt();
                    viewModelCurrentReportDataStatusSummaryMed = viewModelCurrentReportDataGet.getStatusSummaryMed();
                    viewModelCurrentReportDataAttentionLevel = viewModelCurrentReportDataGet.getAttentionLevel();
                    viewModelCurrentReportDataAttentionAvg = viewModelCurrentReportDataGet.getAttentionAvg();
                }

                // read String.valueOf(viewModel.currentReportData.attentionMax)
                stringValueOfViewModelCurrentReportDataAttentionMax = java.lang.String.valueOf(viewModelCurrentReportDataAttentionMax);
                // read String.valueOf(viewModel.currentReportData.meditationAvg)
                stringValueOfViewModelCurrentReportDataMeditationAvg = java.lang.String.valueOf(viewModelCurrentReportDataMeditationAvg);
                // read String.valueOf(viewModel.currentReportData.attentionMin)
                stringValueOfViewModelCurrentReportDataAttentionMin = java.lang.String.valueOf(viewModelCurrentReportDataAttentionMin);
                // read String.valueOf(viewModel.currentReportData.meditationMax)
                stringValueOfViewModelCurrentReportDataMeditationMax = java.lang.String.valueOf(viewModelCurrentReportDataMeditationMax);
                // read util.getTextByMed(viewModel.currentReportData.meditationLevel)
                utilGetTextByMedViewModelCurrentReportDataMeditationLevel = com.talsaro.app_macrotellect.utils.StrFormatUtil.INSTANCE.getTextByMed(viewModelCurrentReportDataMeditationLevel);
                // read String.valueOf(viewModel.currentReportData.meditationMin)
                stringValueOfViewModelCurrentReportDataMeditationMin = java.lang.String.valueOf(viewModelCurrentReportDataMeditationMin);
                // read viewModel.currentReportData.attentionLevel >= 2
                viewModelCurrentReportDataAttentionLevelInt2 = (viewModelCurrentReportDataAttentionLevel) >= (2);
                // read viewModel.currentReportData.attentionLevel >= 1
                viewModelCurrentReportDataAttentionLevelInt1 = (viewModelCurrentReportDataAttentionLevel) >= (1);
                // read viewModel.currentReportData.attentionLevel >= 0
                viewModelCurrentReportDataAttentionLevelInt0 = (viewModelCurrentReportDataAttentionLevel) >= (0);
                // read viewModel.currentReportData.attentionLevel >= 4
                viewModelCurrentReportDataAttentionLevelInt4 = (viewModelCurrentReportDataAttentionLevel) >= (4);
                // read viewModel.currentReportData.attentionLevel >= 3
                viewModelCurrentReportDataAttentionLevelInt3 = (viewModelCurrentReportDataAttentionLevel) >= (3);
                // read String.valueOf(viewModel.currentReportData.attentionAvg)
                stringValueOfViewModelCurrentReportDataAttentionAvg = java.lang.String.valueOf(viewModelCurrentReportDataAttentionAvg);
            // Each threshold test records its result as one bit of a pair, the higher bit for true
            // and the lower for false, as listed in the flag table. For example, attention level 2
            // sets 0x100, 0x400, 0x1000, 0x2000 and 0x20 in the local copy.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentReportDataAttentionLevelInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentReportDataAttentionLevelInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentReportDataAttentionLevelInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentReportDataAttentionLevelInt4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelCurrentReportDataAttentionLevelInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.currentReportData.adjustRecommendMed + "\n" + viewModel.currentReportData.adjustRecommendAtt
                adviseText = viewModelCurrentReportDataAdjustRecommendMed + "\n" + viewModelCurrentReportDataAdjustRecommendAtt;
                // read viewModel.currentReportData.statusSummaryMed + "\n" + viewModel.currentReportData.statusSummaryAtt
                summaryText = viewModelCurrentReportDataStatusSummaryMed + "\n" + viewModelCurrentReportDataStatusSummaryAtt;

                // Each indicator is shown once the level reaches its threshold, 0 to 4. Level 2
                // shows the images in slots 5, 6 and 7 and hides those in 8 and 9. A negative
                // level hides all five, and a missing report counts as level 0, which shows only
                // slot 5.
                attentionLevel0ViewVISIBLEViewGONE = viewModelCurrentReportDataAttentionLevelInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                attentionLevel3ViewVISIBLEViewGONE = viewModelCurrentReportDataAttentionLevelInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                attentionLevel2ViewVISIBLEViewGONE = viewModelCurrentReportDataAttentionLevelInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                attentionLevel1ViewVISIBLEViewGONE = viewModelCurrentReportDataAttentionLevelInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                attentionLevel4ViewVISIBLEViewGONE = viewModelCurrentReportDataAttentionLevelInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All report views are rewritten together. attTv repeats attMid and medTv repeats medMid,
        // so each pair shows the same average. The advice and summary texts join the meditation
        // and attention parts with a newline, and a null part becomes the word null through string
        // concatenation.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviseDetail, adviseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attMax, stringValueOfViewModelCurrentReportDataAttentionMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attMid, stringValueOfViewModelCurrentReportDataAttentionAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attMin, stringValueOfViewModelCurrentReportDataAttentionMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attTv, stringValueOfViewModelCurrentReportDataAttentionAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, viewModelCurrentReportDataBeginAt);
            this.mboundView5.setVisibility(attentionLevel0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(attentionLevel1ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(attentionLevel2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(attentionLevel3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(attentionLevel4ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medMax, stringValueOfViewModelCurrentReportDataMeditationMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medMid, stringValueOfViewModelCurrentReportDataMeditationAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medMin, stringValueOfViewModelCurrentReportDataMeditationMin);
            // medNameTv shows the text that StrFormatUtil returns for the meditation level, not
            // the number itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medNameTv, utilGetTextByMedViewModelCurrentReportDataMeditationLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medTv, stringValueOfViewModelCurrentReportDataMeditationAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryDetail, summaryText);
        }
        // The click listener never changes, so it is attached only on a full refresh, bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivLeft.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs only for mask 0x14, so a report change never touches the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, activityViewModelPatientMemberName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.patient.PatientDetectFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The fragment is read at tap time, so a tap before setFragment, or after it is set to
        // null, does nothing. sourceId is not checked because mCallback22 is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentReportData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.currentReportData.attentionLevel >= 3 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.currentReportData.attentionLevel >= 3 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.currentReportData.attentionLevel >= 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.currentReportData.attentionLevel >= 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.currentReportData.attentionLevel >= 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.currentReportData.attentionLevel >= 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.currentReportData.attentionLevel >= 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.currentReportData.attentionLevel >= 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.currentReportData.attentionLevel >= 4 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.currentReportData.attentionLevel >= 4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
