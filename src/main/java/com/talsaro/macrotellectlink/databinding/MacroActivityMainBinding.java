/*
 * Gives typed access to the views of the macro_activity_main layout and to three bindable
 * variables: a MainViewModel, a MainMusicModel and a WaveRealTimeFragment. Callers get an instance
 * from the inflate overloads, which inflate R.layout.macro_activity_main, or from bind on a view
 * that already holds that layout. Every one of these paths ends in ViewDataBinding with the same
 * layout id and returns this class. View references are fixed once by the constructor, while the
 * variables are read here and written through setters that a concrete subclass must supply.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.peldetia.game.barchart.SlideBarChart;
import com.talsaro.app_macrotellect.main.WaveRealTimeFragment;
import com.talsaro.app_macrotellect.model.MainMusicModel;
import com.talsaro.app_macrotellect.viewmodel.MainViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Abstract because the three variable setters have no body here. With a protected constructor,
 * outside code obtains an instance only through the static inflate and bind methods.
 */
public abstract class MacroActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SlideBarChart barChart;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivBobao;

  @NonNull
  public final AppCompatImageView ivLastMusic;

  @NonNull
  public final AppCompatImageView ivLeftFifteenSecond;

  @NonNull
  public final AppCompatImageView ivMusicPlay;

  @NonNull
  public final AppCompatImageView ivNextMusic;

  @NonNull
  public final AppCompatImageView ivRightFifteenSecond;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView medTv;

  @NonNull
  public final AppCompatImageView sdvBgMusic;

  @NonNull
  public final SimpleDraweeView sdvMenu;

  @NonNull
  public final SimpleDraweeView sdvMusic;

  @NonNull
  public final AppCompatImageView sdvSecondBgMusic;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvAlbumList;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBatteryDes;

  @NonNull
  public final AppCompatTextView tvCurrentAlbum;

  @NonNull
  public final AppCompatTextView tvCurrentAlbumTips;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatTextView tvMed;

  @NonNull
  public final AppCompatTextView tvMedTips;

  @NonNull
  public final AppCompatTextView tvMusicAuthor;

  @NonNull
  public final AppCompatTextView tvMusicList;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvPattern1;

  @NonNull
  public final AppCompatTextView tvPattern2;

  @NonNull
  public final AppCompatTextView tvPattern3;

  @NonNull
  public final AppCompatTextView tvPlaySpeed;

  @NonNull
  public final AppCompatTextView tvPlaySpeed2;

  @NonNull
  public final AppCompatTextView tvPlayType;

  @NonNull
  public final AppCompatTextView tvPlayType2;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTimeSwitch;

  @NonNull
  public final AppCompatTextView tvTimeSwitch2;

  @NonNull
  public final ImageView uiModeChooser;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected MainMusicModel mMusicViewModel;

  @Bindable
  protected WaveRealTimeFragment mActivity;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
   * count to size its table of observed-field listeners. The remaining arguments arrive in the
   * same order as the field declarations and are assigned one to one, so adding a view means
   * changing the signature and the assignments together.
   */
  protected MacroActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlideBarChart barChart, LineChart chart, ConstraintLayout clContent, Guideline glLeft,
        Guideline glRight, AppCompatImageView ivBattery, AppCompatImageView ivBobao,
        AppCompatImageView ivLastMusic, AppCompatImageView ivLeftFifteenSecond,
        AppCompatImageView ivMusicPlay, AppCompatImageView ivNextMusic,
        AppCompatImageView ivRightFifteenSecond, ConstraintLayout llTitle, TextView medTv,
        AppCompatImageView sdvBgMusic, SimpleDraweeView sdvMenu, SimpleDraweeView sdvMusic,
        AppCompatImageView sdvSecondBgMusic, SeekBar seekbar, AppCompatTextView tvAlbumList,
        AppCompatTextView tvBattery, AppCompatTextView tvBatteryDes,
        AppCompatTextView tvCurrentAlbum, AppCompatTextView tvCurrentAlbumTips,
        TextView tvCurrentPosition, TextView tvDuration, AppCompatTextView tvMed,
        AppCompatTextView tvMedTips, AppCompatTextView tvMusicAuthor,
        AppCompatTextView tvMusicList, AppCompatTextView tvMusicName,
        AppCompatTextView tvPattern1, AppCompatTextView tvPattern2,
        AppCompatTextView tvPattern3, AppCompatTextView tvPlaySpeed,
        AppCompatTextView tvPlaySpeed2, AppCompatTextView tvPlayType,
        AppCompatTextView tvPlayType2, AppCompatTextView tvStart, AppCompatTextView tvTimeSwitch,
        AppCompatTextView tvTimeSwitch2, ImageView uiModeChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.chart = chart;
    this.clContent = clContent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBattery = ivBattery;
    this.ivBobao = ivBobao;
    this.ivLastMusic = ivLastMusic;
    this.ivLeftFifteenSecond = ivLeftFifteenSecond;
    this.ivMusicPlay = ivMusicPlay;
    this.ivNextMusic = ivNextMusic;
    this.ivRightFifteenSecond = ivRightFifteenSecond;
    this.llTitle = llTitle;
    this.medTv = medTv;
    this.sdvBgMusic = sdvBgMusic;
    this.sdvMenu = sdvMenu;
    this.sdvMusic = sdvMusic;
    this.sdvSecondBgMusic = sdvSecondBgMusic;
    this.seekbar = seekbar;
    this.tvAlbumList = tvAlbumList;
    this.tvBattery = tvBattery;
    this.tvBatteryDes = tvBatteryDes;
    this.tvCurrentAlbum = tvCurrentAlbum;
    this.tvCurrentAlbumTips = tvCurrentAlbumTips;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDuration = tvDuration;
    this.tvMed = tvMed;
    this.tvMedTips = tvMedTips;
    this.tvMusicAuthor = tvMusicAuthor;
    this.tvMusicList = tvMusicList;
    this.tvMusicName = tvMusicName;
    this.tvPattern1 = tvPattern1;
    this.tvPattern2 = tvPattern2;
    this.tvPattern3 = tvPattern3;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvPlaySpeed2 = tvPlaySpeed2;
    this.tvPlayType = tvPlayType;
    this.tvPlayType2 = tvPlayType2;
    this.tvStart = tvStart;
    this.tvTimeSwitch = tvTimeSwitch;
    this.tvTimeSwitch2 = tvTimeSwitch2;
    this.uiModeChooser = uiModeChooser;
  }

  /**
   * Returns mViewModel as it stands, which is null until a subclass setter has stored a value.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared here so callers can assign the view model through this type without knowing the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainMusicModel getMusicViewModel() {
    return mMusicViewModel;
  }

  /**
   * Follows the same pattern as the view model: the getter exposes the protected field and the
   * setter is left to the subclass.
   */
  public abstract void setMusicViewModel(@Nullable MainMusicModel musicViewModel);

  @Nullable
  public WaveRealTimeFragment getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable WaveRealTimeFragment activity);

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload, so
   * both overloads inflate the same layout.
   */
  @NonNull
  public static MacroActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params, and the caller must add the returned binding's root view itself, following
   * LayoutInflater rules.
   */
  @Deprecated
  @NonNull
  public static MacroActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MacroActivityMainBinding>inflateInternal(inflater, R.layout.macro_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MacroActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // For views that have no parent yet, this forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means nothing is attached, and the layout_ attributes on
    // the layout's root get no parent layout params.
    return ViewDataBinding.<MacroActivityMainBinding>inflateInternal(inflater, R.layout.macro_activity_main, null, false, component);
  }

  public static MacroActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that already holds the inflated macro_activity_main layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast to this
    // class therefore relies on the view having been inflated from macro_activity_main.
    return (MacroActivityMainBinding)bind(component, view, R.layout.macro_activity_main);
  }
}
