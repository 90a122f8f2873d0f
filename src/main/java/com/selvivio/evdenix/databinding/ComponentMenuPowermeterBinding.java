/*
 * Declares the binding type for the component_menu_powermeter layout. It holds final references to
 * fourteen views of that layout and offers static factories that either inflate the layout or wrap
 * an already inflated view. The inflate and bind paths all resolve to the ViewDataBinding helpers
 * with R.layout.component_menu_powermeter, which build the matching binding and cast it back to
 * this type.
 */
package com.selvivio.evdenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.widget.PrimaryButtonAlt;
import com.selvivio.evdenix.ui.view.widget.TableRowItem;

public abstract class ComponentMenuPowermeterBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButtonAlt btnSetZero;
    @NonNull
    public final TextView cadence;
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final TextView power;
    @NonNull
    public final TableRowItem rowSettingsInfo;
    @NonNull
    public final TableRowItem rowTorqueOffset;
    @NonNull
    public final TableRowItem rowZeroOffset;
    @NonNull
    public final TextView setZeroInstructions;
    @NonNull
    public final TextView torque;
    @NonNull
    public final TextView txtInsetCrankInput;
    @NonNull
    public final TextView txtInsetZeroOffset;
    @NonNull
    public final ImageView vertDiv1;
    @NonNull
    public final ImageView vertDiv2;
    /**
     * The view arguments are stored as given, and subclasses pass them from the array built by
     * mapBindings. _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ComponentMenuPowermeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PrimaryButtonAlt btnSetZero, TextView cadence, Guideline guideEnd, Guideline guideStart,
        TextView power, TableRowItem rowSettingsInfo, TableRowItem rowTorqueOffset,
        TableRowItem rowZeroOffset, TextView setZeroInstructions, TextView torque,
        TextView txtInsetCrankInput, TextView txtInsetZeroOffset, ImageView vertDiv1,
        ImageView vertDiv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetZero = btnSetZero;
        this.cadence = cadence;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.power = power;
        this.rowSettingsInfo = rowSettingsInfo;
        this.rowTorqueOffset = rowTorqueOffset;
        this.rowZeroOffset = rowZeroOffset;
        this.setZeroInstructions = setZeroInstructions;
        this.torque = torque;
        this.txtInsetCrankInput = txtInsetCrankInput;
        this.txtInsetZeroOffset = txtInsetZeroOffset;
        this.vertDiv1 = vertDiv1;
        this.vertDiv2 = vertDiv2;
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. The default component from
     * DataBindingUtil is passed on for any custom binding adapters.
     */
    @NonNull
    public static ComponentMenuPowermeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentMenuPowermeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentMenuPowermeterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_powermeter, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters are applied and the caller must
     * attach the root itself.
     */
    @NonNull
    public static ComponentMenuPowermeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentMenuPowermeterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ComponentMenuPowermeterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_menu_powermeter, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout without inflating again, using the default
     * component.
     */
    public static ComponentMenuPowermeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentMenuPowermeterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComponentMenuPowermeterBinding)bind(component, view, R.layout.component_menu_powermeter);
    }
}
