/*
 * Exposes the powermeter_settings layout as a typed binding holding two fragment containers, one
 * named for kilo settings and one for slope adjustment. Instances come from inflating the layout
 * through an inflate overload or from bind on a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component. The container fields are
 * assigned once in the constructor.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selvivio.evdenix.R;

public abstract class PowermeterSettingsBinding extends ViewDataBinding {
  /**
   * The binding only holds the reference; placing a fragment in the container is up to the caller.
   */
  @NonNull
  public final FragmentContainerView kiloSettingsContainer;

  @NonNull
  public final FragmentContainerView slopeAdjustContainer;

  /**
   * Both parameters share a type, so the subclass must pass them in this order or each field will
   * point at the other's container.
   */
  protected PowermeterSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView kiloSettingsContainer, FragmentContainerView slopeAdjustContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kiloSettingsContainer = kiloSettingsContainer;
    this.slopeAdjustContainer = slopeAdjustContainer;
  }

  @NonNull
  public static PowermeterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowermeterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.powermeter_settings; root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<PowermeterSettingsBinding>inflateInternal(inflater, R.layout.powermeter_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PowermeterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowermeterSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PowermeterSettingsBinding>inflateInternal(inflater, R.layout.powermeter_settings, null, false, component);
  }

  @NonNull
  public static PowermeterSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowermeterSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting the general result to this type.
    return (PowermeterSettingsBinding)bind(component, view, R.layout.powermeter_settings);
  }
}
