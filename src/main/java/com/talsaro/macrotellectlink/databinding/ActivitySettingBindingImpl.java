/*
 * Binds the settings screen layout to a SettingActivity: the activity's getDebugVisi() result
 * drives the visibility of four views, and eight views get click listeners that forward to
 * activity methods. setActivity sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets
 * bit 0x4. executeBindings snapshots and clears these bits, then uses them to decide which parts
 * to redo. Each click goes through _internalCallbackOnClick, which looks up the activity by source
 * id at the moment of the click. The view model is stored but no binding or click handler here
 * reads it.
 */
package com.talsaro.macrotellectlink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.base.ui.BaseBindingAdapter;
import com.talsaro.macrotellectlink.R;
import com.talsaro.macrotellectlink.generated.callback.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings puts top, clear and
        // tv_logoff_account at slots 9, 10 and 11 of the 12-slot bindings array, and the private
        // constructor casts them by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.tv_logoff_account, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks, numbered by source id
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 8 hold views tagged for binding, and
        // slots 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange never
        // has a slot to report. The views are passed in the superclass's parameter order, for
        // example checkApi from slot 6 and clContent from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that each bound view carried so that mapBindings could place it in the
        // array. Views found through sViewsWithIds are located by id, so their tags are not
        // touched here.
        this.checkApi.setTag(null);
        this.clContent.setTag(null);
        this.logout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLogoff.setTag(null);
        this.webtest.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 8);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        // Sets only the invalidate-all bit, so the first pass both computes visibility and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x4 alone already makes both masks in
                // executeBindings match, so any other pending bit adds nothing. The lock pairs
                // with the snapshot taken in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 44, so a caller can tell that the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable ids: 1 = activity, 44 = viewModel
        if (1 == variableId) {
            setActivity((com.talsaro.app_macrotellect.mine.SettingActivity) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.talsaro.app_macrotellect.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talsaro.app_macrotellect.mine.SettingActivity Activity) {
        // Bit 0x1 reruns only the visibility block: 0x1 & 0x5 is nonzero but 0x1 & 0x4 is zero, so
        // listeners are not reattached. They do not need to be, because each one reads mActivity
        // when clicked.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsaro.app_macrotellect.mine.SettingViewModel ViewModel) {
        // Only stores the value. No dirty bit is set and no rebind is requested, since
        // executeBindings reads no view-model expression.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a bit set by another thread during this
        // pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when activity is null, so the four views receive bindVisibility(false)
        // instead of a call on null.
        boolean activityGetDebugViVisibility = false;
        com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;

        // 0x5 combines the activity bit (0x1) and the invalidate-all bit (0x4). For example, flags
        // of 0x1 after setActivity cause getDebugVisi to be read again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (activity != null) {
                    // read activity.getDebugVisi()
                    activityGetDebugViVisibility = activity.getDebugVisi();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BaseBindingAdapter.bindVisibility(this.checkApi, activityGetDebugViVisibility);
            BaseBindingAdapter.bindVisibility(this.mboundView5, activityGetDebugViVisibility);
            BaseBindingAdapter.bindVisibility(this.mboundView7, activityGetDebugViVisibility);
            BaseBindingAdapter.bindVisibility(this.webtest, activityGetDebugViVisibility);
        }
        // Listeners are attached only on a full invalidation and never replaced, because each one
        // dispatches through mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkApi.setOnClickListener(mCallback6);
            this.logout.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback7);
            this.tvLogoff.setOnClickListener(mCallback3);
            this.webtest.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is read at each click, so a click before setActivity, or after
        // setActivity(null), does nothing. Sources 4 and 5 both call startWebTest, and sources 6
        // and 7 both call checkApi, so each of those view pairs acts alike.
        switch(sourceId) {
            case 1: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 5: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startWebTest();
                }
                break;
            }
            case 3: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.logoffAccount();
                }
                break;
            }
            case 6: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.checkApi();
                }
                break;
            }
            case 4: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startWebTest();
                }
                break;
            }
            case 2: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.clearMem();
                }
                break;
            }
            case 8: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.logOut();
                }
                break;
            }
            case 7: {
                // activity
                com.talsaro.app_macrotellect.mine.SettingActivity activity = this.mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.checkApi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
