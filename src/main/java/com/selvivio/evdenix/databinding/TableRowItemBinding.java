/*
 * Gives typed access to the views of the table_row_item layout: a row container with an icon, main
 * text, end text, a progress indicator, a right arrow and a divider. Unlike the button binding,
 * the row's root itself is exposed, as rowItemView. The inflate and bind overloads go through
 * ViewDataBinding with the table_row_item layout id and use the default component when none is
 * given.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

public abstract class TableRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView icBtn;

  @NonNull
  public final ImageView icRightArrow;

  @NonNull
  public final ContentLoadingProgressBar progressIndicator;

  /**
   * The row's root view, the same object as bindings[0] in the subclass.
   */
  @NonNull
  public final ConstraintLayout rowItemView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtEndRow;

  /**
   * Views arrive in field order, not slot order; the subclass picks each one from its slot, so
   * divider comes first but from slot 6.
   */
  protected TableRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, ImageView icBtn, ImageView icRightArrow,
      ContentLoadingProgressBar progressIndicator, ConstraintLayout rowItemView, TextView text,
      TextView txtEndRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icBtn = icBtn;
    this.icRightArrow = icRightArrow;
    this.progressIndicator = progressIndicator;
    this.rowItemView = rowItemView;
    this.text = text;
    this.txtEndRow = txtEndRow;
  }

  @NonNull
  public static TableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false keeps the XML layout params without adding the
    // row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableRowItemBinding>inflateInternal(inflater, R.layout.table_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TableRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, the root gets no layout params from the XML, so the caller must
    // attach it and supply them.
    return ViewDataBinding.<TableRowItemBinding>inflateInternal(inflater, R.layout.table_row_item, null, false, component);
  }

  @NonNull
  public static TableRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a table_row_item root, and the cast assumes the binding found for that
    // layout id is this class.
    return (TableRowItemBinding)bind(component, view, R.layout.table_row_item);
  }
}
