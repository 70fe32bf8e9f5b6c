/*
 * Binds the course list screen to a CourseListActivity and a CourseListViewModel. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits and uses masks to choose which views to update. The view model's
 * currentCourseList feeds the list and the text view in slot 4 through CourseBIndAdapter, and its
 * currentLesson title goes to tvTitle. Variable ids, local field ids and flag bits must stay in
 * step across setVariable, onFieldChange, updateRegistration and the masks.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.macrotellectlink.R;

/**
 * Implements the listener so that clickCallback, built with this instance and source id 1, sends
 * clicks of ivLeft back into _internalCallbackOnClick.
 */
public class ActivityCourseListBindingImpl extends ActivityCourseListBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_header, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are ivLeft, tvTitle, list and the plain text view,
        // and 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable fields registered in executeBindings
        // under ids 0 and 1; the casts select views by slot, so slot 3 becomes list and slot 2
        // becomes tvTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.list.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set every bit, but invalidateAll replaces that with
        // 0x10, and every mask in executeBindings contains 0x10, so the first pass binds all views
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only ids 1 (activity) and 44 (viewModel) are accepted; any other id returns false, and a
        // matching id with an object of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1: activity, 44: viewModel
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 passes only the 0x1d mask, so setting just the activity rebinds the list
            // through bindCourseListTitle and leaves the slot 4 text and tvTitle alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1d, 0x19 and 0x1a masks, so a new view model rereads and
            // re-registers both observable fields and rebinds the list, the slot 4 text and
            // tvTitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for currentCourseList, 1 for
        // currentLesson; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCourseList((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.CourseList>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLesson((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.Lesson>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCourseList(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.CourseList> ViewModelCurrentCourseList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLesson(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.Lesson> ViewModelCurrentLesson, int fieldId) {
        // Bit 0x2 passes only the 0x1f and 0x1a masks, so a lesson change recomputes tvTitle
        // alone.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits another thread sets during this
        // pass stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentLessonTitle = null;
        com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity activity = this.activity;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.Lesson> viewModelCurrentLesson = null;
        com.talsaro.app_macrotellect.lessons.training.data.course.CourseList viewModelCurrentCourseListGet = null;
        com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.course.CourseList> viewModelCurrentCourseList1 = null;
        com.talsaro.app_macrotellect.lessons.training.data.Lesson viewModelCurrentLessonGet = null;

        // 0x1f covers all five bits and only skips the block when nothing is dirty; the inner mask
        // 0x1d leaves out the lesson-only bit 0x2.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentCourseList
                    viewModelCurrentCourseList1 = viewModel.getCurrentCourseList();
                }
                // Registering under local id 0 routes later changes of this field to onFieldChange
                // case 0; with no view model the field, and the value handed to both adapters,
                // stay null.
                updateRegistration(0, viewModelCurrentCourseList1);


                if (viewModelCurrentCourseList1 != null) {
                    // read viewModel.currentCourseList.get()
                    viewModelCurrentCourseListGet = viewModelCurrentCourseList1.get();
                }
            }
        }
        // Each step of the chain checks for null, so a missing view model, field value or lesson
        // leaves the title null for setText.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentLesson
                    viewModelCurrentLesson = viewModel.getCurrentLesson();
                }
                updateRegistration(1, viewModelCurrentLesson);


                if (viewModelCurrentLesson != null) {
                    // read viewModel.currentLesson.get()
                    viewModelCurrentLessonGet = viewModelCurrentLesson.get();
                }


                if (viewModelCurrentLessonGet != null) {
                    // read viewModel.currentLesson.get().title
                    viewModelCurrentLessonTitle = viewModelCurrentLessonGet.getTitle();
                }
        }
        // Only the 0x10 bit from invalidateAll attaches the listener, so ordinary variable or
        // field changes do not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivLeft.setOnClickListener(clickCallback);
        }
        // The activity is passed along here, which is why the activity bit 0x4 is in this mask but
        // not in 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseBIndAdapter.bindCourseListTitle(this.list, viewModelCurrentCourseListGet, activity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseBIndAdapter.bindCourseTextVisi(this.boundView4, viewModelCurrentCourseListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelCurrentLessonTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked, and when no activity is set the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCourseList
        flag 1 (0x2L): viewModel.currentLesson
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
