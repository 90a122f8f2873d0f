/*
 * Exposes the power_meter_adjust_slope layout as a typed binding with four views: two TableRowItem
 * rows, one for the adjusted slope and one for the slope adjustment, a CounterButton for adjusting
 * the slope, and a PrimaryButtonAlt for the factory reset. The fields are filled once by the
 * constructor from views the concrete binding finds. Callers get an instance through the inflate
 * overloads or through bind on an existing view, and the overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.common.ui.view.CounterButton;
import com.selvivio.evdenix.ui.view.widget.PrimaryButtonAlt;
import com.selvivio.evdenix.ui.view.widget.TableRowItem;

public abstract class PowerMeterAdjustSlopeBinding extends ViewDataBinding {
  /**
   * The views are public and final, so callers attach listeners or set values on them directly;
   * the binding's own pass writes nothing to them.
   */
  @NonNull
  public final PrimaryButtonAlt btnResetFactory;

  @NonNull
  public final CounterButton btnSlopeAdjust;

  @NonNull
  public final TableRowItem rowAdjustedSlope;

  @NonNull
  public final TableRowItem rowSlopeAdjust;

  /**
   * The parameter order differs from the slot order in the subclass, so each view must go to the
   * matching parameter. The types catch a button swapped with a row, but not the two rows swapped
   * with each other.
   */
  protected PowerMeterAdjustSlopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButtonAlt btnResetFactory, CounterButton btnSlopeAdjust, TableRowItem rowAdjustedSlope,
      TableRowItem rowSlopeAdjust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetFactory = btnResetFactory;
    this.btnSlopeAdjust = btnSlopeAdjust;
    this.rowAdjustedSlope = rowAdjustedSlope;
    this.rowSlopeAdjust = rowSlopeAdjust;
  }

  @NonNull
  public static PowerMeterAdjustSlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterAdjustSlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.power_meter_adjust_slope, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<PowerMeterAdjustSlopeBinding>inflateInternal(inflater, R.layout.power_meter_adjust_slope, root, attachToRoot, component);
  }

  @NonNull
  public static PowerMeterAdjustSlopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterAdjustSlopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PowerMeterAdjustSlopeBinding>inflateInternal(inflater, R.layout.power_meter_adjust_slope, null, false, component);
  }

  @NonNull
  public static PowerMeterAdjustSlopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterAdjustSlopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, casting the general result
    // to this type.
    return (PowerMeterAdjustSlopeBinding)bind(component, view, R.layout.power_meter_adjust_slope);
  }
}
