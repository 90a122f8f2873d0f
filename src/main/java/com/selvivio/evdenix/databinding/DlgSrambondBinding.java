/*
 * Gives typed access to the dlg_srambond layout's authorize button, image and instructions text.
 * The inflate and bind forms without a component pass DataBindingUtil's default component on to
 * the forms that take one. Those forms inflate or bind R.layout.dlg_srambond through
 * ViewDataBinding, and the concrete subclass finds the views and hands them to the constructor.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.widget.PrimaryButton;

public abstract class DlgSrambondBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButton btnAuthorize;

  @NonNull
  public final ImageView imgSrambond;

  @NonNull
  public final TextView txtSrambondInstructions;

  protected DlgSrambondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton btnAuthorize, ImageView imgSrambond, TextView txtSrambondInstructions) {
    // The views arrive already found and are kept in final fields; _localFieldCount tells
    // ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthorize = btnAuthorize;
    this.imgSrambond = imgSrambond;
    this.txtSrambondInstructions = txtSrambondInstructions;
  }

  @NonNull
  public static DlgSrambondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSrambondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgSrambondBinding>inflateInternal(inflater, R.layout.dlg_srambond, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSrambondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSrambondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the caller adds it to a container.
    return ViewDataBinding.<DlgSrambondBinding>inflateInternal(inflater, R.layout.dlg_srambond, null, false, component);
  }

  @NonNull
  public static DlgSrambondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSrambondBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class by the layout id, so the cast holds only for a view inflated
    // from dlg_srambond.
    return (DlgSrambondBinding)bind(component, view, R.layout.dlg_srambond);
  }
}
