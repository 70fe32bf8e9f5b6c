/*
 * Binding for a layout with one fragment container and no variables, so it holds just that view.
 * The static methods inflate the layout or bind an existing view through ViewDataBinding, using
 * the default binding component unless one is passed.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talsaro.macrotellectlink.R;

/**
 * Layout file macro_activity_album_main.xml generated the data binding entry class MacroActivityAlbumMainBinding.
 */
public abstract class MacroActivityAlbumMainBinding extends ViewDataBinding {
    /**
     * The layout's FragmentContainerView, set once by the constructor; the fragments it holds are
     * not managed here.
     */
    @NonNull
    public final FragmentContainerView loginNavHostFragment;

    protected MacroActivityAlbumMainBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView loginNavHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.loginNavHostFragment = loginNavHostFragment;
    }

    @NonNull
    public static MacroActivityAlbumMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacroActivityAlbumMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root; with attachToRoot false, root only supplies layout parameters.
        return ((MacroActivityAlbumMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.macro_activity_album_main, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MacroActivityAlbumMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the result matches the deprecated overload when
        // given that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MacroActivityAlbumMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attachment, the returned view has no parent.
        return ((MacroActivityAlbumMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.macro_activity_album_main, null, false, bindingComponent));
    }

    public static MacroActivityAlbumMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MacroActivityAlbumMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for macro_activity_album_main on an existing view and casts it to this
        // class.
        return (MacroActivityAlbumMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.macro_activity_album_main);
    }
}
