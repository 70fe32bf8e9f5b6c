/*
 * Declares the typed binding for the album list layout: it holds the list RecyclerView and the top
 * view, exposes the fragment and view model variables, and offers static inflate and bind entry
 * points that all resolve to the same layout resource. The inflate and bind overloads without a
 * component use the default component from DataBindingUtil and delegate to the overloads that take
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.alibum.view.AlbumListFragment;
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumListViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Subclasses supply the setters and the binding logic; this class only stores the views and
 * variables.
 */
public abstract class MacroFragmentAlbumListBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getFragment.
   */
  @Bindable
  protected AlbumListFragment mFragment;

  @Bindable
  protected AlbumListViewModel mViewModel;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final View top;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected MacroFragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoot, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoot = rvRoot;
    this.top = top;
  }

  public abstract void setFragment(@Nullable AlbumListFragment fragment);

  @Nullable
  public AlbumListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AlbumListViewModel viewModel);

  @Nullable
  public AlbumListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static MacroFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MacroFragmentAlbumListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.macro_fragment_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static MacroFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (MacroFragmentAlbumListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.macro_fragment_album_list, null, false, component);
  }

  public static MacroFragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroFragmentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the album list layout.
    return (MacroFragmentAlbumListBinding)bind(component, view, R.layout.macro_fragment_album_list);
  }
}
