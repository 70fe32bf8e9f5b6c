/*
 * Abstract holder for the type data item layout, whose only view is a single TextView and whose
 * only variable is a type data bean. The short static inflate and bind methods pass the default
 * binding component on to the forms that take one, which inflate or bind macro_item_type_data. The
 * subclass supplies setBean and the code that writes the bean into the view.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class MacroItemTypeDataBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvTypeData;
    /**
     * Protected so the subclass setter can store into it; getBean returns the last value set, or
     * null before any set.
     */
    @Bindable
    protected com.talsaro.app_macrotellect.data.TypeDataBean bean;

    protected MacroItemTypeDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTypeData
        ) {
        // _localFieldCount is how many observable fields the subclass watches; the text view
        // arrives already located and is only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTypeData = tvTypeData;
    }

    public abstract void setBean(@Nullable com.talsaro.app_macrotellect.data.TypeDataBean bean);
    @Nullable
    public com.talsaro.app_macrotellect.data.TypeDataBean getBean() {
        return bean;
    }

    @NonNull
    public static MacroItemTypeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MacroItemTypeDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MacroItemTypeDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MacroItemTypeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // both cases.
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_type_data, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MacroItemTypeDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_type_data, null, false, component);
    }
    @Deprecated
    public static MacroItemTypeDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind call is cast to this type for the macro_item_type_data
        // layout.
        return (MacroItemTypeDataBinding)bind(component, view, R.layout.macro_item_type_data);
    }
}
