/*
 * Binds the lesson layout to a LessonFragmentViewModel and a LessonFragment. The view model's
 * lessons ObservableField and showProgress ObservableBoolean are registered as local fields 0 and
 * 1. Their changes, along with the setters and invalidateAll, set bits in mDirtyFlags.
 * executeBindings clears those bits and uses them to pick which updates to run: binding the
 * lessons into the RecyclerView, toggling a container's visibility, and, on full invalidation
 * only, loading the banner image and attaching two click listeners. Those listeners call back into
 * _internalCallbackOnClick, which forwards each click to the fragment held at that moment.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsaro.app_macrotellect.lessons.main.LessonFragment;
import com.talsaro.app_macrotellect.lessons.training.adapter.LessonBindAdapter;
import com.talsaro.macrotellectlink.R;

public class FragmentLesssonBindingImpl extends FragmentLesssonBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only top and subTitle are found by id, in slots 5 and 6. The constructor reads slots 0
        // to 4 for the root RelativeLayout, the two ImageViews, the RecyclerView and the
        // RelativeLayout whose visibility follows showProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Both listeners are built once in the constructor. mCallback27 carries source id 2, which
     * leads to clickImage; mCallback26 carries source id 1, which leads to toHistory.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentLesssonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLesssonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observable fields: lessons at 0 and showProgress at 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.lessonList.setTag(null);
        this.liangbiao.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside all three update masks (0x19, 0x1a and 0x10), so a full
                // invalidation rebinds the list, the visibility, the banner and both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same routing as the Bluetooth binding: 16 goes to the fragment, 44 to the view model,
        // and any other id returns false.
        if (16 == variableId) {
            setFragment((com.talsaro.app_macrotellect.lessons.main.LessonFragment) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.lessons.main.LessonFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talsaro.app_macrotellect.lessons.main.LessonFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls in none of the three update masks. This works because the click
            // handlers read this.fragment when a click happens, so a new fragment takes effect
            // without re-attaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.lessons.main.LessonFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model causes both lessons and
            // showProgress to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the lessons field and local id 1 is showProgress. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLessons((androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.TrainingList>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLessons(androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.TrainingList> ViewModelLessons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x2, which is inside the 0x1a visibility
        // mask.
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaro.app_macrotellect.lessons.main.LessonFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.talsaro.app_macrotellect.lessons.training.data.TrainingList> viewModelLessons = null;
        com.talsaro.app_macrotellect.lessons.training.data.TrainingList viewModelLessonsGet = null;
        androidx.databinding.ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressGet = false;
        int viewDataBindingMboundView4AndroidViewViewVISIBLEViewDataBindingMboundView4AndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning full refresh, a new view model, or a change to
            // lessons.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lessons
                        viewModelLessons = viewModel.getLessons();
                    }
                    // Registers even when the field is null. This replaces the slot 0 registration
                    // held for any previous view model.
                    updateRegistration(0, viewModelLessons);


                    if (viewModelLessons != null) {
                        // read viewModel.lessons.get()
                        viewModelLessonsGet = viewModelLessons.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, meaning full refresh, a new view model, or a change to
            // showProgress.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateRegistration(1, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.get()
                        viewModelShowProgressGet = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowProgressGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                    viewDataBindingMboundView4AndroidViewViewVISIBLEViewDataBindingMboundView4AndroidViewViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the view model, its lessons field or that field's value is null.
            LessonBindAdapter.bindLesson(this.lessonList, viewModelLessonsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The default banner image and both click listeners depend on no variable, so they are
            // set only under the full-refresh bit 0x10.
            LessonBindAdapter.bindUrlImage(this.liangbiao, R.mipmap.lesson_banner_default);
            this.liangbiao.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When showProgress is true the container becomes VISIBLE. When it is false, or when
            // the view model or field is null, viewModelShowProgressGet keeps its default of false
            // and the container becomes GONE.
            this.mboundView4.setVisibility(viewDataBindingMboundView4AndroidViewViewVISIBLEViewDataBindingMboundView4AndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads this.fragment at click time and does nothing if it is null, so a click
        // before setFragment is dropped.
        switch (sourceId) {
            case 1: {
                LessonFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.toHistory();
                }
                break;
            }
            case 2: {
                LessonFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.clickImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
