/*
 * Declares the public view fields and the factory methods for the firmware_public layout, plus the
 * FirmwarePublicViewModel property that the concrete binding implements. Callers get an instance
 * either through inflate, which builds the view tree from R.layout.firmware_public, or through
 * bind, which attaches to a view already inflated from that layout. The view model is then handed
 * over through the abstract setter, and the getter returns whatever was last stored.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.FirmwarePublicViewModel;

public abstract class FirmwarePublicBinding extends ViewDataBinding {
  @NonNull
  public final View btnInstall;

  @NonNull
  public final ConstraintLayout currentlyInstalled;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final TextView txtCurrentlyInstalled;

  @NonNull
  public final TextView txtReleaseNotes;

  @NonNull
  public final TextView txtReleaseNotesBlurb;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected FirmwarePublicViewModel mFwPublicViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast, in the order the subclass takes them from its bindings array.
   */
  protected FirmwarePublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnInstall, ConstraintLayout currentlyInstalled, ImageView divider, ImageView icAlert,
      TextView txtCurrentlyInstalled, TextView txtReleaseNotes, TextView txtReleaseNotesBlurb,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstall = btnInstall;
    this.currentlyInstalled = currentlyInstalled;
    this.divider = divider;
    this.icAlert = icAlert;
    this.txtCurrentlyInstalled = txtCurrentlyInstalled;
    this.txtReleaseNotes = txtReleaseNotes;
    this.txtReleaseNotesBlurb = txtReleaseNotesBlurb;
    this.txtVersion = txtVersion;
  }

  public abstract void setFwPublicViewModel(@Nullable FirmwarePublicViewModel fwPublicViewModel);

  @Nullable
  public FirmwarePublicViewModel getFwPublicViewModel() {
    return mFwPublicViewModel;
  }

  @NonNull
  public static FirmwarePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwarePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // not attached anywhere.
    return ViewDataBinding.<FirmwarePublicBinding>inflateInternal(inflater, R.layout.firmware_public, null, false, component);
  }

  @NonNull
  public static FirmwarePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwarePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FirmwarePublicBinding>inflateInternal(inflater, R.layout.firmware_public, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwarePublicBinding bind(@NonNull View view) {
    // Binds with the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwarePublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FirmwarePublicBinding)bind(component, view, R.layout.firmware_public);
  }
}
