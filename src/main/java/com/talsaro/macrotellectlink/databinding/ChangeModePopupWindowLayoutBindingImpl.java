/*
 * Binds the mode popup so the EEG and massage items show as selected according to the view model's
 * ObservableInt pattern, and sends clicks on both items to the fragment's onClick. executeBindings
 * registers a listener on the pattern in observable slot 0, and a change to it sets dirty bit 0x1
 * through onFieldChange. setActivity, setViewModel and invalidateAll set bits 0x2, 0x4 and 0x8.
 * Each pass snapshots and clears the bits, recomputes selection when any bit in 0xd is set, and
 * attaches listeners only on a full invalidation.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.main.WaveRealTimeFragment;
import com.talsaro.app_macrotellect.viewmodel.MainViewModel;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class ChangeModePopupWindowLayoutBindingImpl extends ChangeModePopupWindowLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and text views land at slots 3 to 6 of the 7-slot bindings array. Slots 0 to 2
        // hold mboundView0 and the two item containers.
        sViewsWithIds.put(R.id.iv_pattern_eeg, 3);
        sViewsWithIds.put(R.id.tv_pattern_eeg, 4);
        sViewsWithIds.put(R.id.iv_pattern_massage, 5);
        sViewsWithIds.put(R.id.tv_pattern_massage, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChangeModePopupWindowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChangeModePopupWindowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the viewModel.pattern observable registered in
        // executeBindings.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
        this.clPatternEeg.setTag(null);
        this.clPatternMassage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies both the 0xd and 0x8 masks, so the first pass computes selection
            // and also attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 1 = activity, 44 = viewModel
        if (1 == variableId) {
            setActivity((WaveRealTimeFragment) variable);
        } else if (44 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable WaveRealTimeFragment Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 is outside both masks used by executeBindings, so this rebind changes
            // nothing on screen. Clicks still reach the new fragment because they read mActivity
            // when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 reruns the selection block, which fetches the new view model's pattern and
            // moves the slot-0 registration onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a report for any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPattern((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPattern(androidx.databinding.ObservableInt ViewModelPattern, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a bit set during this pass is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPattern = null;
        int viewModelPatternGet = 0;
        boolean viewModelPatternEeg = false;
        boolean viewModelPatternMassage = false;
        com.talsaro.app_macrotellect.viewmodel.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getPattern()
                viewModelPattern = viewModel.getPattern();
            }
            // Runs even when viewModelPattern is null, which drops any listener left on a previous
            // view model's pattern so that it stops marking this binding dirty.
            updateRegistration(0, viewModelPattern);


            if (viewModelPattern != null) {
                // read viewModel.getPattern().get()
                viewModelPatternGet = viewModelPattern.get();
            }

            // pattern 1 selects the EEG item, pattern 2 the massage item
            viewModelPatternEeg = viewModelPatternGet == 1;
            // A value other than 1 or 2 leaves both items unselected, including the default 0 when
            // viewModel or its pattern is null. For example, a pattern of 2 gives EEG false and
            // massage true.
            viewModelPatternMassage = viewModelPatternGet == 2;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.clPatternEeg.setSelected(viewModelPatternEeg);
            this.clPatternMassage.setSelected(viewModelPatternMassage);
        }
        // Listeners are attached only on a full invalidation, because each one reads mActivity
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clPatternEeg.setOnClickListener(mCallback1);
            this.clPatternMassage.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mActivity is read per click, so the click is ignored while no fragment is set. The
        // fragment tells the two items apart by the View it receives.
        switch (sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.talsaro.app_macrotellect.main.WaveRealTimeFragment activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.talsaro.app_macrotellect.main.WaveRealTimeFragment activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pattern
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
