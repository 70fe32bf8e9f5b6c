/*
 * Declares the binding for the fragment_bluetooth layout: it holds eight views and two bindable
 * variables, a BlueToothSearchedFragment and a BlueToothViewModel. Every inflate and bind overload
 * resolves to the library's inflateInternal or bind with that layout id, filling in the default
 * component when none is passed. The getters return the stored variables, and the abstract setters
 * leave storing, dirty marking and rebinding to a subclass.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.blutooth.view.BlueToothSearchedFragment;
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class FragmentBluetoothBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imSearched;
    @NonNull
    public final RelativeLayout onList;
    @NonNull
    public final RelativeLayout rvTitle;
    @NonNull
    public final TextView searchedMain;
    @NonNull
    public final TextView searchedSub;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
    @Bindable
    protected BlueToothSearchedFragment mFragment;
    @Bindable
    protected BlueToothViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are kept
     * as final fields, and top is typed as a plain View.
     */
    protected FragmentBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imSearched, RelativeLayout onList, RelativeLayout rvTitle, TextView searchedMain, TextView searchedSub, View top, TextView tvName, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imSearched = imSearched;
        this.onList = onList;
        this.rvTitle = rvTitle;
        this.searchedMain = searchedMain;
        this.searchedSub = searchedSub;
        this.top = top;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @NonNull
    public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBluetoothBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable
                    Object component
    ) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bluetooth, null
                , false
                , component);
    }

    @Deprecated
    @NonNull
    public static FragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bluetooth, root
                , attachToRoot
                , component);
    }

    public static FragmentBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBluetoothBinding bind(@NonNull View view,
                                                @Nullable
                                                        Object component) {
        // The cast assumes the view was inflated from fragment_bluetooth.
        return (FragmentBluetoothBinding) bind(component, view, R.layout.fragment_bluetooth);
    }

    @Nullable
    public BlueToothSearchedFragment getFragment() {
        // Holds null until a subclass setter stores a value.
        return mFragment;
    }

    @Nullable
    public BlueToothViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Abstract: the subclass decides whether a new fragment marks any binding dirty and requests a
     * rebind.
     */
    public abstract void setFragment(@Nullable BlueToothSearchedFragment fragment);

    public abstract void setViewModel(@Nullable BlueToothViewModel viewModel);
}
