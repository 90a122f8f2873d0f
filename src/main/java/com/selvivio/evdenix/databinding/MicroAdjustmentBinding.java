/*
 * Declares the typed binding for the micro_adjustment layout, which exposes one variable, a
 * MicroAdjustmentViewModel, rather than any view fields. The setter is abstract and the concrete
 * binding's version also schedules a rebind, while the getter just returns the stored field. The
 * inflate overloads create new instances and bind attaches to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.drivetrain.MicroAdjustmentViewModel;

public abstract class MicroAdjustmentBinding extends ViewDataBinding {
  /**
   * Written only through setMicroAdjustViewModel. It may be null, in which case the bound text
   * views get null text and the spinner is hidden.
   */
  @Bindable
  protected MicroAdjustmentViewModel mMicroAdjustViewModel;

  protected MicroAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMicroAdjustViewModel(@Nullable MicroAdjustmentViewModel microAdjustViewModel);

  @Nullable
  public MicroAdjustmentViewModel getMicroAdjustViewModel() {
    return mMicroAdjustViewModel;
  }

  @NonNull
  public static MicroAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.micro_adjustment; the returned binding has no view model until
    // setMicroAdjustViewModel is called.
    return ViewDataBinding.<MicroAdjustmentBinding>inflateInternal(inflater, R.layout.micro_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static MicroAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroAdjustmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MicroAdjustmentBinding>inflateInternal(inflater, R.layout.micro_adjustment, null, false, component);
  }

  @NonNull
  public static MicroAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from micro_adjustment, cast to this type
    // since the layout id is fixed.
    return (MicroAdjustmentBinding)bind(component, view, R.layout.micro_adjustment);
  }
}
