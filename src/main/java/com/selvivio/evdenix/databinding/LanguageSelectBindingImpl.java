/*
 * Binds the language_select layout. Construction finds the LinearLayout root and the language_list
 * RecyclerView, and setVariable routes the langaugeSelectViewModel id to its setter. The setter
 * stores the model in the field inherited from LanguageSelectBinding. The flag map reserves 0x1
 * for that variable and 0x2 for a full refresh, but only invalidateAll ever sets a bit and
 * executeBindings just clears them, so no view is ever written from the model.
 */
package com.selvivio.evdenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.LanguageSelectViewModel;

/**
 * No expression reads the view model, so setting it only stores it and schedules no rebind.
 */
public class LanguageSelectBindingImpl extends LanguageSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // language_list fills slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.language_list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    public LanguageSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and language_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping below; it keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A matching id casts the value, so an object that is not a LanguageSelectViewModel throws
        // ClassCastException; any other id changes nothing and yields false.
        if (BR.langaugeSelectViewModel == variableId) {
            setLangaugeSelectViewModel((LanguageSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangaugeSelectViewModel(@Nullable LanguageSelectViewModel LangaugeSelectViewModel) {
        this.mLangaugeSelectViewModel = LangaugeSelectViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read or written here; resetting the flags ends the pending pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): langaugeSelectViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
