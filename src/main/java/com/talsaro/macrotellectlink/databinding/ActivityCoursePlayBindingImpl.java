/*
 * Binds the course-play screen's views to a CourseTrainingActivity and a CourseTrainingViewModel.
 * Setting either variable, or a change in any of the view model's seventeen observable fields, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the observables whose bits are set, and pushes the values into
 * views through binding adapters. Events flow the other way: each listener built in the
 * constructor carries a source id, and the two _internalCallback methods switch on that id to call
 * whichever activity or view model is held at that moment.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

/**
 * Implements both callback Listener interfaces so every click and seek-bar listener created below
 * can hand its event back to this one binding, tagged with the source id it was built with.
 */
public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener, com.talsaro.macrotellectlink.generated.callback.OnProgressChanged.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 27 to 35 of the bindings array; executeBindings never writes to these
     * views, they are only handed to the superclass constructor as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tellect, 27);
        sViewsWithIds.put(R.id.ll_text, 28);
        sViewsWithIds.put(R.id.title_med, 29);
        sViewsWithIds.put(R.id.no_blue_icon, 30);
        sViewsWithIds.put(R.id.no_blue_tv, 31);
        sViewsWithIds.put(R.id.guide_1, 32);
        sViewsWithIds.put(R.id.dialog_bg, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
        sViewsWithIds.put(R.id.surface_large, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 15; it receives the not_buy string through bindBuyText only on a full invalidation
     * pass.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 25; its click listener has source id 10, which calls activity.closePlayer().
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Slot 26; shows currentMedText, the current_med string formatted with viewModel.currentMed.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener field's number minus 35 gives its source id, e.g. mCallback43 is built with id
     * 8 and reaches viewModel.clickDialogConfirm() from btnBlueOk.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * The only progress listener, source id 3, attached to seekbar; clicks never use id 3.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * mapBindings walks the root view once and fills a 36-slot array (indices 0 to 35): tagged
     * views by their tag index and id-only views through sViewsWithIds.
     */
    public ActivityCoursePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots this binding can register with
        // updateRegistration, matching localFieldId 0 to 16 in onFieldChange; the casts that
        // follow must match the slot numbering mapBindings produced.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.SeekBar) bindings[6]
            , (android.view.TextureView) bindings[35]
            , (android.view.TextureView) bindings[4]
            , (android.widget.ScrollView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the layout tags mapBindings used to locate each view.
        this.btnBlueOk.setTag(null);
        this.chart.setTag(null);
        this.close.setTag(null);
        this.currentPosition.setTag(null);
        this.dialog.setTag(null);
        this.dialogText.setTag(null);
        this.dialogTitle.setTag(null);
        this.fullSurface.setTag(null);
        this.imgHeader.setTag(null);
        this.ivLeft.setTag(null);
        this.maxPosition.setTag(null);
        // Slot 0 is the root FrameLayout; no binding expression writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.nextCourse.setTag(null);
        this.noBlue.setTag(null);
        this.openPlayer.setTag(null);
        this.pause.setTag(null);
        this.progress.setTag(null);
        this.progressTv.setTag(null);
        this.seekbar.setTag(null);
        this.surfaceSmall.setTag(null);
        this.tvMed.setTag(null);
        this.tvTitle.setTag(null);
        this.vvLeft.setTag(null);
        this.vvRight.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 8);
        mCallback42 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 7);
        mCallback44 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 9);
        mCallback37 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.talsaro.macrotellectlink.generated.callback.OnProgressChanged(this, 3);
        mCallback41 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 6);
        mCallback36 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 10);
        // Runs after every view field and listener is assigned, so the full pass it schedules
        // finds all of them in place.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80000; every mask tested in executeBindings contains that bit, so
     * the next pass re-reads all seventeen observables and also attaches the listeners, which
     * happens only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; after construction it stays true until the first
     * executeBindings clears mDirtyFlags.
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
     * Ids 1 and 44 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false and changes nothing, and an object of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20000 is outside the 0xdffff gate in executeBindings, so a new activity alone re-reads
     * nothing; the activity is only read when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is in every per-field mask, so a new view model makes the next pass re-read
     * every observable and call updateRegistration for each slot, replacing whatever was
     * registered there before.
     */
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * localFieldId is the slot number given to updateRegistration, and slot n maps to dirty bit 1
     * << n, e.g. slot 10 (mediaState) sets 0x400; an unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMediaProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNextCourse((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course>) object, fieldId);
            case 3 :
                return onChangeViewModelDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDialogClsoeBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMaxProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelShowDialog((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDialogTextGravity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentCourse((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course>) object, fieldId);
            case 10 :
                return onChangeViewModelMediaState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCourseType((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelFullMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentBlueToothState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelPattern((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, marks the bit and returns true; any
     * other fieldId is ignored. Every handler below follows this same rule with its own bit.
     */
    private boolean onChangeViewModelCurrentMed(androidx.databinding.ObservableInt ViewModelCurrentMed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaProgress(androidx.databinding.ObservableInt ViewModelMediaProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextCourse(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course> ViewModelNextCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogText(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogClsoeBtn(androidx.databinding.ObservableBoolean ViewModelDialogClsoeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the maxPosition time text and seekbar.setMax.
     */
    private boolean onChangeViewModelMaxProgress(androidx.databinding.ObservableInt ViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDialog(androidx.databinding.ObservableBoolean ViewModelShowDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTextGravity(androidx.databinding.ObservableBoolean ViewModelDialogTextGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCourse(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course> ViewModelCurrentCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the play/pause icon on the pause button.
     */
    private boolean onChangeViewModelMediaState(androidx.databinding.ObservableBoolean ViewModelMediaState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of imgHeader, openPlayer and surfaceSmall together.
     */
    private boolean onChangeViewModelCourseType(androidx.databinding.ObservableInt ViewModelCourseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullMode(androidx.databinding.ObservableBoolean ViewModelFullMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds both noBlue visibility and, together with pattern, chart visibility.
     */
    private boolean onChangeViewModelCurrentBlueToothState(androidx.databinding.ObservableBoolean ViewModelCurrentBlueToothState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds chart visibility and the tvMed text, so it appears in both the 0xd8000 and
     * 0xd0001 masks.
     */
    private boolean onChangeViewModelPattern(androidx.databinding.ObservableInt ViewModelPattern, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value first and applies them to views afterward, each under the same
     * mask that computed it, so a view is only written when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs concurrently.
        com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel viewModel = mViewModel;
        // These defaults are what views receive when the view model or an observable is null, e.g.
        // a null currentMed formats current_med with 0 and a null dialogTitle sets null text.
        int viewModelCurrentMedGet = 0;
        java.lang.String currentMedText = null;
        java.lang.String viewModelDialogTextGet = null;
        int viewModelMediaProgressGet = 0;
        com.talsaro.app_macrotellect.lessons.training.data.course.Course viewModelNextCourseGet = null;
        com.talsaro.app_macrotellect.lessons.training.data.course.Course viewModelCurrentCourseGet = null;
        boolean viewModelDialogClsoeBtnGet = false;
        int viewModelMaxProgressGet = 0;
        boolean viewModelShowDialogGet = false;
        boolean viewModelShowProgressGet = false;
        java.lang.String viewModelDialogTitleGet = null;
        boolean viewModelDialogTextGravityGet = false;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course> viewModelNextCourse = null;
        androidx.databinding.ObservableInt viewModelMediaProgress = null;
        androidx.databinding.ObservableBoolean viewModelCurrentBlueToothState = null;
        boolean viewModelCurrentBlueToothStateGet = false;
        androidx.databinding.ObservableInt viewModelPattern = null;
        int viewModelPatternGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentMed = null;
        androidx.databinding.ObservableBoolean viewModelMediaState = null;
        boolean viewModelMediaStateGet = false;
        int viewModelCourseTypeGet = 0;
        boolean viewModelFullModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogText = null;
        java.lang.String viewModelProgressTextGet = null;
        java.lang.String viewModelCurrentCourseGetTitle = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.Course> viewModelCurrentCourse = null;
        androidx.databinding.ObservableBoolean viewModelFullMode = null;
        androidx.databinding.ObservableBoolean viewModelDialogTextGravity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressText = null;
        androidx.databinding.ObservableBoolean viewModelDialogClsoeBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMediaStateViewPauseIconPauseIcon = 0;
        androidx.databinding.ObservableInt viewModelMaxProgress = null;
        boolean viewPatternValueViewMed1 = false;
        androidx.databinding.ObservableInt viewModelCourseType = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        androidx.databinding.ObservableBoolean viewModelShowDialog = null;
        boolean noBlueVisible = false;
        boolean chartVisible = false;
        java.lang.String tvMedText = null;

        // The gate 0xdffff covers bits 0 to 16 plus 0x40000 and 0x80000 and leaves out 0x20000, so
        // an activity-only change skips all reads below.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Each block tests the view-model bit, the full-invalidate bit and its own field bit;
            // 0xc0001 is that set for currentMed (slot 0).
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMed
                        viewModelCurrentMed = viewModel.getCurrentMed();
                    }
                    // Registers before reading so later changes to this observable come back
                    // through onFieldChange; a null observable leaves the slot with nothing to
                    // observe.
                    updateRegistration(0, viewModelCurrentMed);


                    if (viewModelCurrentMed != null) {
                        // read viewModel.currentMed.get()
                        viewModelCurrentMedGet = viewModelCurrentMed.get();
                    }


                    // Formats with the resources of the view that will show it, e.g. currentMed 4
                    // passes Integer 4 as the single format argument of current_med.
                    currentMedText = mboundView26.getResources().getString(R.string.current_med, java.lang.Integer.valueOf(viewModelCurrentMedGet));
                }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.mediaProgress
                    viewModelMediaProgress = viewModel.getMediaProgress();
                }
                updateRegistration(1, viewModelMediaProgress);

                    if (viewModelMediaProgress != null) {
                    // read viewModel.mediaProgress.get()
                    viewModelMediaProgressGet = viewModelMediaProgress.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.nextCourse
                    viewModelNextCourse = viewModel.getNextCourse();
                }
                updateRegistration(2, viewModelNextCourse);

                    if (viewModelNextCourse != null) {
                    // read viewModel.nextCourse.get()
                    viewModelNextCourseGet = viewModelNextCourse.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.dialogText
                    viewModelDialogText = viewModel.getDialogText();
                }
                updateRegistration(3, viewModelDialogText);

                    if (viewModelDialogText != null) {
                    // read viewModel.dialogText.get()
                    viewModelDialogTextGet = viewModelDialogText.get();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.dialog_clsoe_btn
                    viewModelDialogClsoeBtn = viewModel.getDialog_clsoe_btn();
                }
                updateRegistration(4, viewModelDialogClsoeBtn);

                    if (viewModelDialogClsoeBtn != null) {
                    // read viewModel.dialog_clsoe_btn.get()
                    viewModelDialogClsoeBtnGet = viewModelDialogClsoeBtn.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.maxProgress
                    viewModelMaxProgress = viewModel.getMaxProgress();
                }
                updateRegistration(5, viewModelMaxProgress);

                    if (viewModelMaxProgress != null) {
                    // read viewModel.maxProgress.get()
                    viewModelMaxProgressGet = viewModelMaxProgress.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.showDialog
                    viewModelShowDialog = viewModel.getShowDialog();
                }
                updateRegistration(6, viewModelShowDialog);

                    if (viewModelShowDialog != null) {
                    // read viewModel.showDialog.get()
                    viewModelShowDialogGet = viewModelShowDialog.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateRegistration(7, viewModelShowProgress);

                    if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.get()
                    viewModelShowProgressGet = viewModelShowProgress.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.dialog_text_gravity
                    viewModelDialogTextGravity = viewModel.getDialog_text_gravity();
                }
                updateRegistration(8, viewModelDialogTextGravity);

                    if (viewModelDialogTextGravity != null) {
                    // read viewModel.dialog_text_gravity.get()
                    viewModelDialogTextGravityGet = viewModelDialogTextGravity.get();
                }
            }
            // The title is only read when the current course is non-null; otherwise tvTitle gets
            // null.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.currentCourse
                    viewModelCurrentCourse = viewModel.getCurrentCourse();
                }
                updateRegistration(9, viewModelCurrentCourse);

                    if (viewModelCurrentCourse != null) {
                    // read viewModel.currentCourse.get()
                    viewModelCurrentCourseGet = viewModelCurrentCourse.get();
                }


                if (viewModelCurrentCourseGet != null) {
                    // read viewModel.currentCourse.get().title
                    viewModelCurrentCourseGetTitle = viewModelCurrentCourseGet.getTitle();
                }
            }
            // mediaState true selects play_icon, false or a null observable selects pause_icon.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.mediaState
                    viewModelMediaState = viewModel.getMediaState();
                }
                updateRegistration(10, viewModelMediaState);

                    if (viewModelMediaState != null) {
                    // read viewModel.mediaState.get()
                    viewModelMediaStateGet = viewModelMediaState.get();
                }
            if((dirtyFlags & 0xc0400L) != 0) {
                if(viewModelMediaStateGet) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read viewModel.mediaState.get() ? play_icon : pause_icon
                androidxDatabindingViewDataBindingSafeUnboxViewModelMediaStateViewPauseIconPauseIcon = ((viewModelMediaStateGet) ? (R.mipmap.play_icon) : (R.mipmap.pause_icon));
            }
            // progressText goes straight to progressTv with no formatting here.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(11, viewModelProgressText);

                    if (viewModelProgressText != null) {
                    // read viewModel.progressText.get()
                    viewModelProgressTextGet = viewModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.courseType
                    viewModelCourseType = viewModel.getCourseType();
                }
                updateRegistration(12, viewModelCourseType);

                    if (viewModelCourseType != null) {
                    // read viewModel.courseType.get()
                    viewModelCourseTypeGet = viewModelCourseType.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.dialogTitle
                    viewModelDialogTitle = viewModel.getDialogTitle();
                }
                updateRegistration(13, viewModelDialogTitle);

                    if (viewModelDialogTitle != null) {
                    // read viewModel.dialogTitle.get()
                    viewModelDialogTitleGet = viewModelDialogTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.fullMode
                    viewModelFullMode = viewModel.getFullMode();
                }
                updateRegistration(14, viewModelFullMode);

                    if (viewModelFullMode != null) {
                    // read viewModel.fullMode.get()
                    viewModelFullModeGet = viewModelFullMode.get();
                }
            }
            // The mask includes the pattern bit as well, so a pattern change alone also re-reads
            // bluetooth state, which chartVisible needs.
            if ((dirtyFlags & 0xd8000L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.currentBlueToothState
                    viewModelCurrentBlueToothState = viewModel.getCurrentBlueToothState();
                }
                updateRegistration(15, viewModelCurrentBlueToothState);

                    if (viewModelCurrentBlueToothState != null) {
                    // read viewModel.currentBlueToothState.get()
                    viewModelCurrentBlueToothStateGet = viewModelCurrentBlueToothState.get();
                }
            // A connected state sets the local bit 0x2000000, which makes the block after this one
            // read pattern; a disconnected state sets 0x1000000 instead.
            if((dirtyFlags & 0xd8000L) != 0) {
                if(viewModelCurrentBlueToothStateGet) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // 0xc8000 excludes the pattern bit, so noBlueVisible is only recomputed when
                // bluetooth, the view model or a full invalidation is dirty; e.g. bluetooth false
                // shows noBlue.
                if ((dirtyFlags & 0xc8000L) != 0) {
                    // read !viewModel.currentBlueToothState.get()
                    noBlueVisible = !viewModelCurrentBlueToothStateGet;
                }
            }
            // The mask includes the currentMed bit because tvMedText depends on both pattern and
            // currentMed.
            if ((dirtyFlags & 0xd0001L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.pattern
                    viewModelPattern = viewModel.getPattern();
                }
                updateRegistration(16, viewModelPattern);

                    if (viewModelPattern != null) {
                    // read viewModel.pattern.get()
                    viewModelPatternGet = viewModelPattern.get();
                }


                // read viewModel.pattern.get() == 1
                viewPatternValueViewMed1 = (viewModelPatternGet) == (1);
            // pattern == 1 sets the local bit 0x800000, which triggers the currentMed read further
            // down; any other value sets 0x400000.
            if((dirtyFlags & 0xd0001L) != 0) {
                if(viewPatternValueViewMed1) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
        }

        // the pattern is needed for the chart only while bluetooth is connected
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Covers the case where only bluetooth changed: with just 0x8000 dirty the 0xd0001
                // block above is skipped, so pattern is read here for chartVisible; the inner
                // 0xd0001 check is then false, so the tvMed bits stay unset.
                if (viewModel != null) {
                // read viewModel.pattern
                viewModelPattern = viewModel.getPattern();
            }
            updateRegistration(16, viewModelPattern);

                if (viewModelPattern != null) {
                // read viewModel.pattern.get()
                viewModelPatternGet = viewModelPattern.get();
            }


            // read viewModel.pattern.get() == 1
            viewPatternValueViewMed1 = (viewModelPatternGet) == (1);
            if((dirtyFlags & 0xd0001L) != 0) {
                if(viewPatternValueViewMed1) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // chartVisible is true only when connected and pattern is 1, e.g. connected with pattern 2
        // gives false, and disconnected gives false without pattern being read.
        if ((dirtyFlags & 0xd8000L) != 0) {
            // read viewModel.currentBlueToothState.get() ? viewModel.pattern.get() == 1 : false
            chartVisible = ((viewModelCurrentBlueToothStateGet) ? (viewPatternValueViewMed1) : (false));
        }

        // Re-reads currentMed because a pattern-only change (0x10000) does not match the 0xc0001
        // block, so without this the number would be missing when pattern switches to 1.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                // read viewModel.currentMed
                viewModelCurrentMed = viewModel.getCurrentMed();
            }
            updateRegistration(0, viewModelCurrentMed);

                if (viewModelCurrentMed != null) {
                // read viewModel.currentMed.get()
                viewModelCurrentMedGet = viewModelCurrentMed.get();
            }

            // Shows the raw number, e.g. currentMed 3 gives "3".
            tvMedText = java.lang.String.valueOf(viewModelCurrentMedGet);
        }

        // When pattern is not 1, tvMed gets a fixed string literal instead of the number.
        if ((dirtyFlags & 0xd0001L) != 0) {
            if (!viewPatternValueViewMed1) {
                tvMedText = "\u5f53\u524d\u4e3a\u6309\u6469\u6a21\u5f0f";
            }
        } else {
            tvMedText = null;
        }

        // Listeners and the buy text are applied only on a full invalidation pass, which the
        // constructor requests, so later partial passes never rebind them.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.btnBlueOk.setOnClickListener(mCallback43);
            this.close.setOnClickListener(mCallback44);
            this.ivLeft.setOnClickListener(mCallback36);
            // Applied through the project's binding adapter, not setText, so that adapter decides
            // how the not_buy text is shown.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindBuyText(this.mboundView15, this.mboundView15.getResources().getString(R.string.not_buy));
            this.mboundView25.setOnClickListener(mCallback45);
            this.nextCourse.setOnClickListener(mCallback42);
            this.openPlayer.setOnClickListener(mCallback37);
            this.pause.setOnClickListener(mCallback40);
            // Only the progress-changed hook is wired; the start-tracking, stop-tracking and
            // inverse-binding hooks are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback38, (androidx.databinding.InverseBindingListener)null);
            this.vvLeft.setOnClickListener(mCallback39);
            this.vvRight.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xd8000L) != 0) {

            // Visibility is applied through BaseBindingAdapter.bindVisibility with the combined
            // bluetooth-and-pattern result.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.chart, chartVisible);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The close button's state follows viewModel.dialog_clsoe_btn through the adapter.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindDialogBtn(this.close, viewModelDialogClsoeBtnGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // One mediaProgress value drives both the currentPosition text and the seekbar through
            // bindTimeText.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.currentPosition, viewModelMediaProgressGet);
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.seekbar, viewModelMediaProgressGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // The dialog container is shown or hidden from showDialog; its title and text are
            // bound separately below.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.dialog, viewModelShowDialogGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // The dialog text layout follows dialog_text_gravity through the adapter.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindDialogGra(this.dialogText, viewModelDialogTextGravityGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogText, viewModelDialogTextGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, viewModelDialogTitleGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // fullSurface visibility follows fullMode through the adapter.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindFullModelVisi(this.fullSurface, viewModelFullModeGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            // A single courseType value goes to bindMp3Visi for imgHeader and to bindMp4Visi for
            // openPlayer and surfaceSmall.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindMp3Visi(this.imgHeader, viewModelCourseTypeGet);
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindMp4Visi(this.openPlayer, viewModelCourseTypeGet);
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindMp4Visi(this.surfaceSmall, viewModelCourseTypeGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // imgHeader also gets its picture from the current course; courseType and
            // currentCourse have separate bits, so each part updates on its own.
            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindRemotePic(this.imgHeader, viewModelCurrentCourseGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCurrentCourseGetTitle);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindTimeText(this.maxPosition, viewModelMaxProgressGet);
            // maxProgress drives both the maxPosition text and the seekbar's maximum.
            this.seekbar.setMax(viewModelMaxProgressGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, currentMedText);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingBindAdapter.bindNextCourseVisi(this.nextCourse, viewModelNextCourseGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.noBlue, noBlueVisible);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The resource id was chosen above from mediaState.
            this.pause.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelMediaStateViewPauseIconPauseIcon);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // The progress view is shown or hidden from showProgress.
            com.dravitro.module.base.ui.BaseBindingAdapter.bindVisibility(this.progress, viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, viewModelProgressTextGet);
        }
        // Applied under the same 0xd0001 mask that computed tvMedText.
        if ((dirtyFlags & 0xd0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMed, tvMedText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity activity = mActivity;
        // viewModel
        com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel viewModel = mViewModel;

        // Ids map to views as wired in executeBindings: 1 ivLeft, 2 openPlayer, 4 vvLeft, 5 pause,
        // 6 vvRight, 7 nextCourse, 8 btnBlueOk, 9 close, 10 mboundView25; an id without a case
        // does nothing.
        switch(sourceId) {
            // mboundView25 closes the player through the activity; a null activity drops the
            // click.
            case 10: {
                if(activity != null) {
                    // activity.closePlayer()
                    activity.closePlayer();
                }
                break;
            }
            // ivLeft behaves like the system back action.
            case 1: {
                if(activity != null) {
                    // activity.onBackPressed()
                    activity.onBackPressed();
                }
                break;
            }
            // nextCourse asks the activity to show its next-course dialog.
            case 7: {
                if(activity != null) {
                    // activity.showNextDialog()
                    activity.showNextDialog();
                }
                break;
            }
            // vvRight goes to the view model, not the activity, so it still works while no
            // activity is set.
            case 6: {
                if(viewModel != null) {
                    // viewModel.attack()
                    viewModel.attack();
                }
                break;
            }
            // openPlayer is one of the views whose visibility follows courseType.
            case 2: {
                if(activity != null) {
                    // activity.openPlayer()
                    activity.openPlayer();
                }
                break;
            }
            // pause always calls activity.play(); the icon shown comes from mediaState, not from
            // this call.
            case 5: {
                if(activity != null) {
                    // activity.play()
                    activity.play();
                }
                break;
            }
            // close dismisses through the activity; its own state is bound from dialog_clsoe_btn.
            case 9: {
                if(activity != null) {
                    // activity.closeDialog()
                    activity.closeDialog();
                }
                break;
            }
            // vvLeft calls viewModel.back(), which is separate from ivLeft's onBackPressed.
            case 4: {
                if(viewModel != null) {
                    // viewModel.back()
                    viewModel.back();
                }
                break;
            }
            // btnBlueOk confirms through the view model.
            case 8: {
                if(viewModel != null) {
                    // viewModel.clickDialogConfirm()
                    viewModel.clickDialogConfirm();
                }
                break;
            }
        }
    }
    /**
     * Forwards the seekbar, its progress and the fromUser flag to the view model's
     * OnProgressChanged, read at each event, so replacing that handler takes effect without a
     * rebind; a null view model or handler drops the event, and sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel.onProgressChange
        androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged viewModelOnProgressChange = null;
        // viewModel
        com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingViewModel viewModel = mViewModel;
        // viewModel.onProgressChange != null
        boolean viewModelOnProgressChangeNull = false;
        // viewModel != null
        boolean viewModelNull = false;

        // viewModel != null
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {


            // viewModel.onProgressChange
            viewModelOnProgressChange = viewModel.getOnProgressChange();
            // viewModel.onProgressChange != null
            viewModelOnProgressChangeNull = (viewModelOnProgressChange) != (null);
            if (viewModelOnProgressChangeNull) {
                // viewModel.onProgressChange.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2)
                viewModelOnProgressChange.onProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
