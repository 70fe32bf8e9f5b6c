/*
 * Declares the views and the view model variable of the patient list layout, plus static ways to
 * obtain an instance. inflate builds the view tree from patient_list_fragment, and bind attaches
 * to a tree that already exists. Both return the concrete binding chosen for that layout, and
 * callers then supply the PatientListViewModel through setViewModel.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class PatientListFragmentBinding extends androidx.databinding.ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirm;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoot;
  // variables
  @Bindable
    protected com.talsaro.app_macrotellect.patient.PatientListViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observables the subclass will register; the
     * view references are fixed here for the binding's lifetime.
     */
    protected PatientListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView confirm
        , androidx.recyclerview.widget.RecyclerView rvRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.rvRoot = rvRoot;
    }
    //getters
    @Nullable
    public com.talsaro.app_macrotellect.patient.PatientListViewModel getViewModel() {
        return mViewModel;
    }
    //setters
    public abstract void setViewModel(@Nullable com.talsaro.app_macrotellect.patient.PatientListViewModel ViewModel);
    @NonNull
    public static PatientListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PatientListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (PatientListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.patient_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static PatientListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PatientListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the caller must attach the returned root view itself.
        return (PatientListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.patient_list_fragment, null, false, component);
    }
    public static PatientListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatientListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a patient_list_fragment layout, because the result is cast
        // to this type.
        return (PatientListFragmentBinding)bind(component, view, R.layout.patient_list_fragment);
    }
}
