/*
 * Fills the power-meter menu's binding with its views and nothing else, because the layout has no
 * variables or expressions. The constructor maps fifteen slots, the root at index 0 plus fourteen
 * id-listed views, and marks the binding dirty. After that, each rebind pass only clears the flag.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.R;

public class ComponentMenuPowermeterBindingImpl extends ComponentMenuPowermeterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root, which mapBindings finds by its layout tag. Every other
        // view is reached by its id through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.row_settings_info, 3);
        sViewsWithIds.put(R.id.txt_inset_zero_offset, 4);
        sViewsWithIds.put(R.id.set_zero_instructions, 5);
        sViewsWithIds.put(R.id.row_zero_offset, 6);
        sViewsWithIds.put(R.id.row_torque_offset, 7);
        sViewsWithIds.put(R.id.btn_set_zero, 8);
        sViewsWithIds.put(R.id.txt_inset_crank_input, 9);
        sViewsWithIds.put(R.id.power, 10);
        sViewsWithIds.put(R.id.torque, 11);
        sViewsWithIds.put(R.id.cadence, 12);
        sViewsWithIds.put(R.id.vert_div1, 13);
        sViewsWithIds.put(R.id.vert_div2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ComponentMenuPowermeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentMenuPowermeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is ever registered. The casts follow
        // the parent constructor's parameter order, not the index order; btnSetZero, for example,
        // comes from slot 8.
        super(bindingComponent, root, 0
            , (com.selvivio.evdenix.ui.view.widget.PrimaryButtonAlt) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.selvivio.evdenix.ui.view.widget.TableRowItem) bindings[3]
            , (com.selvivio.evdenix.ui.view.widget.TableRowItem) bindings[7]
            , (com.selvivio.evdenix.ui.view.widget.TableRowItem) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing is bound. It keeps hasPendingBindings true
                // until the next pass clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass has no views to update and only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
