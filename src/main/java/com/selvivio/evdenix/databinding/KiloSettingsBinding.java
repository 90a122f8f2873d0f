/*
 * Declares the binding type for the kilo_settings layout, which exposes seventeen views as public
 * final fields. These are toggle groups with their buttons, switches, TableRowItem rows, text
 * labels, an ImageView and two Guidelines. It declares no bindable variables, so callers use it
 * only to reach those views. Static inflate and bind methods create or wrap an instance; the forms
 * without a component pass DataBindingUtil's default component to the forms that take one.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.widget.TableRowItem;

public abstract class KiloSettingsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCadenceNormal;
    @NonNull
    public final MaterialButton btnCadenceReverse;
    @NonNull
    public final MaterialButtonToggleGroup btnGroupCadenceDir;
    @NonNull
    public final MaterialButtonToggleGroup btnGroupTorqueDir;
    @NonNull
    public final MaterialButton btnTorqueNormal;
    @NonNull
    public final MaterialButton btnTorqueReverse;
    @NonNull
    public final ImageView div1;
    /**
     * Guideline is a ConstraintLayout helper that is never drawn; other views constrain to it.
     */
    @NonNull
    public final Guideline guideEnd;
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final TableRowItem rowMagicZero;
    @NonNull
    public final TableRowItem rowSrm;
    @NonNull
    public final SwitchMaterial switchAutozero;
    @NonNull
    public final SwitchMaterial switchSrmControl;
    @NonNull
    public final TextView txtCadenceDir;
    @NonNull
    public final TextView txtMagicZeroDesc;
    @NonNull
    public final TextView txtSrmDesc;
    @NonNull
    public final TextView txtTorqueDir;

    /**
     * Parameters come in the same order as the fields, and the concrete subclass passes its slot
     * entries in exactly this order, so reordering them here means reordering that call too.
     */
    protected KiloSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnCadenceNormal
        , MaterialButton btnCadenceReverse
        , MaterialButtonToggleGroup btnGroupCadenceDir
        , MaterialButtonToggleGroup btnGroupTorqueDir
        , MaterialButton btnTorqueNormal
        , MaterialButton btnTorqueReverse
        , ImageView div1
        , Guideline guideEnd
        , Guideline guideStart
        , TableRowItem rowMagicZero
        , TableRowItem rowSrm
        , SwitchMaterial switchAutozero
        , SwitchMaterial switchSrmControl
        , TextView txtCadenceDir
        , TextView txtMagicZeroDesc
        , TextView txtSrmDesc
        , TextView txtTorqueDir
    ) {
        // The base class gets the observer slot count first; the view fields are assigned only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCadenceNormal = btnCadenceNormal;
        this.btnCadenceReverse = btnCadenceReverse;
        this.btnGroupCadenceDir = btnGroupCadenceDir;
        this.btnGroupTorqueDir = btnGroupTorqueDir;
        this.btnTorqueNormal = btnTorqueNormal;
        this.btnTorqueReverse = btnTorqueReverse;
        this.div1 = div1;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.rowMagicZero = rowMagicZero;
        this.rowSrm = rowSrm;
        this.switchAutozero = switchAutozero;
        this.switchSrmControl = switchSrmControl;
        this.txtCadenceDir = txtCadenceDir;
        this.txtMagicZeroDesc = txtMagicZeroDesc;
        this.txtSrmDesc = txtSrmDesc;
        this.txtTorqueDir = txtTorqueDir;
    }

    /**
     * Attaches the inflated root to root only when attachToRoot is true.
     */
    @NonNull
    public static KiloSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KiloSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.kilo_settings and returns the binding created for it.
        return ViewDataBinding.<KiloSettingsBinding>inflateInternal(inflater, R.layout.kilo_settings, root, attachToRoot, component);
    }

    /**
     * The parentless form: no layout parameters come from a parent, and the caller adds the root
     * view.
     */
    @NonNull
    public static KiloSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KiloSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached.
        return ViewDataBinding.<KiloSettingsBinding>inflateInternal(inflater, R.layout.kilo_settings, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a kilo_settings layout.
     */
    public static KiloSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KiloSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding for R.layout.kilo_settings.
        return (KiloSettingsBinding)bind(component, view, R.layout.kilo_settings);
    }
}
