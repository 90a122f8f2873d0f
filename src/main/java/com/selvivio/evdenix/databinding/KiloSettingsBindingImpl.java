/*
 * Concrete binding for kilo_settings with no variables or observed data. mapBindings fills an
 * 18-slot array: the root takes slot 0 and the seventeen views with ids take the slots set in
 * sViewsWithIds. The constructor passes them to the base class in its parameter order and clears
 * the root's tag. The dirty flag only records whether the single binding pass has run.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.R;

public class KiloSettingsBindingImpl extends KiloSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 17 in the order listed; slot 0, not listed, is the root
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.row_magic_zero, 3);
        sViewsWithIds.put(R.id.switch_autozero, 4);
        sViewsWithIds.put(R.id.txt_magic_zero_desc, 5);
        sViewsWithIds.put(R.id.txt_torque_dir, 6);
        sViewsWithIds.put(R.id.btn_group_torque_dir, 7);
        sViewsWithIds.put(R.id.btn_torque_normal, 8);
        sViewsWithIds.put(R.id.btn_torque_reverse, 9);
        sViewsWithIds.put(R.id.div1, 10);
        sViewsWithIds.put(R.id.txt_cadence_dir, 11);
        sViewsWithIds.put(R.id.btn_group_cadence_dir, 12);
        sViewsWithIds.put(R.id.btn_cadence_normal, 13);
        sViewsWithIds.put(R.id.btn_cadence_reverse, 14);
        sViewsWithIds.put(R.id.row_srm, 15);
        sViewsWithIds.put(R.id.switch_srm_control, 16);
        sViewsWithIds.put(R.id.txt_srm_desc, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 18 slots, 0 to 17, one per mapped view plus the root.
     */
    public KiloSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KiloSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // btnCadenceNormal is slot 13 and guideStart is slot 1, so adding a view means updating
        // both sViewsWithIds and this list. The 0 means no observer slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.selvivio.evdenix.ui.view.widget.TableRowItem) bindings[3]
            , (com.selvivio.evdenix.ui.view.widget.TableRowItem) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // The root in slot 0 has no base field; its tag is cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag used; it marks one pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable branch exists: any id returns true and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observer slots nothing ever reports a field change, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only clears the flag, so hasPendingBindings turns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
