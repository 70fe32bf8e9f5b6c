/*
 * Declares the four text views and the bindable Album bean and Integer position for one album row
 * of my_macro_item_album, plus factories that inflate that layout or bind to an inflated view.
 * setBean and setPosition are left abstract; the getters return the stored fields, which stay null
 * until set.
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

import com.talsaro.app_macrotellect.alibum.viewmodel.Album;
import com.talsaro.macrotellectlink.R;

public abstract class MyMacroItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView total;

  @Bindable
  protected Album mBean;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the subclass's observable slot count; the text views come from its mapped
   * bindings.
   */
  protected MyMacroItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, TextView name, TextView num, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.name = name;
    this.num = num;
    this.total = total;
  }

  @Nullable
  public Album getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable Album bean);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Uses the default component; with attachToRoot true, the row is added to root.
   */
  @NonNull
  public static MyMacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyMacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_macro_item_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the row unattached.
   */
  @NonNull
  public static MyMacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyMacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_macro_item_album, null, false, component);
  }

  /**
   * Binds to a view already inflated from my_macro_item_album, using the default component.
   */
  public static MyMacroItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMacroItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyMacroItemAlbumBinding)bind(component, view, R.layout.my_macro_item_album);
  }
}
