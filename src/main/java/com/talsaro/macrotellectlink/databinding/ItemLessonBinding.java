/*
 * Declares the typed binding for the item_lesson layout. It exposes the lesson1 image and holds a
 * Lesson for a concrete subclass to bind. The inflate and bind factories all hand
 * R.layout.item_lesson to ViewDataBinding. Overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.lessons.training.data.Lesson;
import com.talsaro.macrotellectlink.R;

public abstract class ItemLessonBinding extends ViewDataBinding {
  /**
   * The subclass loads the lesson's cover into this image; the title view is kept private in the
   * subclass.
   */
  @NonNull
  public final ImageView lesson1;

  /**
   * Stored by the subclass's setLesson; getLesson returns it unchanged, or null before any set.
   */
  @Bindable
  protected Lesson lesson;

  /**
   * Only the image is passed up; the subclass keeps the other views itself.
   */
  protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lesson1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lesson1 = lesson1;
  }

  public abstract void setLesson(@Nullable Lesson lesson);

  @Nullable
  public Lesson getLesson() {
    return lesson;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  /**
   * Works on an existing item_lesson view; the cast in the two-argument form relies on that
   * layout.
   */
  public static ItemLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
  }
}
