/*
 * Pushes a MicroAdjustmentViewModel's three LiveData values into the micro_adjustment layout: the
 * formatted gear text, the formatted trim text, and the visibility of a ContentLoadingProgressBar.
 * Changes arrive in two ways: the view model is replaced through setMicroAdjustViewModel, or one
 * of the observed LiveData emits and reaches onFieldChange. Each path sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then copies and clears the flags under the lock and
 * refreshes only the views whose bits are set, re-registering the LiveData it reads. Bit 0x10
 * means a full refresh, so every view's mask includes it.
 */
package com.selvivio.evdenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.ui.view.drivetrain.MicroAdjustmentViewModel;

/**
 * Shows the view model's formatted gear and trim, and the spinner while it loads.
 */
public class MicroAdjustmentBindingImpl extends MicroAdjustmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so no id map is needed; the four views fill slots 0 to 3 of
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView3;

    // State
    private long mDirtyFlags = -1L;
    public MicroAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the two text views and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MicroAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData fields: slot 0 formattedGear, 1 formattedTrim, 2 loading.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.ContentLoadingProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills all three views and registers all
        // three LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x19, 0x1a and 0x1c), so all
                // three views are rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.microAdjustViewModel == variableId) {
            setMicroAdjustViewModel((MicroAdjustmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMicroAdjustViewModel(@Nullable MicroAdjustmentViewModel MicroAdjustViewModel) {
        this.mMicroAdjustViewModel = MicroAdjustViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced. It is part of all three masks, so a new
            // model re-reads and re-registers all three LiveData even if none of them emitted.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the microAdjustViewModel property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.microAdjustViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot feeds its own dirty bit, so a trim emission touches only the trim view; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMicroAdjustViewModelFormattedGear((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeMicroAdjustViewModelFormattedTrim((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeMicroAdjustViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMicroAdjustViewModelFormattedGear(LiveData<String> MicroAdjustViewModelFormattedGear, int fieldId) {
        // Only BR._all counts as a change; returning true lets the base class schedule a rebind,
        // while any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMicroAdjustViewModelFormattedTrim(LiveData<String> MicroAdjustViewModelFormattedTrim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMicroAdjustViewModelLoading(LiveData<Boolean> MicroAdjustViewModelLoading, int fieldId) {
        // Same rule as gear and trim, but bit 0x4 feeds only the progress bar's mask, 0x1c.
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
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String microAdjustViewModelFormattedGearGetValue = null;
        String microAdjustViewModelFormattedTrimGetValue = null;
        int microAdjustViewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<String> microAdjustViewModelFormattedGear = null;
        LiveData<String> microAdjustViewModelFormattedTrim = null;
        LiveData<Boolean> microAdjustViewModelLoading = null;
        // Read once so that every branch below works with the same view model instance.
        MicroAdjustmentViewModel microAdjustViewModel = mMicroAdjustViewModel;

        // 0x1f is the union of all five bits; the inner masks decide which views are updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full refresh 0x10, plus the new model 0x8, plus the gear emission 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (microAdjustViewModel != null) {
                        // read microAdjustViewModel.formattedGear
                        microAdjustViewModelFormattedGear = microAdjustViewModel.getFormattedGear();
                    }
                    // Always called, even with null, so slot 0 ends up observing this model's gear
                    // LiveData or nothing, never an earlier model's.
                    updateLiveDataRegistration(0, microAdjustViewModelFormattedGear);


                    if (microAdjustViewModelFormattedGear != null) {
                        // A LiveData with no value yet yields null, and setText then shows no
                        // text.
                        microAdjustViewModelFormattedGearGetValue = microAdjustViewModelFormattedGear.getValue();
                    }
            }
            // 0x1a is 0x10 plus 0x8 plus the trim bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (microAdjustViewModel != null) {
                        // read microAdjustViewModel.formattedTrim
                        microAdjustViewModelFormattedTrim = microAdjustViewModel.getFormattedTrim();
                    }
                    updateLiveDataRegistration(1, microAdjustViewModelFormattedTrim);


                    if (microAdjustViewModelFormattedTrim != null) {
                        microAdjustViewModelFormattedTrimGetValue = microAdjustViewModelFormattedTrim.getValue();
                    }
            }
            // 0x1c is 0x10 plus 0x8 plus the loading bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (microAdjustViewModel != null) {
                        // read microAdjustViewModel.loading
                        microAdjustViewModelLoading = microAdjustViewModel.getLoading();
                    }
                    // Registering slot 2 is what routes later loading emissions to
                    // onChangeMicroAdjustViewModelLoading.
                    updateLiveDataRegistration(2, microAdjustViewModelLoading);


                    // read safeUnbox(microAdjustViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    microAdjustViewModelLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(microAdjustViewModelLoading != null ? microAdjustViewModelLoading.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: loading emits true and the flags become 0x4; 0x4 & 0x19 and 0x4 & 0x1a are both
        // 0, so only the progress bar below is touched.
        if ((dirtyFlags & 0x19L) != 0) {

            // The slot 1 text view shows the gear and the slot 2 view shows the trim; swapping
            // those indices in the constructor would swap the texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, microAdjustViewModelFormattedGearGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, microAdjustViewModelFormattedTrimGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null view model, a null LiveData or a null value into false, so
            // the bar stays GONE, taking no space, until loading holds true.
            this.mboundView3.setVisibility(microAdjustViewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): microAdjustViewModel.formattedGear
        flag 1 (0x2L): microAdjustViewModel.formattedTrim
        flag 2 (0x4L): microAdjustViewModel.loading
        flag 3 (0x8L): microAdjustViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
