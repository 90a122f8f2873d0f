/*
 * Holds typed references to the views of the drivetrain_settings_enhanced_mode layout, together
 * with the EnhancedModeViewModel bound to it. Its static factories either inflate that layout or
 * attach to a root that is already inflated. Each factory without a component argument gets
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which passes the
 * layout id to ViewDataBinding so that the concrete subclass is produced. The subclass fills the
 * view fields through the protected constructor and implements setEnhancedModeViewModel. Callers
 * read the model back through the getter.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.drivetrain.EnhancedModeViewModel;

/**
 * Every view field is final and set once by the constructor, so a binding always points at the
 * views of one inflated tree.
 */
public abstract class DrivetrainSettingsEnhancedModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCassetteTxt;

  @NonNull
  public final TextView btnChangeCassette;

  @NonNull
  public final MaterialButton btnCompensating;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupOptions;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupShiftMode;

  @NonNull
  public final MaterialButton btnMoreInfo;

  @NonNull
  public final MaterialButton btnOneCogMax;

  @NonNull
  public final MaterialButton btnSequential;

  @NonNull
  public final MaterialButton btnTwoCogMax;

  @NonNull
  public final ConstraintLayout enhancedLayout;

  @NonNull
  public final ImageView imgModBtns;

  @NonNull
  public final View moreInfoDropDown;

  @NonNull
  public final SwitchCompat switchEnhancedMode;

  @NonNull
  public final TextView txtCassette;

  @NonNull
  public final TextView txtEnhancedMode;

  @NonNull
  public final TextView txtEnhancedOff;

  @NonNull
  public final TextView txtEnhancedOffInfo;

  @NonNull
  public final TextView txtOptions;

  @NonNull
  public final TextView txtShiftMode;

  @NonNull
  public final TextView txtUserCassette;

  @Bindable
  protected EnhancedModeViewModel mEnhancedModeViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the binding can register;
   * the subclass shown passes 3, one for each LiveData it watches. The views are stored as given,
   * in parameter order.
   */
  protected DrivetrainSettingsEnhancedModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCassetteTxt, TextView btnChangeCassette,
      MaterialButton btnCompensating, MaterialButtonToggleGroup btnGroupOptions,
      MaterialButtonToggleGroup btnGroupShiftMode, MaterialButton btnMoreInfo,
      MaterialButton btnOneCogMax, MaterialButton btnSequential, MaterialButton btnTwoCogMax,
      ConstraintLayout enhancedLayout, ImageView imgModBtns, View moreInfoDropDown,
      SwitchCompat switchEnhancedMode, TextView txtCassette, TextView txtEnhancedMode,
      TextView txtEnhancedOff, TextView txtEnhancedOffInfo, TextView txtOptions,
      TextView txtShiftMode, TextView txtUserCassette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCassetteTxt = btnCassetteTxt;
    this.btnChangeCassette = btnChangeCassette;
    this.btnCompensating = btnCompensating;
    this.btnGroupOptions = btnGroupOptions;
    this.btnGroupShiftMode = btnGroupShiftMode;
    this.btnMoreInfo = btnMoreInfo;
    this.btnOneCogMax = btnOneCogMax;
    this.btnSequential = btnSequential;
    this.btnTwoCogMax = btnTwoCogMax;
    this.enhancedLayout = enhancedLayout;
    this.imgModBtns = imgModBtns;
    this.moreInfoDropDown = moreInfoDropDown;
    this.switchEnhancedMode = switchEnhancedMode;
    this.txtCassette = txtCassette;
    this.txtEnhancedMode = txtEnhancedMode;
    this.txtEnhancedOff = txtEnhancedOff;
    this.txtEnhancedOffInfo = txtEnhancedOffInfo;
    this.txtOptions = txtOptions;
    this.txtShiftMode = txtShiftMode;
    this.txtUserCassette = txtUserCassette;
  }

  /**
   * In the subclass shown, this stores the model, marks the binding dirty and schedules a rebind.
   * Null is accepted; the LiveData values then read as false.
   */
  public abstract void setEnhancedModeViewModel(
      @Nullable EnhancedModeViewModel enhancedModeViewModel);

  /**
   * Returns null until setEnhancedModeViewModel has been called.
   */
  @Nullable
  public EnhancedModeViewModel getEnhancedModeViewModel() {
    return mEnhancedModeViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static DrivetrainSettingsEnhancedModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsEnhancedModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrivetrainSettingsEnhancedModeBinding>inflateInternal(inflater, R.layout.drivetrain_settings_enhanced_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DrivetrainSettingsEnhancedModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsEnhancedModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrivetrainSettingsEnhancedModeBinding>inflateInternal(inflater, R.layout.drivetrain_settings_enhanced_mode, null, false, component);
  }

  /**
   * The view must be the root of an inflated drivetrain_settings_enhanced_mode layout; the
   * base-class result is cast to this type.
   */
  public static DrivetrainSettingsEnhancedModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrivetrainSettingsEnhancedModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DrivetrainSettingsEnhancedModeBinding)bind(component, view, R.layout.drivetrain_settings_enhanced_mode);
  }
}
