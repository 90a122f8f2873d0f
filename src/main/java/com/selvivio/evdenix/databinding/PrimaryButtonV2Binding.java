/*
 * Gives typed access to the four views of the primary_button_v2 layout: the icon, the label, the
 * progress bar and the disabled overlay. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for the layout id and hands the views found
 * in the tree to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

public abstract class PrimaryButtonV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final View overlayDisabled;

  @NonNull
  public final ContentLoadingProgressBar primaryBtnProgress;

  @NonNull
  public final TextView primaryButtonText;

  /**
   * The subclass calls this with views already found in the inflated tree; _localFieldCount is the
   * number of observable fields the subclass tracks, which is zero for this layout.
   */
  protected PrimaryButtonV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnIcon, View overlayDisabled, ContentLoadingProgressBar primaryBtnProgress,
      TextView primaryButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIcon = btnIcon;
    this.overlayDisabled = overlayDisabled;
    this.primaryBtnProgress = primaryBtnProgress;
    this.primaryButtonText = primaryButtonText;
  }

  @NonNull
  public static PrimaryButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated button is added to root; with false, root only supplies
    // the layout params from the XML.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrimaryButtonV2Binding>inflateInternal(inflater, R.layout.primary_button_v2, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryButtonV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the caller must
    // give them when adding the view.
    return ViewDataBinding.<PrimaryButtonV2Binding>inflateInternal(inflater, R.layout.primary_button_v2, null, false, component);
  }

  @NonNull
  public static PrimaryButtonV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryButtonV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated primary_button_v2 layout, and the cast assumes the
    // binding found for that layout id is this class.
    return (PrimaryButtonV2Binding)bind(component, view, R.layout.primary_button_v2);
  }
}
