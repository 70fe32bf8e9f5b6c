/*
 * Declares the typed binding for the login activity layout, exposing its navigation host container
 * and the view with id top as final fields. All four inflate overloads and both bind overloads go
 * through ViewDataBinding for R.layout.account_activity_macro_login, and the ones without a
 * component argument pass DataBindingUtil's default component. The layout declares no variables,
 * so this binding only gives typed access to these two views.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.R;

public abstract class AccountActivityMacroLoginBinding extends ViewDataBinding {

    /**
     * The subclass passes in the views it has already found in the inflated tree, and this
     * constructor stores them in the final fields.
     */
    protected AccountActivityMacroLoginBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView loginNavHostFragment, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginNavHostFragment = loginNavHostFragment;
        this.top = top;
    }

    @NonNull
    public final FragmentContainerView loginNavHostFragment;

    @NonNull
    public final View top;

    @NonNull
    public static AccountActivityMacroLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityMacroLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_macro_login, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityMacroLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityMacroLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_macro_login, null, false, component);
    }

    public static AccountActivityMacroLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityMacroLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an already inflated copy of this layout and casts the result to
        // this type.
        return (AccountActivityMacroLoginBinding) ViewDataBinding.bind(component, view, R.layout.account_activity_macro_login);
    }
}
