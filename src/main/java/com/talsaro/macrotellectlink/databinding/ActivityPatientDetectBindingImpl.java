/*
 * Implements the patient detect binding by keeping the layout's views in step with the view
 * model's current report data and patient. A bit mask records what changed: 0x1 for report data
 * content, 0x2 for patient, 0x4 for a new activity, 0x8 for a new view model and 0x10 for a full
 * refresh. Setters and observer callbacks set bits and request a rebind. executeBindings then
 * takes and clears the mask, reads only what the set bits require, re-registers observers on the
 * two ObservableFields, and writes texts and icon visibilities. A click on ivLeft is routed
 * through one generated callback to the activity's onBack.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.app_macrotellect.bean.patient.PatientBean;
import com.talsaro.app_macrotellect.patient.DetectActivity;
import com.talsaro.app_macrotellect.patient.DetectViewModel;
import com.talsaro.app_macrotellect.patient.ReportData;
import com.talsaro.app_macrotellect.utils.StrFormatUtil;
import com.talsaro.macrotellectlink.R;

public class ActivityPatientDetectBindingImpl extends ActivityPatientDetectBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression are found through this table, and the slot
        // numbers must match the indices cast in the private constructor; for example R.id.chart
        // goes to slot 30, which becomes the LineChart argument.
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
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Created once in the constructor with source id 1 and attached to ivLeft on the first full
     * binding pass; its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 35-slot array: slots 0 to 19 hold views that carry binding expressions,
     * and 20 to 34 hold the id-only views from sViewsWithIds.
     */
    public ActivityPatientDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPatientDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here covers the observable fields watched by local ids 0 (currentReportData) and 1
        // (patient). Slot 0 is the root ScrollView.
        super(bindingComponent, root, 2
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
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Bound views have their tags cleared after mapping, so the markers used to locate them do
        // not stay on the views.
        this.adviseDetail.setTag(null);
        this.attMax.setTag(null);
        this.attMid.setTag(null);
        this.attMin.setTag(null);
        this.attTv.setTag(null);
        this.dateTv.setTag(null);
        this.ivLeft.setTag(null);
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
        this.svContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 falls inside both the report mask 0x19 and
                // the patient mask 0x1a, so any other pending bits are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 for the activity, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 routes to setActivity and id 44 to setViewModel, matching the ids each setter
        // passes to notifyPropertyChanged. Any other id returns false, telling the caller that
        // this layout does not declare that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((DetectActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((DetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetectViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model refreshes the report views and the
        // name, and moves both observer registrations to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable DetectActivity Activity) {
        // Bit 0x4 is in neither mask that executeBindings tests. The click handler reads mActivity
        // at click time, so a new activity takes effect without rewriting any view.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the report data field and 1
        // the patient field. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentReportData((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.ReportData>) object, fieldId);
            case 1 :
                return onChangeViewModelPatient((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.bean.patient.PatientBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReportData(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.ReportData> ViewModelCurrentReportData, int fieldId) {
        // Only fieldId 0 is acted on, which is the id ObservableField sends when its value is
        // replaced. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatient(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.bean.patient.PatientBean> ViewModelPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetectViewModel viewModel = mViewModel;
        ObservableField<ReportData> viewModelCurrentReportData = null;
        ReportData currentReportData = null;
        ObservableField<PatientBean> viewModelPatient = null;
        PatientBean patient = null;
        int attentionMax = 0;
        int attentionMin = 0;
        int attentionAvg = 0;
        int attentionLevel = 0;
        int meditationMax = 0;
        int meditationMin = 0;
        int meditationAvg = 0;
        int meditationLevel = 0;
        String adjustRecommendMed = null;
        String adjustRecommendAtt = null;
        String statusSummaryMed = null;
        String statusSummaryAtt = null;
        String beginAt = null;
        String attentionMaxText = null;
        String attentionMinText = null;
        String attentionAvgText = null;
        String meditationMaxText = null;
        String meditationMinText = null;
        String meditationAvgText = null;
        String meditationName = null;
        String adviseText = null;
        String summaryText = null;
        String memberName = null;
        int levelIcon0Visibility = 0;
        int levelIcon1Visibility = 0;
        int levelIcon2Visibility = 0;
        int levelIcon3Visibility = 0;
        int levelIcon4Visibility = 0;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, meaning at least one of the two observed fields
        // must be read.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means the report data changed, the view model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.currentReportData
                    viewModelCurrentReportData = viewModel != null ? viewModel.getCurrentReportData(): null;
                    // Moves the id-0 observer to the field now held by the view model; when that
                    // field is null the old registration is simply dropped.
                    updateRegistration(0, viewModelCurrentReportData);
                    // read viewModel.currentReportData.get()
                    currentReportData = viewModelCurrentReportData != null ? viewModelCurrentReportData.get(): null;

                // With no report, every number stays 0 and every string stays null. The texts then
                // show "0", and since level 0 passes only the ">= 0" test, only the first level
                // icon stays visible.
                if (currentReportData != null) {
                    attentionMax = currentReportData.getAttentionMax();
                    adjustRecommendMed = currentReportData.getAdjustRecommendMed();
                    meditationAvg = currentReportData.getMeditationAvg();
                    statusSummaryAtt = currentReportData.getStatusSummaryAtt();
                    attentionMin = currentReportData.getAttentionMin();
                    meditationMax = currentReportData.getMeditationMax();
                    meditationLevel = currentReportData.getMeditationLevel();
                    beginAt = currentReportData.getBeginAt();
                    meditationMin = currentReportData.getMeditationMin();
                    adjustRecommendAtt = currentReportData.getAdjustRecommendAtt();
                    statusSummaryMed = currentReportData.getStatusSummaryMed();
                    attentionLevel = currentReportData.getAttentionLevel();
                    attentionAvg = currentReportData.getAttentionAvg();
                }

                attentionMaxText = String.valueOf(attentionMax);
                // String concatenation turns a null recommendation into the word null followed by
                // the newline.
                String adviseMedLine = adjustRecommendMed + ("\n");
                meditationAvgText = String.valueOf(meditationAvg);
                attentionMinText = String.valueOf(attentionMin);
                meditationMaxText = String.valueOf(meditationMax);
                // The displayed meditation name comes from StrFormatUtil for the meditation level,
                // not from the report's own strings.
                meditationName = StrFormatUtil.INSTANCE.getTextByMed(meditationLevel);
                meditationMinText = String.valueOf(meditationMin);
                String summaryMedLine = statusSummaryMed + ("\n");
                // Worked example: an attention level of 2 makes the tests for 0, 1 and 2 true and
                // those for 3 and 4 false, so three icons show. A negative level hides all five.
                boolean attentionLevelAtLeast2 = attentionLevel >= 2;
                boolean attentionLevelAtLeast1 = attentionLevel >= 1;
                boolean attentionLevelAtLeast0 = attentionLevel >= 0;
                boolean attentionLevelAtLeast4 = attentionLevel >= 4;
                boolean attentionLevelAtLeast3 = attentionLevel >= 3;
                attentionAvgText = String.valueOf(attentionAvg);

                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= attentionLevelAtLeast2 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= attentionLevelAtLeast1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= attentionLevelAtLeast0 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= attentionLevelAtLeast4 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= attentionLevelAtLeast3 ? 0x40L : 0x20L;
                }

                // Both combined texts put the meditation line first, then a newline, then the
                // attention line.
                adviseText = adviseMedLine + adjustRecommendAtt;
                summaryText = summaryMedLine + statusSummaryAtt;
                // each level icon is shown once the attention level reaches it
                levelIcon2Visibility = attentionLevelAtLeast2 ? View.VISIBLE : View.GONE;
                levelIcon3Visibility = attentionLevelAtLeast3 ? View.VISIBLE : View.GONE;
                levelIcon1Visibility = attentionLevelAtLeast1 ? View.VISIBLE : View.GONE;
                levelIcon0Visibility = attentionLevelAtLeast0 ? View.VISIBLE : View.GONE;
                levelIcon4Visibility = attentionLevelAtLeast4 ? View.VISIBLE : View.GONE;
            }
            // 0x1a means the patient changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.patient
                    viewModelPatient = viewModel != null ? viewModel.getPatient(): null;
                    updateRegistration(1, viewModelPatient);
                    // read viewModel.patient.get()
                    patient = viewModelPatient != null ? viewModelPatient.get(): null;
                    // read viewModel.patient.get().memberName
                    memberName = patient != null ? patient.getMemberName(): null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes happen only when a report bit is set, so a patient-only change leaves these
            // views untouched. attMid and attTv both show the attention average, and medMid and
            // medTv both show the meditation average.
            TextViewBindingAdapter.setText(this.adviseDetail, adviseText);
            TextViewBindingAdapter.setText(this.attMax, attentionMaxText);
            TextViewBindingAdapter.setText(this.attMid, attentionAvgText);
            TextViewBindingAdapter.setText(this.attMin, attentionMinText);
            TextViewBindingAdapter.setText(this.attTv, attentionAvgText);
            TextViewBindingAdapter.setText(this.dateTv, beginAt);
            // mboundView5 to mboundView9 stand for attention levels 0 to 4 in that order.
            this.mboundView5.setVisibility(levelIcon0Visibility);
            this.mboundView6.setVisibility(levelIcon1Visibility);
            this.mboundView7.setVisibility(levelIcon2Visibility);
            this.mboundView8.setVisibility(levelIcon3Visibility);
            this.mboundView9.setVisibility(levelIcon4Visibility);
            TextViewBindingAdapter.setText(this.medMax, meditationMaxText);
            TextViewBindingAdapter.setText(this.medMid, meditationAvgText);
            TextViewBindingAdapter.setText(this.medMin, meditationMinText);
            TextViewBindingAdapter.setText(this.medNameTv, meditationName);
            TextViewBindingAdapter.setText(this.medTv, meditationAvgText);
            TextViewBindingAdapter.setText(this.summaryDetail, summaryText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-refresh bit attaches the listener. After construction it is set once,
            // and later rebinds do not reattach it.
            this.ivLeft.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, memberName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.talsaro.app_macrotellect.patient.DetectActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is copied to a local first so it cannot change between the null test and the
        // call. A click with no activity set does nothing, and sourceId is not checked because
        // this is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBack();
        }
    }
}
