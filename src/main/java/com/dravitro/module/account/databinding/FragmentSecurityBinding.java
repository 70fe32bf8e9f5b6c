/*
 * Declares the binding type for the fragment_security layout, which holds the tvInfo text view and
 * three bindable variables. Its static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component argument fill in DataBindingUtil's default component. The setters are
 * abstract, so storing a variable and scheduling a rebind is left to the subclass.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;

public abstract class FragmentSecurityBinding extends ViewDataBinding {

    /**
     * These fields are written by the subclass setters; the getters here only return them.
     */
    @Bindable
    protected com.dravitro.module.account.bean.SecurityInfoBean securityInfo;
    @Bindable
    protected com.dravitro.module.account.ui.fragment.SecurityFragment fragment;
    @Bindable
    protected com.dravitro.module.account.vm.security.SecurityViewModel viewModel;
    @NonNull
    public final TextView tvInfo;

    protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvInfo
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is unattached and has no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and with attachToRoot false.
        return (FragmentSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security, null, false, bindingComponent);
    }

    @Nullable
    public com.dravitro.module.account.bean.SecurityInfoBean getSecurityInfo() {
        return this.securityInfo;
    }

    public abstract void setSecurityInfo(@Nullable com.dravitro.module.account.bean.SecurityInfoBean SecurityInfo);

    public static FragmentSecurityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.dravitro.module.account.ui.fragment.SecurityFragment getFragment() {
        return this.fragment;
    }

    public abstract void setFragment(@Nullable com.dravitro.module.account.ui.fragment.SecurityFragment Fragment);

    @Deprecated
    @NonNull
    public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root.
        return (FragmentSecurityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
    }

    @Nullable
    public com.dravitro.module.account.vm.security.SecurityViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from fragment_security; the cast assumes the result is of
        // this type.
        return (FragmentSecurityBinding) ViewDataBinding.bind(component, view, R.layout.fragment_security);
    }

    public abstract void setViewModel(@Nullable com.dravitro.module.account.vm.security.SecurityViewModel ViewModel);
}
