/*
 * Keeps the visibility of parts of the enhanced-mode settings screen in step with three Boolean
 * LiveData values of EnhancedModeViewModel: enhancedOn, showCogOptions and moreInfo. Changes are
 * recorded as bits in mDirtyFlags. 0x1, 0x2 and 0x4 mark a change of showCogOptions, moreInfo and
 * enhancedOn, 0x8 marks a new view model, and 0x10 a full invalidation. Setting the model, or a
 * LiveData callback through onFieldChange, sets a bit and leads to a rebind. executeBindings then
 * takes and clears the flags, re-reads only the values whose bits are set, re-registers the
 * LiveData sources and applies VISIBLE or GONE to the affected views. Every access to mDirtyFlags
 * synchronizes on the binding itself.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;

public class DrivetrainSettingsEnhancedModeBindingImpl extends DrivetrainSettingsEnhancedModeBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without a binding expression to slots 12 to 21 of the bindings
        // array. Slots 0 to 11 hold the views whose tags the constructor clears, so these indices
        // must stay in line with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_info_drop_down, 12);
        sViewsWithIds.put(R.id.txt_enhanced_mode, 13);
        sViewsWithIds.put(R.id.switch_enhanced_mode, 14);
        sViewsWithIds.put(R.id.txt_cassette, 15);
        sViewsWithIds.put(R.id.txt_user_cassette, 16);
        sViewsWithIds.put(R.id.btn_cassette_txt, 17);
        sViewsWithIds.put(R.id.btn_compensating, 18);
        sViewsWithIds.put(R.id.btn_sequential, 19);
        sViewsWithIds.put(R.id.btn_one_cog_max, 20);
        sViewsWithIds.put(R.id.btn_two_cog_max, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root's tree and fills a 22-slot array: the 12 tagged views by their
     * tags, and the 10 others by the ids in sViewsWithIds.
     */
    public DrivetrainSettingsEnhancedModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, matching the three LiveData registration ids 0, 1 and 2
     * used in executeBindings.
     */
    private DrivetrainSettingsEnhancedModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // These tags served only to locate the views during mapping, so they are reset to null.
        this.btnChangeCassette.setTag(null);
        this.btnGroupOptions.setTag(null);
        this.btnGroupShiftMode.setTag(null);
        this.btnMoreInfo.setTag(null);
        this.enhancedLayout.setTag(null);
        this.imgModBtns.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtEnhancedOff.setTag(null);
        this.txtEnhancedOffInfo.setTag(null);
        this.txtOptions.setTag(null);
        this.txtShiftMode.setTag(null);
        // Stores this binding on the root view as its tag.
        setRootTag(root);
        // Forces the first executeBindings pass to evaluate every expression, since 0x10 is part
        // of every mask checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any finer bits, because 0x10 already covers
                // them all.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x10 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the enhancedModeViewModel id is accepted. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable does not belong to this layout. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.enhancedModeViewModel == variableId) {
            setEnhancedModeViewModel((com.selvivio.evdenix.ui.view.drivetrain.EnhancedModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnhancedModeViewModel(@Nullable com.selvivio.evdenix.ui.view.drivetrain.EnhancedModeViewModel EnhancedModeViewModel) {
        this.mEnhancedModeViewModel = EnhancedModeViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks tested by executeBindings. A new model therefore
            // re-reads all three LiveData values and re-registers each source against the new
            // model's instances.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding for the enhancedModeViewModel property.
        notifyPropertyChanged(BR.enhancedModeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for showCogOptions, 1 for
        // moreInfo, 2 for enhancedOn. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnhancedModeViewModelShowCogOptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEnhancedModeViewModelMoreInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEnhancedModeViewModelEnhancedOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnhancedModeViewModelShowCogOptions(androidx.lifecycle.LiveData<java.lang.Boolean> EnhancedModeViewModelShowCogOptions, int fieldId) {
        // LiveData updates arrive with BR._all, so each update sets 0x1. Returning true tells the
        // base class the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnhancedModeViewModelMoreInfo(androidx.lifecycle.LiveData<java.lang.Boolean> EnhancedModeViewModelMoreInfo, int fieldId) {
        // A moreInfo update sets 0x2, which only mask 0x1a picks up, so only moreInfoDropDown is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnhancedModeViewModelEnhancedOn(androidx.lifecycle.LiveData<java.lang.Boolean> EnhancedModeViewModelEnhancedOn, int fieldId) {
        // An enhancedOn update sets 0x4, checked by mask 0x1c, which refreshes the nine views tied
        // to enhancedOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when a block is skipped. Each value is applied only under the same
        // mask that computes it, so an unread default never reaches a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> enhancedModeViewModelShowCogOptions = null;
        int enhancedModeViewModelShowCogOptionsVisibleInvisibleGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> enhancedModeViewModelMoreInfo = null;
        int enhancedModeViewModelMoreInfoVisibleInvisibleGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> enhancedModeViewModelEnhancedOn = null;
        int enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone = 0;
        int enhancedModeViewModelEnhancedOnVisibleInvisibleGone = 0;
        com.selvivio.evdenix.ui.view.drivetrain.EnhancedModeViewModel enhancedModeViewModel = mEnhancedModeViewModel;
        boolean enhancedModeViewModelShowCogOptionsGetValue = false;
        boolean enhancedModeViewModelMoreInfoGetValue = false;
        boolean enhancedModeViewModelEnhancedOnGetValue = false;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines a showCogOptions change (0x1), a new model (0x8) and a full
            // invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // With no model, the LiveData stays null.
                if (enhancedModeViewModel != null) {
                    // read enhancedModeViewModel.showCogOptions
                    enhancedModeViewModelShowCogOptions = enhancedModeViewModel.getShowCogOptions();
                }
                // Registers the current LiveData under id 0 in place of the previous source; null
                // ends observation. LiveData updates reach onFieldChange only once a lifecycle
                // owner has been set on the binding.
                updateLiveDataRegistration(0, enhancedModeViewModelShowCogOptions);


                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.showCogOptions.getValue())
                enhancedModeViewModelShowCogOptionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModelShowCogOptions != null ? enhancedModeViewModelShowCogOptions.getValue() : null);
                // Records which branch the value chose, 0x400 for true and 0x200 for false; these
                // bits exist only in the local copy.
                if((dirtyFlags & 0x19L) != 0) {
                    if(enhancedModeViewModelShowCogOptionsGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.showCogOptions.getValue()) ? View.VISIBLE : View.GONE
                enhancedModeViewModelShowCogOptionsVisibleInvisibleGone = ((enhancedModeViewModelShowCogOptionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines a moreInfo change (0x2), a new model and a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (enhancedModeViewModel != null) {
                    // read enhancedModeViewModel.moreInfo
                    enhancedModeViewModelMoreInfo = enhancedModeViewModel.getMoreInfo();
                }
                // moreInfo is observed under id 1, matching case 1 of onFieldChange.
                updateLiveDataRegistration(1, enhancedModeViewModelMoreInfo);


                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.moreInfo.getValue())
                enhancedModeViewModelMoreInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModelMoreInfo != null ? enhancedModeViewModelMoreInfo.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.moreInfo.getValue()) ? View.VISIBLE : View.GONE
                enhancedModeViewModelMoreInfoVisibleInvisibleGone = ((enhancedModeViewModelMoreInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // 0x1000 marks true and 0x800 marks false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(enhancedModeViewModelMoreInfoGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x1c combines an enhancedOn change (0x4), a new model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (enhancedModeViewModel != null) {
                    // read enhancedModeViewModel.enhancedOn
                    enhancedModeViewModelEnhancedOn = enhancedModeViewModel.getEnhancedOn();
                }
                // enhancedOn is observed under id 2, matching case 2 of onFieldChange.
                updateLiveDataRegistration(2, enhancedModeViewModelEnhancedOn);


                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.enhancedOn.getValue())
                enhancedModeViewModelEnhancedOnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModelEnhancedOn != null ? enhancedModeViewModelEnhancedOn.getValue() : null);
                // Two expressions depend on enhancedOn, so each branch sets two bits: 0x40 and
                // 0x100 for true, 0x20 and 0x80 for false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(enhancedModeViewModelEnhancedOnGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.enhancedOn.getValue()) ? View.GONE : View.VISIBLE
                enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone = ((enhancedModeViewModelEnhancedOnGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(enhancedModeViewModel.enhancedOn.getValue()) ? View.VISIBLE : View.GONE
                enhancedModeViewModelEnhancedOnVisibleInvisibleGone = ((enhancedModeViewModelEnhancedOnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: enhancedOn holding true makes btnChangeCassette, btnGroupShiftMode, btnMoreInfo
        // and txtShiftMode VISIBLE, and hides imgModBtns, the two unnamed text views and both
        // enhanced-off texts. False, null or no model gives the reverse, because safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnChangeCassette.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.btnGroupShiftMode.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.btnMoreInfo.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.imgModBtns.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.mboundView6.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.mboundView7.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.txtEnhancedOff.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.txtEnhancedOffInfo.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGoneEnhancedModeViewModelEnhancedOnVisibleInvisibleGone);
            this.txtShiftMode.setVisibility(enhancedModeViewModelEnhancedOnVisibleInvisibleGone);
        }
        // showCogOptions true shows btnGroupOptions and txtOptions; false or null sets them to
        // GONE, which also frees their space in the layout.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnGroupOptions.setVisibility(enhancedModeViewModelShowCogOptionsVisibleInvisibleGone);
            this.txtOptions.setVisibility(enhancedModeViewModelShowCogOptionsVisibleInvisibleGone);
        }
        // moreInfoDropDown follows moreInfo in the same way: true gives VISIBLE, and false or null
        // gives GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.moreInfoDropDown.setVisibility(enhancedModeViewModelMoreInfoVisibleInvisibleGone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
