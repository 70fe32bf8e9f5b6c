/*
 * Concrete binding that fills the course training history screen from view model state and wires
 * one click that finishes the activity. Each setter and each observed field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view model paths whose bits are set, re-registers listeners on the three
 * ObservableFields, and writes the results to the views. Bit 0x20 is set by invalidateAll and is
 * part of every view update mask, so the first pass refreshes everything and attaches the click
 * listener.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

public class ActivityCourseTrainingHistoryBindingImpl extends ActivityCourseTrainingHistoryBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array for views found by id. Slots 0 to 6
        // hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.training_item, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.listen_icon, 10);
        sViewsWithIds.put(R.id.chart, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback104;

    /**
     * mapBindings walks the root and fills a 12-slot array; 12 is one past the highest index, 11,
     * that the private constructor reads.
     */
    public ActivityCourseTrainingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCourseTrainingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching registration ids
        // 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views were located through their tags during mapping; clearing the tags
        // removes those markers from the views.
        this.clContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.num.setTag(null);
        this.rvDataType.setTag(null);
        this.time.setTag(null);
        this.trainingName.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding so a later lookup on the root finds the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback104 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass starts with every view reference and the callback
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value. Every
                // update mask in executeBindings contains 0x20, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view has not caught up with its data yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 44 are the same ids that setActivity and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistory) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistory Activity) {
        // Bit 0x8 appears in none of the executeBindings masks, so a new activity refreshes no
        // view; the click handler reads mActivity only at the moment of the click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistoryViewModel ViewModel) {
        // Bit 0x10 is in all three masks, so a new view model re-reads all three fields and moves
        // the listeners onto its ObservableFields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration: 0 is the current history bean,
        // 1 the tab type list and 2 the pressure value. A true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCourseTrainingHistoryBean((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabTypeDataList((androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean>>) object, fieldId);
            case 2 :
                return onChangeViewModelPressureValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCourseTrainingHistoryBean(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean> ViewModelCurrentCourseTrainingHistoryBean, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored, so it causes no rebind.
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

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean> viewModelTabTypeDataList = null;
        java.lang.Integer viewModelPressureValue = null;
        java.lang.String viewModelCurrentCourseTrainingHistoryBeanCourseLessonTitle = null;
        java.lang.String viewModelCurrentCourseTrainingHistoryBeanUpdatedAt = null;
        com.talsaro.app_macrotellect.lessons.training.data.course.Course viewModelCurrentCourseTrainingHistoryBeanCourseLesson = null;
        int viewModelCurrentCourseTrainingHistoryBeanStudyTime = 0;
        java.lang.String timeOutput = null;
        com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistoryViewModel viewModel = mViewModel;
        java.lang.String javaLangStringOfViewModelPressureValue = null;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean> viewModelCurrentCourseTrainingHistoryBean = null;
        com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean viewModelCurrentCourseTrainingHistoryBeanGet = null;
        androidx.databinding.ObservableField<java.util.List<com.talsaro.app_macrotellect.data.TypeDataBean>> viewModelTabTypeDataList1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPressureValue1 = null;

        // 0x37 covers every bit except 0x8, so a pass caused only by setActivity skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // 0x31 is the bean bit 0x1 plus the view model bit 0x10 plus the full refresh bit
                // 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCourseTrainingHistoryBean
                        viewModelCurrentCourseTrainingHistoryBean = viewModel.getCurrentCourseTrainingHistoryBean();
                    }
                    // Called even when the field is null, so the listener leaves any previous
                    // field; with a non-null field a listener is attached to it.
                    updateRegistration(0, viewModelCurrentCourseTrainingHistoryBean);


                    if (viewModelCurrentCourseTrainingHistoryBean != null) {
                        // read viewModel.currentCourseTrainingHistoryBean.get()
                        viewModelCurrentCourseTrainingHistoryBeanGet = viewModelCurrentCourseTrainingHistoryBean.get();
                    }


                    // With a null bean the study time stays 0 and is still formatted below, while
                    // the lesson title and updatedAt stay null.
                    if (viewModelCurrentCourseTrainingHistoryBeanGet != null) {
                        // read viewModel.currentCourseTrainingHistoryBean.get().studyTime
                        viewModelCurrentCourseTrainingHistoryBeanStudyTime = viewModelCurrentCourseTrainingHistoryBeanGet.getStudyTime();
                        // read viewModel.currentCourseTrainingHistoryBean.get().courseLesson
                        viewModelCurrentCourseTrainingHistoryBeanCourseLesson = viewModelCurrentCourseTrainingHistoryBeanGet.getCourseLesson();
                        // read viewModel.currentCourseTrainingHistoryBean.get().updatedAt
                        viewModelCurrentCourseTrainingHistoryBeanUpdatedAt = viewModelCurrentCourseTrainingHistoryBeanGet.getUpdatedAt();
                    }


                    // read DateTimeFormatter.getStanderTime(viewModel.currentCourseTrainingHistoryBean.get().studyTime)
                    timeOutput = com.talsaro.app_macrotellect.utils.DateTimeFormatter.getStanderTime(viewModelCurrentCourseTrainingHistoryBeanStudyTime);


                    if (viewModelCurrentCourseTrainingHistoryBeanCourseLesson != null) {
                        // read viewModel.currentCourseTrainingHistoryBean.get().courseLesson.title
                        viewModelCurrentCourseTrainingHistoryBeanCourseLessonTitle = viewModelCurrentCourseTrainingHistoryBeanCourseLesson.getTitle();
                    }
                }
                // 0x32 is the tab list bit 0x2 plus 0x10 and 0x20.
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabTypeDataList
                        viewModelTabTypeDataList1 = viewModel.getTabTypeDataList();
                    }
                    updateRegistration(1, viewModelTabTypeDataList1);


                    if (viewModelTabTypeDataList1 != null) {
                        // read viewModel.tabTypeDataList.get()
                        viewModelTabTypeDataList = viewModelTabTypeDataList1.get();
                    }
                }
                // 0x34 is the pressure bit 0x4 plus 0x10 and 0x20.
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pressureValue
                        viewModelPressureValue1 = viewModel.getPressureValue();
                    }
                    updateRegistration(2, viewModelPressureValue1);


                    // If the field or its value is null, safeUnbox gives 0, so num then shows "0".
                    if (viewModelPressureValue1 != null) {
                        // read viewModel.pressureValue.get()
                        viewModelPressureValue = viewModelPressureValue1.get();
                    }


                    // read String.valueOf(safeUnbox(viewModel.pressureValue.get()))
                    javaLangStringOfViewModelPressureValue = java.lang.String.valueOf(safeUnbox(viewModelPressureValue));
                }
        }
        // The listener object never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, javaLangStringOfViewModelPressureValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list, which may be null, goes to a binding adapter that takes care of the
            // RecyclerView.
            com.talsaro.app_macrotellect.binding_adapter.PatientBindAdapter.bindRvTypeData(this.rvDataType, viewModelTabTypeDataList);
        }
        // All three texts come from the same bean read. The view named type shows the bean's
        // updatedAt string.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeOutput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingName, viewModelCurrentCourseTrainingHistoryBeanCourseLessonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelCurrentCourseTrainingHistoryBeanUpdatedAt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsaro.app_macrotellect.lessons.history.CourseTrainingHistory activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // Ends the activity, which closes this screen.
            activity.finish();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCourseTrainingHistoryBean
        flag 1 (0x2L): viewModel.tabTypeDataList
        flag 2 (0x4L): viewModel.pressureValue
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
