/*
 * Gives typed access to the close button of the dlg_wake_components layout. The overloads without
 * a component fetch DataBindingUtil's default component and defer to the deprecated ones, which
 * inflate or bind R.layout.dlg_wake_components through ViewDataBinding. The concrete subclass
 * locates the button and passes it in.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

public abstract class DlgWakeComponentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  protected DlgWakeComponentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the
    // button is kept in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static DlgWakeComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWakeComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgWakeComponentsBinding>inflateInternal(inflater, R.layout.dlg_wake_components, root, attachToRoot, component);
  }

  @NonNull
  public static DlgWakeComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWakeComponentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<DlgWakeComponentsBinding>inflateInternal(inflater, R.layout.dlg_wake_components, null, false, component);
  }

  @NonNull
  public static DlgWakeComponentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgWakeComponentsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class from the layout id, so this cast holds only for a view
    // inflated from dlg_wake_components.
    return (DlgWakeComponentsBinding)bind(component, view, R.layout.dlg_wake_components);
  }
}
