/*
 * Holds typed references to the views of the drivetrain_settings_multishift layout and the
 * MultishiftViewModel bound to it. Its static factories inflate that layout or attach to an
 * existing root. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which hand the layout id to ViewDataBinding. A subclass supplies
 * the views through the protected constructor and implements setMultishiftViewModel.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.drivetrain.MultishiftViewModel;

/**
 * Each view field is final and assigned once by the constructor, so a binding stays tied to the
 * views of the one tree it was made for.
 */
public abstract class DrivetrainSettingsMultishiftBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownshiftAll;

  @NonNull
  public final MaterialButton btnDownshiftThree;

  @NonNull
  public final MaterialButton btnDownshiftTwo;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupDownshiftCogs;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupUpshiftCogs;

  @NonNull
  public final MaterialButton btnUpshiftAll;

  @NonNull
  public final MaterialButton btnUpshiftThree;

  @NonNull
  public final MaterialButton btnUpshiftTwo;

  @NonNull
  public final ImageView icNotice;

  @NonNull
  public final SwitchCompat switchMultishift;

  @NonNull
  public final TextView txtDownshiftCogs;

  @NonNull
  public final TextView txtInfoMultishift;

  @NonNull
  public final TextView txtMultishift;

  @NonNull
  public final TextView txtUpshiftCogs;

  @NonNull
  public final TextView txtWarning;

  @Bindable
  protected MultishiftViewModel mMultishiftViewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable sources the subclass
   * may register. The views are stored in parameter order.
   */
  protected DrivetrainSettingsMultishiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDownshiftAll, MaterialButton btnDownshiftThree,
      MaterialButton btnDownshiftTwo, MaterialButtonToggleGroup btnGroupDownshiftCogs,
      MaterialButtonToggleGroup btnGroupUpshiftCogs, MaterialButton btnUpshiftAll,
      MaterialButton btnUpshiftThree, MaterialButton btnUpshiftTwo, ImageView icNotice,
      SwitchCompat switchMultishift, TextView txtDownshiftCogs, TextView txtInfoMultishift,
      TextView txtMultishift, TextView txtUpshiftCogs, TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownshiftAll = btnDownshiftAll;
    this.btnDownshiftThree = btnDownshiftThree;
    this.btnDownshiftTwo = btnDownshiftTwo;
    this.btnGroupDownshiftCogs = btnGroupDownshiftCogs;
    this.btnGroupUpshiftCogs = btnGroupUpshiftCogs;
    this.btnUpshiftAll = btnUpshiftAll;
    this.btnUpshiftThree = btnUpshiftThree;
    this.btnUpshiftTwo = btnUpshiftTwo;
    this.icNotice = icNotice;
    this.switchMultishift = switchMultishift;
    this.txtDownshiftCogs = txtDownshiftCogs;
    this.txtInfoMultishift = txtInfoMultishift;
    this.txtMultishift = txtMultishift;
    this.txtUpshiftCogs = txtUpshiftCogs;
    this.txtWarning = txtWarning;
  }

  /**
   * Accepts null. getMultishiftViewModel reads mMultishiftViewModel, so an implementation must
   * store the value there for the getter to see it.
   */
  public abstract void setMultishiftViewModel(@Nullable MultishiftViewModel multishiftViewModel);

  @Nullable
  public MultishiftViewModel getMultishiftViewModel() {
    return mMultishiftViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds getRoot() to a
   * parent itself.
   */
  @NonNull
  public static DrivetrainSettingsMultishiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsMultishiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrivetrainSettingsMultishiftBinding>inflateInternal(inflater, R.layout.drivetrain_settings_multishift, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply to the root view.
   */
  @NonNull
  public static DrivetrainSettingsMultishiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsMultishiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivetrainSettingsMultishiftBinding>inflateInternal(inflater, R.layout.drivetrain_settings_multishift, null, false, component);
  }

  /**
   * Expects the root view of an inflated drivetrain_settings_multishift layout, and casts the
   * base-class result to this type.
   */
  public static DrivetrainSettingsMultishiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrivetrainSettingsMultishiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DrivetrainSettingsMultishiftBinding)bind(component, view, R.layout.drivetrain_settings_multishift);
  }
}
