/*
 * Declares the public view fields and the factory methods for the firmware_updating layout. These
 * fields are the btnCancel and btnOk frames, the dfuGraphic image and dfuInstructions text, two
 * progress bars, the seperator image, and the text above and below the progress. A concrete
 * subclass passes these views to the protected constructor and implements setFwUpdatingViewModel.
 * inflate builds the view tree from R.layout.firmware_updating, and bind attaches to a view
 * already inflated from that layout.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.FirmwareUpdatingViewModel;

public abstract class FirmwareUpdatingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCancel;

  @NonNull
  public final FrameLayout btnOk;

  @NonNull
  public final ImageView dfuGraphic;

  @NonNull
  public final TextView dfuInstructions;

  /**
   * downloadProgress is a ContentLoadingProgressBar, while progressBar is a RoundCornerProgressBar
   * from an external library; the two fields hold different progress view types.
   */
  @NonNull
  public final ContentLoadingProgressBar downloadProgress;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ImageView seperator;

  @NonNull
  public final TextView txtAboveProgress;

  @NonNull
  public final TextView txtBelowProgress;

  @Bindable
  protected FirmwareUpdatingViewModel mFwUpdatingViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The nine views must
   * be passed in the order of the parameter list, since several share a type and a swap would
   * still compile.
   */
  protected FirmwareUpdatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCancel, FrameLayout btnOk, ImageView dfuGraphic, TextView dfuInstructions,
      ContentLoadingProgressBar downloadProgress, RoundCornerProgressBar progressBar,
      ImageView seperator, TextView txtAboveProgress, TextView txtBelowProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dfuGraphic = dfuGraphic;
    this.dfuInstructions = dfuInstructions;
    this.downloadProgress = downloadProgress;
    this.progressBar = progressBar;
    this.seperator = seperator;
    this.txtAboveProgress = txtAboveProgress;
    this.txtBelowProgress = txtBelowProgress;
  }

  public abstract void setFwUpdatingViewModel(@Nullable FirmwareUpdatingViewModel fwUpdatingViewModel);

  @Nullable
  public FirmwareUpdatingViewModel getFwUpdatingViewModel() {
    return mFwUpdatingViewModel;
  }

  @NonNull
  public static FirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not applied and the view is
    // not attached.
    return ViewDataBinding.<FirmwareUpdatingBinding>inflateInternal(inflater, R.layout.firmware_updating, null, false, component);
  }

  @NonNull
  public static FirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FirmwareUpdatingBinding>inflateInternal(inflater, R.layout.firmware_updating, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FirmwareUpdatingBinding)bind(component, view, R.layout.firmware_updating);
  }
}
