/*
 * Gives typed access to the views of macro_fragment_album_detail, including a RecyclerView and two
 * plain View references. It also exposes two bindable variables, an AlbumDetailViewModel and an
 * AlbumDetailFragment. Instances come from the inflate overloads or from bind on a view already
 * holding that layout, each ending in ViewDataBinding with R.layout.macro_fragment_album_detail.
 * The constructor fixes the eight view references once, and the variables are read through getters
 * and assigned through abstract setters that a concrete subclass provides.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.alibum.view.AlbumDetailFragment;
import com.talsaro.app_macrotellect.alibum.viewmodel.AlbumDetailViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class MacroFragmentAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAlbumPlay;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final SimpleDraweeView sdvBgAlbum;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView tvAlbumDuration;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvPlayTips;

  @NonNull
  public final View viewSplit;

  @Bindable
  protected AlbumDetailViewModel viewModel;

  @Bindable
  protected AlbumDetailFragment fragment;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The rest match the field order and
   * are assigned one to one.
   */
  protected MacroFragmentAlbumDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAlbumPlay, RecyclerView rvRoot,
      SimpleDraweeView sdvBgAlbum, View top, AppCompatTextView tvAlbumDuration,
      AppCompatTextView tvAlbumName, AppCompatTextView tvPlayTips, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumPlay = ivAlbumPlay;
    this.rvRoot = rvRoot;
    this.sdvBgAlbum = sdvBgAlbum;
    this.top = top;
    this.tvAlbumDuration = tvAlbumDuration;
    this.tvAlbumName = tvAlbumName;
    this.tvPlayTips = tvPlayTips;
    this.viewSplit = viewSplit;
  }

  @Nullable
  public AlbumDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlbumDetailViewModel viewModel);

  @Nullable
  public AlbumDetailFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable AlbumDetailFragment fragment);

  @NonNull
  public static MacroFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MacroFragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.macro_fragment_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MacroFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroFragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout params from a container.
    return ViewDataBinding.<MacroFragmentAlbumDetailBinding>inflateInternal(inflater, R.layout.macro_fragment_album_detail, null, false, component);
  }

  public static MacroFragmentAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroFragmentAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from macro_fragment_album_detail.
    return (MacroFragmentAlbumDetailBinding)bind(component, view, R.layout.macro_fragment_album_detail);
  }
}
