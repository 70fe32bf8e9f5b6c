/*
 * Binds the history screen's views to a HistoryViewModel and a HistoryActivity. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values through HistoryAdapter's static
 * binders: progress drives the loading bar, and type drives the list, its empty text and the two
 * tag views. Clicks on three views go through one numbered callback that reads the current
 * activity or view model when the click happens, so clicks need no rebind.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.app_macrotellect.lessons.history.HistoryActivity;
import com.talsaro.app_macrotellect.lessons.history.HistoryViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Implements the click listener interface so each numbered OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the top and tab views slots 9 and 10 of the eleven-slot array that mapBindings fills,
     * so the constructor can pass them to the base class by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.tab, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Source id 3, attached to trainingTv, selects type 2; mCallback98 carries id 1 and
     * mCallback99 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    /**
     * mapBindings walks the root once and collects 11 views into an array indexed by slot, which
     * the private constructor then reads by position.
     */
    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching registration
        // slots 0 (progress) and 1 (type) used in executeBindings; each cast assumes the layout
        // puts that view type at that slot.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The views have already been collected, so each bound view's tag is cleared and the root
        // receives the binding's tag through setRootTag.
        this.loading.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pager.setTag(null);
        this.questionnaireTv.setTag(null);
        this.rlContent.setTag(null);
        this.tagQuestionnaire.setTag(null);
        this.tagTraining.setTag(null);
        this.trainingTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        mCallback100 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit 0x10, replacing the all-ones start value, so the first
        // executeBindings attaches the click listeners and, because 0x10 lies in masks 0x19 and
        // 0x1a, also reads progress and type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, an observable change or invalidateAll has not yet been
     * taken by executeBindings.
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
     * Routes a variable by id: 1 for the activity and 44 for the view model, the same ids the
     * setters pass to notifyPropertyChanged. Any other id leaves the binding unchanged and returns
     * false; an object of the wrong class fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((HistoryActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HistoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 lies in neither mask used by executeBindings, so a new activity affects
            // nothing on screen; it is only read by the click callback at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x19 and 0x1a, so a new view model makes the next pass
            // re-read progress and type and move both registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is viewModel.progress and 1 is
     * viewModel.type. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableBoolean ViewModelProgress, int fieldId) {
        // Only fieldId 0 marks progress dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableInt ViewModelType, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelType = null;
        androidx.databinding.ObservableBoolean ViewModelProgress = null;
        boolean viewModelProgressGet = false;
        int viewModelTypeGet = 0;
        com.talsaro.app_macrotellect.lessons.history.HistoryViewModel viewModel = this.mViewModel;

        // 0x1b covers every bit except the activity bit 0x4. For example, after setViewModel the
        // flags are 0x8, which matches both 0x19 and 0x1a, so progress and type are both read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        ViewModelProgress = viewModel.getProgress();
                    }
                    // With a null view model, null is registered in slot 0, dropping any earlier
                    // listener, and progress stays false.
                    updateRegistration(0, ViewModelProgress);


                    if (ViewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = ViewModelProgress.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.type
                        ViewModelType = viewModel.getType();
                    }
                    // As with progress, a null view model leaves type at 0 and clears slot 1.
                    updateRegistration(1, ViewModelType);


                    if (ViewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = ViewModelType.get();
                    }
            }
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback98);
            this.questionnaireTv.setOnClickListener(mCallback99);
            this.trainingTv.setOnClickListener(mCallback100);
        }
        // A change to type alone (flags 0x2) skips this block and leaves the loading bar as it
        // was.
        if ((dirtyFlags & 0x19L) != 0) {

            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindProgressVisi(this.loading, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model still reaches these binders, together with type 0.
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindEmptyListTextVisi(this.mboundView7, viewModelTypeGet, viewModel);
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindListData(this.pager, viewModelTypeGet, viewModel);
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindListVisi(this.pager, viewModelTypeGet, viewModel);
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindQuestionnaireVisi(this.tagQuestionnaire, viewModelTypeGet);
            com.talsaro.app_macrotellect.lessons.history.HistoryAdapter.bindTrainingVisi(this.tagTraining, viewModelTypeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.talsaro.app_macrotellect.lessons.history.HistoryActivity activity = null;
        // viewModel
        com.talsaro.app_macrotellect.lessons.history.HistoryViewModel viewModel = null;
        // viewModel != null
        boolean activityJavaLangObjectNull1 = false;
        // viewModel
        com.talsaro.app_macrotellect.lessons.history.HistoryViewModel viewModel1 = null;



        // sourceId is the id each OnClickListener was built with: 1 calls onBack on the activity,
        // and 2 and 3 call checkType with 1 and 2 on the view model. Each case reads the field at
        // click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // activity
                activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBack();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel1 = this.mViewModel;
                activityJavaLangObjectNull1 = (viewModel1) != (null);
                if (activityJavaLangObjectNull1) {


                    viewModel1.checkType(1);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.mViewModel;
                activityJavaLangObjectNull = (viewModel) != (null);
                if (activityJavaLangObjectNull) {


                    viewModel.checkType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
