/*
 * Declares the view handles and the two bindable variables of the number-and-password login
 * layout, plus static entry points that inflate or attach to it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_login_number
 * layout, and the result is cast to this type. The setters are abstract: the concrete class stores
 * the value and schedules the view refresh, while the getters here simply return what was stored.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.ui.fragment.LoginNumberFragment;
import com.dravitro.module.account.vm.LoginNumberViewModel;

public abstract class FragmentLoginNumberBinding extends ViewDataBinding {

    /**
     * Stores the views found in the inflated layout; they are final, so the handles stay fixed for
     * the life of the binding while only the two variables change.
     */
    protected FragmentLoginNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btLogin
        , com.dravitro.module.base.ui.widget.DrawableEndEditText deetNumber
        , com.dravitro.module.base.ui.widget.DrawableEndEditText deetPassword
        , androidx.appcompat.widget.AppCompatImageView ivArrowRight
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , androidx.appcompat.widget.AppCompatTextView tvSchoolSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.deetNumber = deetNumber;
        this.deetPassword = deetPassword;
        this.ivArrowRight = ivArrowRight;
        this.ivLogo = ivLogo;
        this.tvSchoolSelect = tvSchoolSelect;
    }
    /**
     * Last fragment passed to setFragment, null until one is set; the click handlers read it when
     * a click happens.
     */
    @Bindable
    protected LoginNumberFragment mFragment;
    /**
     * Last view model passed to setViewModel, null until one is set.
     */
    @Bindable
    protected LoginNumberViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btLogin;
    @NonNull
    public final com.dravitro.module.base.ui.widget.DrawableEndEditText deetNumber;
    @NonNull
    public final com.dravitro.module.base.ui.widget.DrawableEndEditText deetPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivArrowRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSchoolSelect;
    public abstract void setFragment(@Nullable LoginNumberFragment Fragment);
    @Nullable
    public LoginNumberFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable LoginNumberViewModel ViewModel);
    @Nullable
    public LoginNumberViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view gets no parent layout parameters and stays unattached.
     */
    @NonNull
    public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here matches the parentless overload above.
        return (FragmentLoginNumberBinding)ViewDataBinding.inflateInternal(inflater, com.dravitro.module.account.R.layout.fragment_login_number, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentLoginNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLoginNumberBinding)ViewDataBinding.inflateInternal(inflater, com.dravitro.module.account.R.layout.fragment_login_number, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from fragment_login_number; the layout id is passed so the
     * matching binding class is created for it.
     */
    public static FragmentLoginNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginNumberBinding)ViewDataBinding.bind(component, view, com.dravitro.module.account.R.layout.fragment_login_number);
    }
}
