/*
 * Holds the views of the song row layout (a SimpleDraweeView and three TextViews) and the
 * MusicItem the row shows. It also offers the static inflate and bind entry points that create or
 * attach a binding for R.layout.item_patient_song. ItemPatientSongBindingImpl supplies setBean and
 * the code that copies the item into the views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.patient.MusicItem;
import com.talsaro.macrotellectlink.R;

public abstract class ItemPatientSongBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView civ;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayAt;

  /**
   * This field is written through setBean, which the subclass implements so that the assignment
   * also marks the binding dirty. getBean returns the last value and is null until a value is set.
   */
  @Bindable
  protected MusicItem bean;

  /**
   * The views arrive already located by the subclass. The local field count tells the base class
   * how many observable fields it may watch.
   */
  protected ItemPatientSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView civ, TextView tvDuration, TextView tvName,
      TextView tvPlayAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPlayAt = tvPlayAt;
  }

  public abstract void setBean(@Nullable MusicItem bean);

  @Nullable
  public MusicItem getBean() {
    return bean;
  }

  @NonNull
  public static ItemPatientSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each shorter overload funnels into the four-argument inflate, using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return (ItemPatientSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patient_song, null, false, component);
  }

  public static ItemPatientSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPatientSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patient_song, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPatientSongBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view tree of the song layout, found by its layout id, instead
    // of inflating a new one.
    return (ItemPatientSongBinding)ViewDataBinding.bind(component, view, R.layout.item_patient_song);
  }
}
