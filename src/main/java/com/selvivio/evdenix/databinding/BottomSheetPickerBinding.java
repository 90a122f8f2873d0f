/*
 * Holds typed references to the five views of the bottom_sheet_picker layout: a Done button, two
 * guidelines, a NumberPicker and a title. It has no bindable variables. The inflate overloads all
 * end in ViewDataBinding.inflateInternal, and the bind overloads in ViewDataBinding.bind, with
 * R.layout.bottom_sheet_picker. Overloads given no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selvivio.evdenix.R;

public abstract class BottomSheetPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView title;

  /**
   * Receives views already found in one inflated hierarchy and stores them as given. The subclass
   * passes 0 observable slots because nothing here is bound to data.
   */
  protected BottomSheetPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, Guideline guideEnd, Guideline guideStart, NumberPicker picker,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.picker = picker;
    this.title = title;
  }

  /**
   * Returns a detached root, because the chain ends with a null parent and attachToRoot false.
   */
  @NonNull
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and it receives the hierarchy only when attachToRoot is true.
   */
  @NonNull
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_picker, null, false, component);
  }

  /**
   * Wraps an existing view inflated from bottom_sheet_picker instead of inflating a new one.
   */
  @NonNull
  public static BottomSheetPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPickerBinding)bind(component, view, R.layout.bottom_sheet_picker);
  }
}
