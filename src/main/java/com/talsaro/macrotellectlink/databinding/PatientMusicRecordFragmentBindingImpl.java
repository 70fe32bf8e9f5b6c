/*
 * Shows one patient song record in a scroll layout, driven by a view model whose observable fields
 * are tracked with bits in mDirtyFlags. Replacing the view model, or a change from a watched
 * ObservableField, sets a bit and requests a rebind. executeBindings then copies and clears the
 * flags under the lock, re-reads only the values whose bits are set and writes them into text,
 * image, visibility and list views. Two click listeners go through _internalCallbackOnClick, which
 * picks enableTagMode or onConfirm on the view model by source id. The constructor ends with
 * invalidateAll so that the first pass writes every view and attaches the listeners.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class PatientMusicRecordFragmentBindingImpl extends PatientMusicRecordFragmentBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no binding
        // expression; slots 18 and 19 become the two guidelines and slot 20 the chart handed to
        // the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 18);
        sViewsWithIds.put(R.id.gl_right, 19);
        sViewsWithIds.put(R.id.chart_music_pressure, 20);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty bits: 0x1 model, 0x2 tabTypeDataList, 0x4 pressureValue, 0x8 recordTags,
    // 0x10 currentRecordTag, 0x20 tagModel, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public PatientMusicRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots mapBindings fills, indexes 0 to 20, which matches the highest
        // index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PatientMusicRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each localFieldId case 0 to 5 in
        // onFieldChange and each slot passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (com.talsaro.app_macrotellect.chart.YDLineChart) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag removes the layout marker used to find the bound view, so after
        // construction these views carry no tag.
        this.civ.setTag(null);
        this.clSong.setTag(null);
        this.confirm.setTag(null);
        this.date.setTag(null);
        this.duration.setTag(null);
        // These four views have binding expressions but no id, so they are kept as private fields
        // here rather than public fields on the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rvDataTag.setTag(null);
        this.rvDataType.setTag(null);
        this.tagName.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.tvDuration.setTag(null);
        this.tvMid.setTag(null);
        this.tvName.setTag(null);
        this.tvPlayAt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed: every mask tested in executeBindings
                // includes 0x80, so this one bit makes the next pass re-read and rewrite
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a change that arrived after the last pass began, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false and the variable is not set.
        if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.patient.PatientSongRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientSongRecordViewModel ViewModel) {
        // The field is stored before the bit is set so that the pass triggered by requestRebind
        // reads the new view model; the 0x40 bit is part of every read mask, so all observed
        // fields are re-read and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was given in updateRegistration, and each handler
        // marks its own bit; for example a pressureValue change arrives as slot 2 and sets 0x4, so
        // the next pass refreshes only tvMid.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTabTypeDataList((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelPressureValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRecordTags((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.patient.RecordTag>>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentRecordTag((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.RecordTag>) object, fieldId);
            case 5 :
                return onChangeViewModelTagModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelModel, int fieldId) {
        // Only fieldId 0, the notice an ObservableField sends when its whole value changes, marks
        // the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabTypeDataList(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean>> ViewModelTabTypeDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPressureValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPressureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordTags(androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.patient.RecordTag>> ViewModelRecordTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRecordTag(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.RecordTag> ViewModelCurrentRecordTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTagModel, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass on one view model even if setViewModel runs on another
        // thread partway through.
        com.talsaro.app_macrotellect.patient.PatientSongRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelModel = null;
        java.lang.Integer viewModelModelGet = null;
        boolean viewModelModelInt1 = false;
        int mboundView1Visibility = 0;
        int clSongVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPressureValue = null;
        java.lang.Integer viewModelPressureValueGet = null;
        java.lang.String viewModelPressureValueString = null;
        com.talsaro.app_macrotellect.patient.PatientItem viewModelPatientItem = null;
        com.talsaro.app_macrotellect.patient.MusicItem viewModelMusicItem = null;
        long viewModelPatientItemSt = 0L;
        long viewModelPatientItemEt = 0L;
        long viewModelMusicItemSt = 0L;
        long viewModelMusicItemEt = 0L;
        java.lang.String viewModelMusicItemName = null;
        java.lang.String viewModelMusicItemPic = null;
        java.lang.String patientTime = null;
        java.lang.String patientDate = null;
        java.lang.String patientDuration = null;
        java.lang.String musicDuration = null;
        java.lang.String musicPlayAt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelTagModel = null;
        java.lang.Boolean viewModelTagModelGet = null;
        boolean viewModelTagModelOn = false;
        boolean viewModelTagModelOff = false;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.patient.RecordTag>> viewModelRecordTags = null;
        java.util.List<com.talsaro.app_macrotellect.patient.RecordTag> viewModelRecordTagsGet = null;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean>> viewModelTabTypeDataList = null;
        java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean> viewModelTabTypeDataListGet = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.patient.RecordTag> viewModelCurrentRecordTag = null;
        com.talsaro.app_macrotellect.patient.RecordTag viewModelCurrentRecordTagGet = null;
        java.lang.String viewModelCurrentRecordTagLabelName = null;

        // 0xff covers the eight stored bits; the higher bits set below live only in this local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the model bit plus the view-model and full-rebind bits, because a new view
            // model brings a different ObservableField to read and observe.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                    // Registration runs even when the field is null, so replacing the view model
                    // with null drops the listener on the old field.
                    updateRegistration(0, viewModelModel);

                    if (viewModelModel != null) {
                        // read viewModel.model.get()
                        viewModelModelGet = viewModelModel.get();
                    }

                // read viewModel.model.get() == 1
                viewModelModelInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGet) == 1;
                // safeUnbox turns a null model value into 0, so a missing view model or an empty
                // field counts as not 1; the bits added below record which branch of the
                // visibility choices was taken.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelModelInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: model 1 shows mboundView1 and leaves clSong INVISIBLE; 0, null or any
                // other value reverses that, and INVISIBLE keeps the hidden view's space in the
                // layout.
                mboundView1Visibility = viewModelModelInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                clSongVisibility = viewModelModelInt1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pressureValue
                        viewModelPressureValue = viewModel.getPressureValue();
                    }
                    // Slot 2 matches case 2 in onFieldChange, so a later pressure change sets 0x4
                    // and re-enters only this block and the tvMid write.
                    updateRegistration(2, viewModelPressureValue);

                    if (viewModelPressureValue != null) {
                        // read viewModel.pressureValue.get()
                        viewModelPressureValueGet = viewModelPressureValue.get();
                    }

                    // A null pressure leaves the string null, so tvMid is given null text rather
                    // than a number.
                    if (viewModelPressureValueGet != null) {
                        // read viewModel.pressureValue.get().toString()
                        viewModelPressureValueString = viewModelPressureValueGet.toString();
                    }
            }
            // patientItem and musicItem are read through plain getters with no registration, so
            // they are refreshed only when the view model is replaced or on a full rebind, not
            // when their contents change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patientItem
                        viewModelPatientItem = viewModel.getPatientItem();
                        // read viewModel.musicItem
                        viewModelMusicItem = viewModel.getMusicItem();
                    }

                // A missing item leaves its start and end at 0 and its name and picture null, and
                // the formatters below still run with those zeros.
                if (viewModelPatientItem != null) {
                    viewModelPatientItemEt = viewModelPatientItem.getEt();
                    viewModelPatientItemSt = viewModelPatientItem.getSt();
                }
                if (viewModelMusicItem != null) {
                    viewModelMusicItemName = viewModelMusicItem.getName();
                    viewModelMusicItemEt = viewModelMusicItem.getEt();
                    viewModelMusicItemSt = viewModelMusicItem.getSt();
                    viewModelMusicItemPic = viewModelMusicItem.getPic();
                }

                // The patient start time drives time and date and, with the patient end, the
                // session duration; the music start and end give the song duration, and the music
                // start alone gives the play-at text.
                patientTime = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getTime(viewModelPatientItemSt);
                patientDate = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getMonthDatDate(viewModelPatientItemSt);
                patientDuration = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getDuration(viewModelPatientItemSt, viewModelPatientItemEt);
                musicDuration = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getDuration(viewModelMusicItemSt, viewModelMusicItemEt);
                musicPlayAt = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getDateTime(viewModelMusicItemSt);
            }
            // 0xe0 is the tag-model bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagModel
                        viewModelTagModel = viewModel.getTagModel();
                    }
                    updateRegistration(5, viewModelTagModel);

                    if (viewModelTagModel != null) {
                        // read viewModel.tagModel.get()
                        viewModelTagModelGet = viewModelTagModel.get();
                    }

                    // A null Boolean unboxes to false, so with no tag mode confirm is bound with
                    // false and rvDataType with true; the two views always receive opposite
                    // values.
                    viewModelTagModelOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagModelGet);
                    viewModelTagModelOff = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelTagModelOn);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordTags
                        viewModelRecordTags = viewModel.getRecordTags();
                    }
                    updateRegistration(3, viewModelRecordTags);

                    if (viewModelRecordTags != null) {
                        // read viewModel.recordTags.get()
                        viewModelRecordTagsGet = viewModelRecordTags.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTypeDataList
                        viewModelTabTypeDataList = viewModel.getTabTypeDataList();
                    }
                    updateRegistration(1, viewModelTabTypeDataList);

                    if (viewModelTabTypeDataList != null) {
                        // read viewModel.tabTypeDataList.get()
                        viewModelTabTypeDataListGet = viewModelTabTypeDataList.get();
                    }
            }
            // 0xd0 is the current-tag bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentRecordTag
                        viewModelCurrentRecordTag = viewModel.getCurrentRecordTag();
                    }
                    updateRegistration(4, viewModelCurrentRecordTag);

                    if (viewModelCurrentRecordTag != null) {
                        // read viewModel.currentRecordTag.get()
                        viewModelCurrentRecordTagGet = viewModelCurrentRecordTag.get();
                    }

                // The label is read only when a tag is selected; otherwise tagName is given null
                // text.
                if (viewModelCurrentRecordTagGet != null) {
                    // read viewModel.currentRecordTag.get().labelName
                    viewModelCurrentRecordTagLabelName = viewModelCurrentRecordTagGet.getLabelName();
                }
            }
        }
        // Each write block uses the same mask as the read block that produced its values, so a
        // view is written only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.civ.setImageURI(viewModelMusicItemPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, patientDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, patientDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, patientTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, musicDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMusicItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayAt, musicPlayAt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.clSong.setVisibility(clSongVisibility);
            // mboundView1 and mboundView6 share one visibility value, so they always show and hide
            // together.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView6.setVisibility(mboundView1Visibility);
            // rvDataTag and title both get the raw model-is-1 flag, which bindVisibility turns
            // into visibility.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvDataTag, viewModelModelInt1);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.title, viewModelModelInt1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.confirm, viewModelTagModelOn);
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.rvDataType, viewModelTagModelOff);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only when the full-rebind bit is set, so setViewModel does
            // not re-attach them; they read mViewModel when clicked, so replacing the model still
            // takes effect.
            this.confirm.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The list is null when the view model, the field or its value is missing, and
            // bindRecordTag receives that null.
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRecordTag(this.rvDataTag, viewModelRecordTagsGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvTypeData(this.rvDataType, viewModelTabTypeDataListGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, viewModelCurrentRecordTagLabelName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMid, viewModelPressureValueString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.patient.PatientSongRecordViewModel viewModel = mViewModel;

        // If no view model is set, both clicks do nothing; any source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 1: {
                if ((viewModel != null)) {
                    viewModel.enableTagMode();
                }
                break;
            }
            case 2: {
                if ((viewModel != null)) {
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
}
