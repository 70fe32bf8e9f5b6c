/*
 * Holds typed references to the music list row: its icon and two text views, plus static factories
 * that either inflate the row layout or wrap a row view that is already inflated. Every factory
 * ends in the ViewDataBinding inflate or bind machinery with R.layout.item_music_list, which looks
 * up the concrete binding for that layout. The two- and one-argument forms fill in the default
 * binding component. The row declares no bindable variable, so callers fill the views themselves
 * through the public fields.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class ItemMusicListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvNameAndAuthor;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only subclasses call this, with the three views already resolved from the row's root;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvNameAndAuthor, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNameAndAuthor = tvNameAndAuthor;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null parent, the parent's layout params apply but the
    // caller still adds the row, which is how list adapters use it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return ViewDataBinding.<ItemMusicListBinding>inflateInternal(inflater, R.layout.item_music_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_music_list layout, or the cast of the looked-up
   * binding will not match.
   */
  public static ItemMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicListBinding)bind(component, view, R.layout.item_music_list);
  }
}
