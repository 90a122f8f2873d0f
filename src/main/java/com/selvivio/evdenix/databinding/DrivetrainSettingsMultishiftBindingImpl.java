/*
 * Binds the multishift settings layout to a MultishiftViewModel, keeping all six upshift and
 * downshift cog buttons clickable and focusable only while the view model's multishiftOn LiveData
 * holds true. Setting the view model, a LiveData change or invalidateAll each sets a bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under the
 * object's lock, re-reads multishiftOn, moves the observer onto it and pushes the result to the
 * buttons. The observer is registered under local field id 0, which is why onFieldChange routes
 * case 0 to the multishiftOn handler.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;

public class DrivetrainSettingsMultishiftBindingImpl extends DrivetrainSettingsMultishiftBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id go to slots 7 to 15 of the bindings array. Slots 0 to 6 hold
        // the root and the six cog buttons, which mapBindings locates by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_multishift, 7);
        sViewsWithIds.put(R.id.switch_multishift, 8);
        sViewsWithIds.put(R.id.txt_info_multishift, 9);
        sViewsWithIds.put(R.id.txt_upshift_cogs, 10);
        sViewsWithIds.put(R.id.btn_group_upshift_cogs, 11);
        sViewsWithIds.put(R.id.btn_group_downshift_cogs, 12);
        sViewsWithIds.put(R.id.txt_downshift_cogs, 13);
        sViewsWithIds.put(R.id.ic_notice, 14);
        sViewsWithIds.put(R.id.txt_warning, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DrivetrainSettingsMultishiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DrivetrainSettingsMultishiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single LiveData registered
        // under id 0 in executeBindings. Each cast assumes its slot holds that view type, so a
        // layout edit that changes a view's class fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // These buttons were found through their binding tags, so the tags are cleared once the
        // views are held in fields.
        this.btnDownshiftAll.setTag(null);
        this.btnDownshiftThree.setTag(null);
        this.btnDownshiftTwo.setTag(null);
        this.btnUpshiftAll.setTag(null);
        this.btnUpshiftThree.setTag(null);
        this.btnUpshiftTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and means invalidate all. Because executeBindings tests
                // against 0x7, this bit alone re-evaluates everything, so overwriting any pending
                // bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the all-ones start value until executeBindings takes the flags and
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.multishiftViewModel returns false, so a caller can tell the
        // variable is not part of this layout. A value of the wrong type fails in the cast.
        if (BR.multishiftViewModel == variableId) {
            setMultishiftViewModel((com.selvivio.evdenix.ui.view.drivetrain.MultishiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultishiftViewModel(@Nullable com.selvivio.evdenix.ui.view.drivetrain.MultishiftViewModel MultishiftViewModel) {
        // The field is written before the flag so the next pass reads the new view model. That
        // pass re-registers the observer on the new view model's multishiftOn, or drops it when
        // the argument is null.
        this.mMultishiftViewModel = MultishiftViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multishiftViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMultishiftViewModelMultishiftOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultishiftViewModelMultishiftOn(androidx.lifecycle.LiveData<java.lang.Boolean> MultishiftViewModelMultishiftOn, int fieldId) {
        // A LiveData change arrives with BR._all. Marking bit 0x1 and returning true makes the
        // base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that lands while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvivio.evdenix.ui.view.drivetrain.MultishiftViewModel multishiftViewModel = mMultishiftViewModel;
        java.lang.Boolean multishiftViewModelMultishiftOnGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> multishiftViewModelMultishiftOn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue = false;

        // Any of the three bits (multishiftOn changed, view model replaced, invalidate all)
        // re-runs the whole expression, since the buttons depend on both the view model and its
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (multishiftViewModel != null) {
                    // read multishiftViewModel.multishiftOn
                    multishiftViewModelMultishiftOn = multishiftViewModel.getMultishiftOn();
                }
                // Runs even when the LiveData is null, so an observer left on a previous view
                // model's LiveData is released and field 0 tracks only the current one.
                updateLiveDataRegistration(0, multishiftViewModelMultishiftOn);


                // The value read here goes through safeUnbox, which turns null into false. A
                // missing view model, a null getMultishiftOn result or a LiveData with no value
                // yet therefore all disable the buttons, while a value of true enables all six.
                if (multishiftViewModelMultishiftOn != null) {
                    // read multishiftViewModel.multishiftOn.getValue()
                    multishiftViewModelMultishiftOnGetValue = multishiftViewModelMultishiftOn.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(multishiftViewModel.multishiftOn.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(multishiftViewModelMultishiftOnGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Clickable and focusable always change together, so a disabled button neither reacts
            // to touch nor takes keyboard focus.
            this.btnDownshiftAll.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnDownshiftAll.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnDownshiftThree.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnDownshiftThree.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnDownshiftTwo.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnDownshiftTwo.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftAll.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftAll.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftThree.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftThree.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftTwo.setClickable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
            this.btnUpshiftTwo.setFocusable(androidxDatabindingViewDataBindingSafeUnboxMultishiftViewModelMultishiftOnGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): multishiftViewModel.multishiftOn
        flag 1 (0x2L): multishiftViewModel
    flag mapping end*/
}
