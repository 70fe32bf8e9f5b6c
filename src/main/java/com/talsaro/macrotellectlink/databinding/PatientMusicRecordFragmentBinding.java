/*
 * Holds typed references to the seventeen views of the patient music record fragment layout and to
 * its song record view model variable, and creates instances by inflating or binding that layout.
 * The overloads without a component add DataBindingUtil's default component and delegate to the
 * ones that take it. Those pass R.layout.patient_music_record_fragment to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies setViewModel and passes the views to the
 * constructor by position, so the order of its arguments has to follow the parameter list.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.patient.PatientSongRecordViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class PatientMusicRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.talsaro.app_macrotellect.chart.YDLineChart chartMusicPressure;

  @NonNull
  public final SimpleDraweeView civ;

  @NonNull
  public final ConstraintLayout clSong;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  /**
   * glLeft and glRight are Guideline views, kept as fields even though they only serve as anchors
   * for positioning other views in the ConstraintLayout.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvDataTag;

  @NonNull
  public final RecyclerView rvDataType;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayAt;

  @Bindable
  protected PatientSongRecordViewModel mViewModel;

  /**
   * Stores the seventeen views, in parameter order, into final fields so each reference is fixed
   * for the binding's lifetime; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PatientMusicRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.talsaro.app_macrotellect.chart.YDLineChart chartMusicPressure,
      SimpleDraweeView civ, ConstraintLayout clSong, Button confirm, TextView date,
      TextView duration, Guideline glLeft, Guideline glRight, RecyclerView rvDataTag,
      RecyclerView rvDataType, TextView tagName, TextView time, LinearLayout title,
      TextView tvDuration, TextView tvMid, TextView tvName, TextView tvPlayAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMusicPressure = chartMusicPressure;
    this.civ = civ;
    this.clSong = clSong;
    this.confirm = confirm;
    this.date = date;
    this.duration = duration;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDataTag = rvDataTag;
    this.rvDataType = rvDataType;
    this.tagName = tagName;
    this.time = time;
    this.title = title;
    this.tvDuration = tvDuration;
    this.tvMid = tvMid;
    this.tvName = tvName;
    this.tvPlayAt = tvPlayAt;
  }

  /**
   * Returns the view model last given to setViewModel, or null before the first call.
   */
  @Nullable
  public PatientSongRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PatientSongRecordViewModel viewModel);

  /**
   * Inflates without a parent and without attaching, by way of the component overload that passes
   * null and false to inflateInternal.
   */
  @NonNull
  public static PatientMusicRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatientMusicRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientMusicRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientMusicRecordFragmentBinding>inflateInternal(inflater, R.layout.patient_music_record_fragment, null, false, component);
  }

  /**
   * Both root and attachToRoot are passed on unchanged, so the layout parameters and attachment
   * follow LayoutInflater's rules for those two arguments.
   */
  @Deprecated
  @NonNull
  public static PatientMusicRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatientMusicRecordFragmentBinding>inflateInternal(inflater, R.layout.patient_music_record_fragment, root, attachToRoot, component);
  }

  public static PatientMusicRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientMusicRecordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the view and layout id and returns an untyped ViewDataBinding, so
    // this cast assumes the view was inflated from this layout.
    return (PatientMusicRecordFragmentBinding)bind(component, view, R.layout.patient_music_record_fragment);
  }
}
