/*
 * Declares the views and the bindable fragment and view model for the album list layout, plus
 * static factories that inflate that layout or attach to an already inflated view. setFragment and
 * setViewModel are left abstract, while the getters just return the protected fields, which stay
 * null until set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.alibum.view.myalbum.MyAlbumListFragment;
import com.talsaro.app_macrotellect.alibum.viewmodel.MyAlbumListViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class MacroMyFragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final TextView create;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View top;

  @Bindable
  protected MyAlbumListFragment mFragment;

  @Bindable
  protected MyAlbumListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views come
   * from the subclass's mapped bindings array.
   */
  protected MacroMyFragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create, RecyclerView rvRoot, TextView subTitle, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.rvRoot = rvRoot;
    this.subTitle = subTitle;
    this.top = top;
  }

  @Nullable
  public MyAlbumListFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable MyAlbumListFragment fragment);

  @Nullable
  public MyAlbumListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MyAlbumListViewModel viewModel);

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static MacroMyFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroMyFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates macro_my_fragment_album_list and returns its binding, typed through
    // the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.macro_my_fragment_album_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static MacroMyFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroMyFragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.macro_my_fragment_album_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from macro_my_fragment_album_list, using the default
   * component.
   */
  public static MacroMyFragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroMyFragmentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MacroMyFragmentAlbumListBinding)bind(component, view, R.layout.macro_my_fragment_album_list);
  }
}
