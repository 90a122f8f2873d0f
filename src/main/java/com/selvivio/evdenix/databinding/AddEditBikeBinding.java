/*
 * Holds typed references to the fourteen views of the add_edit_bike layout, plus the
 * AddEditBikeViewModel bound to it, on top of the Data Binding ViewDataBinding base. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.add_edit_bike. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The view-model setter is abstract, and
 * AddEditBikeBindingImpl supplies it along with the logic that turns model values into view
 * visibility.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.AddEditBikeViewModel;

public abstract class AddEditBikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseExisting;

  @NonNull
  public final TextView btnSaveBike;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final CardView cardImgBike;

  @NonNull
  public final AppCompatEditText editTxtBikeName;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final AppCompatImageView imgBike;

  @NonNull
  public final ImageButton imgClickable;

  @NonNull
  public final ContentLoadingProgressBar progressIndUploadBike;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtBikeName;

  @NonNull
  public final TextView txtNoPhoto;

  @NonNull
  public final AppCompatTextView txtSaveBike;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only setAddEditBikeViewModel assigns this field, and that setter is abstract here. The getter
   * and the subclass's refresh pass read it. It stays null until a model is set.
   */
  @Bindable
  protected AddEditBikeViewModel mAddEditBikeViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass watches. The view
   * arguments arrive already located in one inflated hierarchy and are stored as given, so each
   * final field points into that single layout instance.
   */
  protected AddEditBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseExisting, TextView btnSaveBike, TextView btnTakePhoto, CardView cardImgBike,
      AppCompatEditText editTxtBikeName, ImageView icCamera, AppCompatImageView imgBike,
      ImageButton imgClickable, ContentLoadingProgressBar progressIndUploadBike, View toolbar,
      TextView txtBikeName, TextView txtNoPhoto, AppCompatTextView txtSaveBike,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseExisting = btnChooseExisting;
    this.btnSaveBike = btnSaveBike;
    this.btnTakePhoto = btnTakePhoto;
    this.cardImgBike = cardImgBike;
    this.editTxtBikeName = editTxtBikeName;
    this.icCamera = icCamera;
    this.imgBike = imgBike;
    this.imgClickable = imgClickable;
    this.progressIndUploadBike = progressIndUploadBike;
    this.toolbar = toolbar;
    this.txtBikeName = txtBikeName;
    this.txtNoPhoto = txtNoPhoto;
    this.txtSaveBike = txtSaveBike;
    this.viewFinder = viewFinder;
  }

  public abstract void setAddEditBikeViewModel(@Nullable AddEditBikeViewModel addEditBikeViewModel);

  @Nullable
  public AddEditBikeViewModel getAddEditBikeViewModel() {
    return mAddEditBikeViewModel;
  }

  /**
   * The chain ends with a null parent and attachToRoot false. The returned root is therefore
   * detached, and the caller must add it to a container.
   */
  @NonNull
  public static AddEditBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new hierarchy is added to root. When it is false, root only
   * supplies layout params for the returned view.
   */
  @NonNull
  public static AddEditBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddEditBikeBinding>inflateInternal(inflater, R.layout.add_edit_bike, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddEditBikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddEditBikeBinding>inflateInternal(inflater, R.layout.add_edit_bike, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_edit_bike instead of inflating a new one.
   */
  @NonNull
  public static AddEditBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast gives back the typed class.
    return (AddEditBikeBinding)bind(component, view, R.layout.add_edit_bike);
  }
}
