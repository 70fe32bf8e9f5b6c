package com.dravitro.module.base.mvvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kunminx.architecture.ui.page.DataBindingFragment;

/**
 * Data-binding Fragment of the modules: DataBindingFragment calls initViewModel in onCreate and,
 * in onCreateView, inflates getDataBindingConfig's layout, sets the view model, the binding params
 * and the view lifecycle owner.
 */
public abstract class BaseFragment extends DataBindingFragment {

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    /**
     * This Fragment's own store: the same class always gives the same instance while the Fragment
     * lives.
     */
    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * Shared with the host Activity and its other fragments.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            // Uses the host Activity's store, so a class gives the same instance that
            // BaseActivity.getActivityScopeViewModel returns.
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * Shared by every page: the store is the Application's (YdBaseApplication is a
     * ViewModelStoreOwner).
     */
    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        if (mApplicationProvider == null) {
            // Throws ClassCastException if the Application is not a ViewModelStoreOwner.
            mApplicationProvider = new ViewModelProvider(
                    (ViewModelStoreOwner) mActivity.getApplication(),
                    ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.getApplication()));
        }
        return mApplicationProvider.get(modelClass);
    }
}
