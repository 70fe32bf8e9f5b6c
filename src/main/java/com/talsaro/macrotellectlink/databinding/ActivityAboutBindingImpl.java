/*
 * Concrete binding for activity_about: it locates the views, shows viewModel.appName in
 * tvAppVersion and finishes the bound activity when mboundView1 is clicked. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Bit 0 is appName, bit 1 activity, bit
 * 2 viewModel and bit 3 the one-time attachment of the click listener.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.BR;
import com.talsaro.macrotellectlink.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.talsaro.macrotellectlink.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2, the root, mboundView1 and
        // tvAppVersion, get no entry because they are found by their tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_back, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.device_icon, 6);
    }
    /**
     * Starts with all bits set, so a binding is pending until the constructor's invalidateAll
     * narrows it to bit 3.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback85;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled 7 slots (0 to 6); the single local field is the appName observable,
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.talsaro.macrotellectlink.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet the 0xd mask in executeBindings includes it (0x8 & 0xd =
                // 0x8), so a full invalidate both reloads appName and attaches the click listener.
                mDirtyFlags = 8L;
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
        boolean variableSet = true;
        if (com.talsaro.macrotellectlink.BR.activity == variableId) {
            setActivity((com.talsaro.app_macrotellect.mine.AboutActivity) variable);
        }
        else if (com.talsaro.macrotellectlink.BR.viewModel == variableId) {
            setViewModel((com.talsaro.app_macrotellect.mine.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.mine.AboutActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so this only schedules a
            // rebind; the click callback reads this.activity when it fires, so the new value still
            // takes effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.mine.AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-reads appName from the new view model and
            // re-registers it, while 0x4 & 0x8 = 0 leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppName(androidx.databinding.ObservableField<java.lang.String> ViewModelAppName, int fieldId) {
        // Only a whole-object change (BR._all) marks appName dirty; for any other field id it
        // returns false and sets no bit.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while this pass runs
            // set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppNameGet = null;
        com.talsaro.app_macrotellect.mine.AboutViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.ObservableField<java.lang.String> viewModelAppName = null;
            if (viewModel != null) {
                // read viewModel.appName
                viewModelAppName = viewModel.getAppName();
            }
            // Points local field 0 at the current appName observable, so its later changes arrive
            // in onFieldChange case 0.
            updateRegistration(0, viewModelAppName);


            if (viewModelAppName != null) {
                // read viewModel.appName.get()
                viewModelAppNameGet = viewModelAppName.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelAppNameGet stays null when viewModel, appName or its value is null, so the
            // text is then set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, viewModelAppNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.talsaro.app_macrotellect.mine.AboutActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A click before any activity is set does nothing.
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.appName
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
