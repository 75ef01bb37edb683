/*
 * Holds typed references to the time-picker dialog's views and provides the entry points that
 * create them. The inflate overloads inflate R.layout.dialog_time_picker, and the bind overloads
 * wrap a view already inflated from it; each passes that layout id to ViewDataBinding. The
 * subclass constructor sets the final fields once, so they can be read right after either call.
 * The date-time wheels are a third-party picker widget, not a platform view.
 */
package com.fenrofen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.R;
import com.loper7.date_time_picker.DateTimePicker;

/**
 * Binding for dialog_time_picker: a title, the date-time wheels and cancel / confirm.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView dialogCancel;

  /**
   * Typed as a plain View, so only View methods are reachable through it. The same holds for
   * dividerBottom.
   */
  @NonNull
  public final View dialogSelectBorder;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass passes up.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePicker dateTimePicker,
      TextView dialogCancel,
      View dialogSelectBorder,
      TextView dialogSubmit,
      View dividerBottom,
      LinearLayout linearBg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.dialogCancel = dialogCancel;
    this.dialogSelectBorder = dialogSelectBorder;
    this.dialogSubmit = dialogSubmit;
    this.dividerBottom = dividerBottom;
    this.linearBg = linearBg;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the views are added to root. With it false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the explicit component replaces the default one for this binding.
   */
  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout_ attributes apply only once it is placed in a
   * container.
   */
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  /**
   * The view must be the root of a dialog_time_picker layout.
   */
  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one, and the result is cast to this binding type.
   */
  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
