/*
 * Exposes the drivetrain_settings layout as a typed binding that holds its two fragment
 * containers, one for enhanced mode and one for multishift. Callers get an instance in one of two
 * ways: by inflating the layout through an inflate overload, or by wrapping an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Both container fields are set once in the constructor
 * and cannot be reassigned.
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

public abstract class DrivetrainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView enhancedModeFragment;

  @NonNull
  public final FragmentContainerView multishiftFragment;

  /**
   * The subclass passes in the containers it has already found in the inflated view, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DrivetrainSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView enhancedModeFragment, FragmentContainerView multishiftFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enhancedModeFragment = enhancedModeFragment;
    this.multishiftFragment = multishiftFragment;
  }

  @NonNull
  public static DrivetrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.drivetrain_settings; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<DrivetrainSettingsBinding>inflateInternal(inflater, R.layout.drivetrain_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DrivetrainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrivetrainSettingsBinding>inflateInternal(inflater, R.layout.drivetrain_settings, null, false, component);
  }

  @NonNull
  public static DrivetrainSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrivetrainSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from drivetrain_settings; the cast holds
    // because the lookup is tied to this one layout id.
    return (DrivetrainSettingsBinding)bind(component, view, R.layout.drivetrain_settings);
  }
}
