/*
 * Exposes the views of the user-protocol dialog layout and holds its view model for a concrete
 * subclass to bind. The static inflate and bind methods all resolve to layout_user_procotol. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;

public abstract class LayoutUserProcotolBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserProtocolCon;
    @NonNull
    public final com.talsaro.sport.widget.tab.YDMsgView dialogCancelBut;
    @NonNull
    public final com.talsaro.sport.widget.tab.YDMsgView dialogConfirmBut;
    @NonNull
    public final android.widget.TextView dialogMsg;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.LinearLayout llContentCon;
    /**
     * Protected and marked Bindable so that the subclass can store it in its setter and read it in
     * executeBindings.
     */
    @Bindable
    protected com.dravitro.module.account.vm.UserProcotolViewModel mUserProcotolViewModel;

    protected LayoutUserProcotolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUserProtocolCon
        , com.talsaro.sport.widget.tab.YDMsgView dialogCancelBut
        , com.talsaro.sport.widget.tab.YDMsgView dialogConfirmBut
        , android.widget.TextView dialogMsg
        , android.widget.TextView dialogTitle
        , android.widget.LinearLayout llContentCon
    ) {
        // _localFieldCount is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.clUserProtocolCon = clUserProtocolCon;
        this.dialogCancelBut = dialogCancelBut;
        this.dialogConfirmBut = dialogConfirmBut;
        this.dialogMsg = dialogMsg;
        this.dialogTitle = dialogTitle;
        this.llContentCon = llContentCon;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setUserProcotolViewModel(@Nullable com.dravitro.module.account.vm.UserProcotolViewModel UserProcotolViewModel);

    @Nullable
    public com.dravitro.module.account.vm.UserProcotolViewModel getUserProcotolViewModel() {
        return mUserProcotolViewModel;
    }

    @NonNull
    public static LayoutUserProcotolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserProcotolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout parameters for the inflated
        // views.
        return ViewDataBinding.<LayoutUserProcotolBinding>inflateInternal(inflater, R.layout.layout_user_procotol, root, attachToRoot, component);
}
    @NonNull
    public static LayoutUserProcotolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUserProcotolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<LayoutUserProcotolBinding>inflateInternal(inflater, com.dravitro.module.account.R.layout.layout_user_procotol, null, false, component);
}
    public static LayoutUserProcotolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUserProcotolBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_user_procotol hierarchy, and the result is cast to
        // this type.
        return (LayoutUserProcotolBinding)bind(component, view, com.dravitro.module.account.R.layout.layout_user_procotol);
    }
}
