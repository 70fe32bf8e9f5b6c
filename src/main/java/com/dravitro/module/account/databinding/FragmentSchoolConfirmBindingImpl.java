/*
 * Connects the school confirm layout, a LinearLayoutCompat root and one button, to a
 * SubmitApplicationViewModel: the button shows a countdown string and a click calls back().
 * executeBindings walks viewModel, then verifyCodeHelper, then countDown, observes that
 * ObservableInt as local field 0, and formats its value with
 * R.string.school_submit_apply_count_down. Dirty bits, guarded by a lock on this, mean 0x1
 * countdown changed, 0x4 new view model and 0x8 full rebind. The fragment variable is stored but
 * sets no bit, so changing it never causes a rebind.
 */
package com.dravitro.module.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.BR;
import com.dravitro.module.account.R;

public class FragmentSchoolConfirmBindingImpl extends FragmentSchoolConfirmBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSchoolConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings uses for the countdown
        // ObservableInt.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback17 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in both masks tested by executeBindings, so a full invalidation sets
            // the listener and recomputes the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the countdown registered in executeBindings, so the cast
                // matches what was stored.
                return onChangeViewModelVerifyCodeHelperCountDown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeHelperCountDown(androidx.databinding.ObservableInt ViewModelVerifyCodeHelperCountDown, int fieldId) {
        // Only BR._all counts, which is the id an ObservableInt reports when its value is set; any
        // other field id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((com.dravitro.module.account.school.SchoolConfirmFragment) variable);
        }
        else if (BR.viewModel == variableId) {
                setViewModel((com.dravitro.module.account.vm.school.SubmitApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dravitro.module.account.school.SchoolConfirmFragment Fragment) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads the fragment.
        this.fragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.school.SubmitApplicationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-walk the chain from the new view model and
            // re-register its countdown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetJavaLangStringPlusViewModelVerifyCodeHelperCountDownGetDefaultINT = null;
        int viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetIntDefaultINT = 0;
        androidx.databinding.ObservableInt viewModelVerifyCodeHelperCountDown = null;
        int viewModelVerifyCodeHelperCountDownGetDefaultINT = 0;
        com.dravitro.module.account.vm.school.SubmitApplicationViewModel viewModel = this.viewModel;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelGetVerifyCodeHelper = null;

        // 0xd is 0x1|0x4|0x8, so a countdown tick, a new view model or a full rebind all recompute
        // the text; for example a tick leaves 0x1, and 0x1 & 0xd is nonzero.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model or helper leaves the countdown null, which carries through to
                // the registration and the default value below.
                if (viewModel != null) {
                    // read viewModel.verifyCodeHelper
                    viewModelGetVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                }


                if (viewModelGetVerifyCodeHelper != null) {
                    // read viewModel.verifyCodeHelper.countDown
                    viewModelVerifyCodeHelperCountDown = viewModelGetVerifyCodeHelper.getCountDown();
                }
            // Registering at slot 0 replaces the previously observed object; passing null stops
            // observing, so an old view model's countdown no longer triggers rebinds.
            updateRegistration(0, viewModelVerifyCodeHelperCountDown);


                // A missing countdown leaves the value at 0, so the string is still formatted,
                // with 0; a value of 42 is formatted as 42.
                if (viewModelVerifyCodeHelperCountDown != null) {
                    // read viewModel.verifyCodeHelper.countDown.get()
                    viewModelVerifyCodeHelperCountDownGetDefaultINT = viewModelVerifyCodeHelperCountDown.get();
                }


                // read viewModel.verifyCodeHelper.countDown.get(), 0 when absent
                viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetIntDefaultINT = (int)(viewModelVerifyCodeHelperCountDownGetDefaultINT);


                // count down text for the button
                viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetJavaLangStringPlusViewModelVerifyCodeHelperCountDownGetDefaultINT = (java.lang.String) (mboundView1.getResources().getString(R.string.school_submit_apply_count_down, viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetIntDefaultINT));
        }
        // The click listener is attached only on a full rebind, not on every tick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the computation above, so the text is set exactly when it
            // was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetVerifyCodeHelperCountDownJavaLangObjectNullViewModelVerifyCodeHelperCountDownGetJavaLangStringPlusViewModelVerifyCodeHelperCountDownGetDefaultINT);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravitro.module.account.vm.school.SubmitApplicationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is ignored because only one callback, id 1, exists in this layout.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // back() runs only when a view model is set; otherwise the click does nothing.
            viewModel.back();
        }
    }
}
