/*
 * Declares the typed binding for the login-home fragment layout: it exposes the layout's eight
 * views as final fields and holds the two variables the layout's expressions read, the fragment
 * and its view model. Static inflate and bind overloads create an instance through ViewDataBinding
 * for R.layout.account_fragment_macro_login_home, and the concrete subclass does the wiring. Views
 * update only after the variables are set through the abstract setters.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.MacroLoginHomeFragment;
import com.dravitro.module.account.vm.MacroLoginHomeViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class AccountFragmentMacroLoginHomeBinding extends ViewDataBinding {

    /**
     * Stays null until setFragment is called; clicks that arrive while it is null are dropped.
     */
    @Bindable
    protected MacroLoginHomeFragment fragment;
    /**
     * Stays null until setViewModel is called; until then the bound fields show no text and typed
     * text is not stored anywhere.
     */
    @Bindable
    protected MacroLoginHomeViewModel viewModel;

    /**
     * The subclass resolves each view from its mapped view array and passes them in this fixed
     * order. The local field count tells the base class how many observable slots it may register.
     */
    protected AccountFragmentMacroLoginHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btLogin, DrawableEndEditText deetPhoneNum,
            DrawableEndEditText deetVerifyCode, AppCompatImageView ivAgreement,
            AppCompatImageView ivLogo, LinearLayoutCompat llAgreementCon, TextView tvAgreement,
            AppCompatTextView tvSendVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.deetPhoneNum = deetPhoneNum;
        this.deetVerifyCode = deetVerifyCode;
        this.ivAgreement = ivAgreement;
        this.ivLogo = ivLogo;
        this.llAgreementCon = llAgreementCon;
        this.tvAgreement = tvAgreement;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    @NonNull
    public final AppCompatButton btLogin;

    @NonNull
    public final DrawableEndEditText deetPhoneNum;

    @NonNull
    public final DrawableEndEditText deetVerifyCode;

    @NonNull
    public final AppCompatImageView ivAgreement;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final LinearLayoutCompat llAgreementCon;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvSendVerifyCode;

    @NonNull
    public static AccountFragmentMacroLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentMacroLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with this layout's id, so the returned object is the
        // subclass built for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment_macro_login_home, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentMacroLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentMacroLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller must place the root view in
        // its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_fragment_macro_login_home, null, false, component);
    }

    public static AccountFragmentMacroLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentMacroLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated copy of this layout; the result is
        // cast to this binding type.
        return (AccountFragmentMacroLoginHomeBinding) ViewDataBinding.bind(component, view, R.layout.account_fragment_macro_login_home);
    }

    /**
     * The implementation stores the value, marks its dirty bit, notifies property listeners and
     * requests a rebind. The getter below only returns the stored field.
     */
    public abstract void setFragment(@Nullable MacroLoginHomeFragment fragment);

    @Nullable
    public MacroLoginHomeFragment getFragment() {
        return fragment;
    }

    /**
     * The implementation stores the value and schedules a rebind that rereads every view-model
     * observable; the getter just returns the field.
     */
    public abstract void setViewModel(@Nullable MacroLoginHomeViewModel viewModel);

    @Nullable
    public MacroLoginHomeViewModel getViewModel() {
        return viewModel;
    }
}
