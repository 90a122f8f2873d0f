/*
 * Holds typed references to ten views of the component_menu layout, plus the
 * ComponentDetailViewModel bound as componentViewModel. The ten views are three table rows, four
 * text views, two images and a FragmentContainerView. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.component_menu. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed. setComponentViewModel is
 * abstract, so this type itself only stores references and returns the current model.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel;

public abstract class ComponentMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divPmSettings;

  /**
   * Exposed only as a view; placing a fragment in it is left to the caller.
   */
  @NonNull
  public final FragmentContainerView powerMeterContainer;

  @NonNull
  public final TableRow rowBetaFw;

  @NonNull
  public final TableRow rowMicroAdjustment;

  @NonNull
  public final TableRow rowPublicFw;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final AppCompatTextView txtFwBeta;

  @NonNull
  public final AppCompatTextView txtFwError;

  @NonNull
  public final AppCompatTextView txtFwPublic;

  @NonNull
  public final AppCompatTextView txtMicroAdjustment;

  @Bindable
  protected ComponentDetailViewModel mComponentViewModel;

  /**
   * Stores the views of one inflated hierarchy as given. _localFieldCount tells the base how many
   * observable slots to track.
   */
  protected ComponentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divPmSettings, FragmentContainerView powerMeterContainer, TableRow rowBetaFw,
      TableRow rowMicroAdjustment, TableRow rowPublicFw, ImageView seperator,
      AppCompatTextView txtFwBeta, AppCompatTextView txtFwError, AppCompatTextView txtFwPublic,
      AppCompatTextView txtMicroAdjustment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divPmSettings = divPmSettings;
    this.powerMeterContainer = powerMeterContainer;
    this.rowBetaFw = rowBetaFw;
    this.rowMicroAdjustment = rowMicroAdjustment;
    this.rowPublicFw = rowPublicFw;
    this.seperator = seperator;
    this.txtFwBeta = txtFwBeta;
    this.txtFwError = txtFwError;
    this.txtFwPublic = txtFwPublic;
    this.txtMicroAdjustment = txtMicroAdjustment;
  }

  public abstract void setComponentViewModel(@Nullable ComponentDetailViewModel componentViewModel);

  @Nullable
  public ComponentDetailViewModel getComponentViewModel() {
    return mComponentViewModel;
  }

  /**
   * Ends with a null parent and attachToRoot false, so the returned root is detached and must be
   * added by the caller.
   */
  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the hierarchy is added to root. Otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMenuBinding>inflateInternal(inflater, R.layout.component_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentMenuBinding>inflateInternal(inflater, R.layout.component_menu, null, false, component);
  }

  /**
   * Wraps an existing component_menu view rather than inflating a new one.
   */
  @NonNull
  public static ComponentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast returns the typed class.
    return (ComponentMenuBinding)bind(component, view, R.layout.component_menu);
  }
}
