/*
 * Builds the table_row_item binding from an inflated tree. The static id table assigns each child
 * a slot, mapBindings fills a seven-entry array, and the private constructor hands the slots to
 * the base class fields. There is no separate root field, because slot 0 becomes rowItemView. The
 * dirty flag only tracks whether the first binding pass has run.
 */
package com.selvivio.evdenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.R;

/**
 * The table_row_item layout binds no expressions: the binding only finds its views.
 */
public class TableRowItemBindingImpl extends TableRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor; for example,
        // ic_right_arrow is slot 5 and is read as bindings[5] for icRightArrow.
        sViewsWithIds.put(R.id.ic_btn, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.txt_end_row, 3);
        sViewsWithIds.put(R.id.progress_indicator, 4);
        sViewsWithIds.put(R.id.ic_right_arrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    // State
    private long mDirtyFlags = -1L;
    public TableRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TableRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 comes first, for
        // divider, and slot 0 comes fifth, for rowItemView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already read the root's tag, so it is cleared here, and setRootTag then
        // attaches this binding to the root view.
        this.rowItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass.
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
        boolean variableSet = true;
            // Nothing is stored for any id, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
