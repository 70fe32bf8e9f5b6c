package com.dravitro.module.base.mvvm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kunminx.architecture.ui.page.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding Activity of the modules: DataBindingActivity inflates getDataBindingConfig's layout
 * after initViewModel, sets the view model, the binding params and the lifecycle owner. Every
 * created and not yet destroyed instance is kept on one stack, newest last.
 */
public abstract class BaseActivity extends DataBindingActivity {

    /**
     * Holds each Activity strongly until its onDestroy. It is only changed in lifecycle callbacks.
     */
    private static final List<BaseActivity> sActivityStack = new ArrayList<>();

    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mApplicationProvider;

    /**
     * The newest live instance, or null when none is alive.
     */
    public static BaseActivity getTopActivity() {
        // Null before the first onCreate and after the last onDestroy.
        return sActivityStack.isEmpty() ? null : sActivityStack.get(sActivityStack.size() - 1);
    }

    /**
     * Finishes every live instance.
     */
    public static void closeAll() {
        // Loops over a copy so that removals made in onDestroy cannot disturb the loop.
        for (BaseActivity activity : new ArrayList<>(sActivityStack)) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Added before super.onCreate, so the Activity is already on top while initViewModel runs
        // and the layout inflates.
        sActivityStack.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so getTopActivity never returns an Activity that is
        // being destroyed.
        sActivityStack.remove(this);
        super.onDestroy();
    }

    /**
     * The provider is created on first use. Its models survive configuration changes of this
     * Activity.
     */
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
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
            mApplicationProvider = new ViewModelProvider((ViewModelStoreOwner) getApplication(),
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        }
        return mApplicationProvider.get(modelClass);
    }
}
