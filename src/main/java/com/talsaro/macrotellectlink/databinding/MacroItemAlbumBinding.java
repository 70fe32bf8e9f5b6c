/*
 * Declares the typed binding for one album item: it holds the cover image, duration and name views
 * and exposes a single Album variable named bean. Static inflate and bind methods create or attach
 * it for the album item layout, and the overloads without a component fill in the default
 * component from DataBindingUtil.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class MacroItemAlbumBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getBean; it may be null.
   */
  @Bindable
  protected com.talsaro.app_macrotellect.alibum.viewmodel.Album mBean;

  /**
   * Typed as a plain ImageView here, while the detail binding types its field of the same name as
   * a SimpleDraweeView.
   */
  @NonNull
  public final ImageView sdvBgAlbum;

  @NonNull
  public final TextView tvAlbumDuration;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  /**
   * The views come from the subclass, which locates them in the inflated layout.
   */
  protected MacroItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sdvBgAlbum, TextView tvAlbumDuration, AppCompatTextView tvAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBgAlbum = sdvBgAlbum;
    this.tvAlbumDuration = tvAlbumDuration;
    this.tvAlbumName = tvAlbumName;
  }

  /**
   * Subclasses define how a new album updates the item views.
   */
  public abstract void setBean(@Nullable com.talsaro.app_macrotellect.alibum.viewmodel.Album bean);

  @Nullable
  public com.talsaro.app_macrotellect.alibum.viewmodel.Album getBean() {
    return mBean;
  }

  @NonNull
  public static MacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the item view is added to root, which is usually false for
    // list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MacroItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_album, root, attachToRoot, component);
  }

  @NonNull
  public static MacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return (MacroItemAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.macro_item_album, null, false, component);
  }

  public static MacroItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from the album item layout.
    return (MacroItemAlbumBinding)bind(component, view, R.layout.macro_item_album);
  }
}
