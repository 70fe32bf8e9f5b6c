/*
 * Binds PwdModifyConfirmViewModel to a root LinearLayoutCompat that holds one button. The button's
 * text is a formatted string holding the countdown from the view model's verify-code helper.
 * executeBindings reads it again whenever the view model is set or the ObservableInt behind the
 * countdown changes. A click goes through mCallback1 into _internalCallbackOnClick and on to
 * back(). Changes only set bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings later consumes those bits.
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

/**
 * Binding for the password-modified confirm layout: one button that shows the countdown back to
 * the login page and calls back() on click.
 */
public class AccountSecurityFragmentModifyConfirmBindingImpl extends AccountSecurityFragmentModifyConfirmBinding implements com.dravitro.module.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a countdown change, 0x2 a new view model and 0x4 a full invalidation; the
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountSecurityFragmentModifyConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into bindings: index 0 is the root layout and index 1 is
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountSecurityFragmentModifyConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; slot 0 holds the countdown registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.dravitro.module.account.generated.callback.OnClickListener(this, 1);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCodeHelperCountDown((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeHelperCountDown(androidx.databinding.ObservableInt ViewModelVerifyCodeHelperCountDown, int fieldId) {
        // Only a whole-object change, which is what ObservableInt.set sends, marks the countdown
        // dirty; other field ids are ignored and return false.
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
        if (BR.viewModel == variableId) {
                setViewModel((com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners about this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the
        // rebind sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1AndroidStringSecurityModifyPasswordBackLoginCountDownViewModelVerifyCodeHelperCountDown = null;
        androidx.databinding.ObservableInt viewModelVerifyCodeHelperCountDown = null;
        int viewModelVerifyCodeHelperCountDownGet = 0;
        com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel viewModel = this.viewModel;
        com.dravitro.module.base.util.VerifyCodeHelper viewModelVerifyCodeHelper = null;

        // Any of the three bits recomputes the text. A null view model, helper or countdown leaves
        // the count at 0, so the button still shows the string, formatted with 0; with a countdown
        // of 5 it is formatted with 5.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelVerifyCodeHelper = viewModel.getVerifyCodeHelper();
                }

                if (viewModelVerifyCodeHelper != null) {
                    viewModelVerifyCodeHelperCountDown = viewModelVerifyCodeHelper.getCountDown();
                }
            // Called even with null, so the listener moves from an old countdown object to the
            // current one, or is dropped.
            updateRegistration(0, viewModelVerifyCodeHelperCountDown);

                if (viewModelVerifyCodeHelperCountDown != null) {
                    viewModelVerifyCodeHelperCountDownGet = viewModelVerifyCodeHelperCountDown.get();
                }

                mboundView1AndroidStringSecurityModifyPasswordBackLoginCountDownViewModelVerifyCodeHelperCountDown = mboundView1.getResources().getString(R.string.security_modify_password_back_login_count_down, viewModelVerifyCodeHelperCountDownGet);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and not again
        // when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringSecurityModifyPasswordBackLoginCountDownViewModelVerifyCodeHelperCountDown);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The click does nothing while no view model is set; sourceId is not checked because this
        // layout has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.back();
        }
    }
}
