/*
 * Declares the views and variables of the login home layout, along with the static entry points
 * that produce a binding for it. The factory methods either inflate fragment_login_home or attach
 * to a view that is already inflated. They pass DataBindingUtil's default component when none is
 * given and cast the library's result to this type. The constructor only stores the views it is
 * handed. The two variable setters are abstract, so a subclass must store mFragment and mViewModel
 * and decide what a change triggers, while the getters return those fields as they stand, null
 * until set.
 */
package com.dravitro.module.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginHomeBinding extends ViewDataBinding {

    /**
     * Each view field is filled once in the constructor and never reassigned, so a reference to it
     * stays valid for the binding's life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btLogin;
    @NonNull
    public final com.dravitro.module.base.ui.widget.DrawableEndEditText deetPhoneNum;
    @NonNull
    public final com.dravitro.module.base.ui.widget.DrawableEndEditText deetVerifyCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFaceLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMoreLogin;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAgreementCon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMoreWayTipsCon;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFaceLoginTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoreLoginTips;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendVerifyCode;
    @Bindable
    protected com.dravitro.module.account.ui.fragment.LoginHomeFragment mFragment;
    @Bindable
    protected com.dravitro.module.account.vm.LoginHomeViewModel mViewModel;

    protected FragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btLogin
        , com.dravitro.module.base.ui.widget.DrawableEndEditText deetPhoneNum
        , com.dravitro.module.base.ui.widget.DrawableEndEditText deetVerifyCode
        , androidx.appcompat.widget.AppCompatImageView ivAgreement
        , androidx.appcompat.widget.AppCompatImageView ivFaceLogin
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , androidx.appcompat.widget.AppCompatImageView ivMoreLogin
        , androidx.appcompat.widget.LinearLayoutCompat llAgreementCon
        , androidx.appcompat.widget.LinearLayoutCompat llMoreWayTipsCon
        , android.widget.TextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvFaceLoginTips
        , androidx.appcompat.widget.AppCompatTextView tvMoreLoginTips
        , androidx.appcompat.widget.AppCompatTextView tvSendVerifyCode
    ) {
        // The base class must be built before the view fields are stored. The local field count
        // tells it how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.deetPhoneNum = deetPhoneNum;
        this.deetVerifyCode = deetVerifyCode;
        this.ivAgreement = ivAgreement;
        this.ivFaceLogin = ivFaceLogin;
        this.ivLogo = ivLogo;
        this.ivMoreLogin = ivMoreLogin;
        this.llAgreementCon = llAgreementCon;
        this.llMoreWayTipsCon = llMoreWayTipsCon;
        this.tvAgreement = tvAgreement;
        this.tvFaceLoginTips = tvFaceLoginTips;
        this.tvMoreLoginTips = tvMoreLoginTips;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    /**
     * The concrete binding implements this and decides whether a new fragment triggers a rebind.
     */
    public abstract void setFragment(@Nullable com.dravitro.module.account.ui.fragment.LoginHomeFragment Fragment);
    @Nullable
    public com.dravitro.module.account.ui.fragment.LoginHomeFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.dravitro.module.account.vm.LoginHomeViewModel ViewModel);
    @Nullable
    public com.dravitro.module.account.vm.LoginHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing root lets the inflated views take layout parameters from that parent, even when
     * attachToRoot is false.
     */
    @androidx.annotation.NonNull
    public static FragmentLoginHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentLoginHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal looks up fragment_login_home, and the cast assumes that the binding made
        // for that layout is this type or a subclass of it.
        return (FragmentLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, com.dravitro.module.account.R.layout.fragment_login_home, root, attachToRoot, bindingComponent);
    }
    /**
     * This inflates with no parent and without attaching, so the caller must add the returned root
     * to a view hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static FragmentLoginHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentLoginHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentLoginHomeBinding)ViewDataBinding.inflateInternal(inflater, com.dravitro.module.account.R.layout.fragment_login_home, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a fragment_login_home inflation, since the result is cast to
     * this type.
     */
    public static FragmentLoginHomeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginHomeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentLoginHomeBinding)ViewDataBinding.bind(bindingComponent, view, com.dravitro.module.account.R.layout.fragment_login_home);
    }
}
