/*
 * Declares the binding for the change_mode_popup_window_layout layout: it holds the six views of
 * the EEG and massage pattern items and two bindable variables, a WaveRealTimeFragment stored as
 * activity and a MainViewModel. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, filling in the default component when none is
 * passed. The getters return the stored variables, while the abstract setters are left to a
 * subclass that also marks bindings dirty.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.main.WaveRealTimeFragment;
import com.talsaro.app_macrotellect.viewmodel.MainViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ChangeModePopupWindowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPatternEeg;
    @NonNull
    public final ConstraintLayout clPatternMassage;
    @NonNull
    public final ImageView ivPatternEeg;
    @NonNull
    public final ImageView ivPatternMassage;
    @NonNull
    public final TextView tvPatternEeg;
    @NonNull
    public final TextView tvPatternMassage;
    @Bindable
    protected WaveRealTimeFragment mActivity;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track. The
     * view arguments are stored unchanged as final fields.
     */
    protected ChangeModePopupWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout clPatternEeg, ConstraintLayout clPatternMassage, ImageView ivPatternEeg, ImageView ivPatternMassage, TextView tvPatternEeg, TextView tvPatternMassage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPatternEeg = clPatternEeg;
        this.clPatternMassage = clPatternMassage;
        this.ivPatternEeg = ivPatternEeg;
        this.ivPatternMassage = ivPatternMassage;
        this.tvPatternEeg = tvPatternEeg;
        this.tvPatternMassage = tvPatternMassage;
    }

    @NonNull
    public static ChangeModePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeModePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeModePopupWindowLayoutBinding inflate(
            @NonNull LayoutInflater inflater
            , @Nullable
                    Object component
    ) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_mode_popup_window_layout, null
                , false
                , component);
    }

    @Deprecated
    @NonNull
    public static ChangeModePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_mode_popup_window_layout, root
                , attachToRoot
                , component);
    }

    public static ChangeModePopupWindowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeModePopupWindowLayoutBinding bind(@NonNull View view,
                                                          @Nullable
                                                                  Object component) {
        // The cast assumes the view was inflated from change_mode_popup_window_layout.
        return (ChangeModePopupWindowLayoutBinding) bind(component, view, R.layout.change_mode_popup_window_layout);
    }

    @Nullable
    public WaveRealTimeFragment getActivity() {
        // Holds null until a subclass setter stores a value.
        return mActivity;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The subclass in this document stores the argument in mActivity, sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable WaveRealTimeFragment activity);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
