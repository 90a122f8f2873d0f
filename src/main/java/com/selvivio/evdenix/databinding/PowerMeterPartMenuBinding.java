/*
 * Gives the power_meter_part_menu layout a typed binding with no view fields and no variables, so
 * it offers little beyond the root view held by ViewDataBinding. The inflate overloads build a new
 * view hierarchy from R.layout.power_meter_part_menu, and bind wraps an existing one. The
 * overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class PowerMeterPartMenuBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding needs, since the layout exposes no named views.
   */
  protected PowerMeterPartMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PowerMeterPartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterPartMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<PowerMeterPartMenuBinding>inflateInternal(inflater, R.layout.power_meter_part_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PowerMeterPartMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterPartMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PowerMeterPartMenuBinding>inflateInternal(inflater, R.layout.power_meter_part_menu, null, false, component);
  }

  @NonNull
  public static PowerMeterPartMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerMeterPartMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to this layout id.
    return (PowerMeterPartMenuBinding)bind(component, view, R.layout.power_meter_part_menu);
  }
}
