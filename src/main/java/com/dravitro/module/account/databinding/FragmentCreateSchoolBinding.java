/*
 * Declares the binding for the fragment_create_school layout. It holds final references to the
 * address field, the apply-create container, two RecyclerViews and two text views, plus three
 * bindable variables for create info, the fragment and the view model. The static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_create_school. They use DataBindingUtil's default component when none is given
 * and cast the result to this type.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.ui.CreateSchoolInfoBean;
import com.dravitro.module.account.ui.fragment.CreateSchoolFragment;
import com.dravitro.module.account.vm.school.CreateSchoolViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class FragmentCreateSchoolBinding extends ViewDataBinding {

    /**
     * Bindable variables hold the last values passed to the setters and stay null until set.
     */
    @Bindable
    protected CreateSchoolInfoBean mCreateInfo;
    @Bindable
    protected CreateSchoolFragment mFragment;
    @Bindable
    protected CreateSchoolViewModel mViewModel;

    /**
     * View references are taken once here and never reassigned, so they stay valid for the
     * binding's lifetime; _localFieldCount sizes the observable slots the base class tracks.
     */
    protected FragmentCreateSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawableEndEditText etSchoolAddress, LinearLayoutCompat llcApplyCreateSchool
        , RecyclerView rvSchoolTeachType, RecyclerView rvSchoolType, AppCompatTextView tvSchoolTeachType
        , AppCompatTextView tvSchoolType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSchoolAddress = etSchoolAddress;
        this.llcApplyCreateSchool = llcApplyCreateSchool;
        this.rvSchoolTeachType = rvSchoolTeachType;
        this.rvSchoolType = rvSchoolType;
        this.tvSchoolTeachType = tvSchoolTeachType;
        this.tvSchoolType = tvSchoolType;
    }
    /**
     * These setters are abstract, so each concrete binding decides how the stored value is marked
     * dirty and rebound.
     */
    public abstract void setCreateInfo(@Nullable CreateSchoolInfoBean CreateInfo);
    public abstract void setFragment(@Nullable CreateSchoolFragment Fragment);
    public abstract void setViewModel(@Nullable CreateSchoolViewModel ViewModel);
    /**
     * Returns the field as last assigned, without triggering any binding.
     */
    public @Nullable CreateSchoolInfoBean getCreateInfo() {
        return mCreateInfo;
    }
    public @Nullable CreateSchoolFragment getFragment() {
        return mFragment;
    }

    public @Nullable CreateSchoolViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Assigned in the constructor from the views the base class resolved out of the layout.
     */
    @NonNull
    public final com.dravitro.module.base.ui.widget.DrawableEndEditText etSchoolAddress;
    @NonNull
    public final LinearLayoutCompat llcApplyCreateSchool;
    @NonNull
    public final RecyclerView rvSchoolTeachType;
    @NonNull
    public final RecyclerView rvSchoolType;
    @NonNull
    public final AppCompatTextView tvSchoolTeachType;
    @NonNull
    public final AppCompatTextView tvSchoolType;
    /**
     * Uses the default component; attachToRoot true adds the inflated view to root, while false
     * uses root only for layout params.
     */
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component; root is null and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (FragmentCreateSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_school, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentCreateSchoolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentCreateSchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_school, root, attachToRoot, _bindingComponent);
    }
    /**
     * Binds to an already-inflated view of this layout rather than inflating a new one.
     */
    public static FragmentCreateSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateSchoolBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Delegates to the base class with the layout id so the view is bound as
        // fragment_create_school, then casts the result to this type.
        return (FragmentCreateSchoolBinding)bind(_bindingComponent, view, R.layout.fragment_create_school);
    }
}
