/*
 * Binds a layout's views to five LiveData values of a FirmwareUpdatingViewModel: a downloading
 * flag, a success flag, a show-progress flag, and the texts above and below the progress bar.
 * Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask matches. Bits 0x1 to 0x10 stand for the LiveData in observer
 * slots 0 to 4, 0x20 for the view model and 0x40 for a full invalidation, so the last two reach
 * every view. The constructor locates the views, then invalidates everything so the first pass
 * fills them all.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;

public class FirmwareUpdatingBindingImpl extends FirmwareUpdatingBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; the ids listed take slots 5 to 10, while slots
     * 0 to 4 (the root and the four views driven by expressions) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seperator, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_ok, 8);
        sViewsWithIds.put(R.id.dfu_instructions, 9);
        sViewsWithIds.put(R.id.dfu_graphic, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 has no field in the base class; only its visibility is set, from showProgress.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the view tree under root and fills an 11-entry array, slots 0 to 10, which
     * the private constructor unpacks.
     */
    public FirmwareUpdatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots, matching the ids 0 to 4 passed to
        // updateLiveDataRegistration and the cases in onFieldChange; array entries go in the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views in slots 0 to 4 have their tags cleared after lookup; the id-mapped views in slots
        // 5 to 10 keep theirs.
        this.downloadProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtAboveProgress.setTag(null);
        this.txtBelowProgress.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40; since 0x40 is in all five update masks (0x61, 0x62, 0x64,
     * 0x68, 0x70), the next pass re-reads every LiveData and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which holds from construction until the first executeBindings.
     */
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
     * Only BR.fwUpdatingViewModel is handled; any other id returns false and the value is ignored,
     * and an object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fwUpdatingViewModel == variableId) {
            setFwUpdatingViewModel((com.selvivio.evdenix.ui.view.model.FirmwareUpdatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every update mask contains, so swapping view models re-reads all five
     * LiveData and re-registers their observers; a null view model is allowed and makes the next
     * pass treat every value as absent.
     */
    public void setFwUpdatingViewModel(@Nullable com.selvivio.evdenix.ui.view.model.FirmwareUpdatingViewModel FwUpdatingViewModel) {
        this.mFwUpdatingViewModel = FwUpdatingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fwUpdatingViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so case n matches flag 1 << n;
     * returning true tells the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFwUpdatingViewModelDownloadingUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFwUpdatingViewModelTextAboveProgress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFwUpdatingViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFwUpdatingViewModelTextBelowProgress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFwUpdatingViewModelSuccessfulUpdate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change here; bit 0x1 is only in mask 0x61, so only downloadProgress
     * and txtAboveProgress visibility are recomputed.
     */
    private boolean onChangeFwUpdatingViewModelDownloadingUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> FwUpdatingViewModelDownloadingUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in mask 0x62, so only the text of txtAboveProgress is set again.
     */
    private boolean onChangeFwUpdatingViewModelTextAboveProgress(androidx.lifecycle.LiveData<java.lang.String> FwUpdatingViewModelTextAboveProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x64, so only mboundView4 visibility is recomputed.
     */
    private boolean onChangeFwUpdatingViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> FwUpdatingViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in mask 0x68, so only the text of txtBelowProgress is set again.
     */
    private boolean onChangeFwUpdatingViewModelTextBelowProgress(androidx.lifecycle.LiveData<java.lang.String> FwUpdatingViewModelTextBelowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in mask 0x70, so only txtBelowProgress visibility is recomputed.
     */
    private boolean onChangeFwUpdatingViewModelSuccessfulUpdate(androidx.lifecycle.LiveData<java.lang.Boolean> FwUpdatingViewModelSuccessfulUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any work, so a change that arrives during
     * this pass sets fresh bits and schedules another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> fwUpdatingViewModelTextAboveProgress = null;
        int fwUpdatingViewModelDownloadingUpdateViewINVISIBLEViewVISIBLE = 0;
        int fwUpdatingViewModelShowProgressViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> fwUpdatingViewModelShowProgress = null;
        java.lang.String fwUpdatingViewModelTextAboveProgressGet = null;
        java.lang.Boolean fwUpdatingViewModelSuccessfulUpdateGet = null;
        int fwUpdatingViewModelDownloadingUpdateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> fwUpdatingViewModelSuccessfulUpdate = null;
        java.lang.String fwUpdatingViewModelTextBelowProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.String> fwUpdatingViewModelTextBelowProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fwUpdatingViewModelDownloadingUpdate = null;
        com.selvivio.evdenix.ui.view.model.FirmwareUpdatingViewModel fwUpdatingViewModel = mFwUpdatingViewModel;
        java.lang.Boolean fwUpdatingViewModelDownloadingUpdateGet = null;
        int fwUpdatingViewModelSuccessfulUpdateViewGONEViewVISIBLE = 0;
        java.lang.Boolean fwUpdatingViewModelShowProgressGet = null;
        boolean fwUpdatingViewModelDownloadingUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelDownloadingUpdateGet = false;
        boolean fwUpdatingViewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelShowProgressGet = false;
        boolean fwUpdatingViewModelSuccessfulUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelSuccessfulUpdateGet = false;

        // 0x7f covers all seven flags. For example, if only textBelowProgress changed, dirtyFlags
        // is 0x8: 0x8 & 0x68 is nonzero but 0x8 masked with 0x61, 0x62, 0x64 or 0x70 is zero, so
        // only txtBelowProgress text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for the view model, a full invalidation, or downloadingUpdate itself.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null, and so does its value.
                    if (fwUpdatingViewModel != null) {
                        // read fwUpdatingViewModel.downloadingUpdate
                        fwUpdatingViewModelDownloadingUpdate = fwUpdatingViewModel.getDownloadingUpdate();
                    }
                    // Points observer slot 0 at the LiveData just read, so later changes to it
                    // come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, fwUpdatingViewModelDownloadingUpdate);


                    // A null LiveData or null value leaves the Boolean null; safeUnbox turns null
                    // into false, so missing data reads as not downloading: downloadProgress GONE,
                    // txtAboveProgress VISIBLE.
                    if (fwUpdatingViewModelDownloadingUpdate != null) {
                        // read fwUpdatingViewModel.downloadingUpdate.getValue()
                        fwUpdatingViewModelDownloadingUpdateGet = fwUpdatingViewModelDownloadingUpdate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.downloadingUpdate.getValue())
                    fwUpdatingViewModelDownloadingUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelDownloadingUpdateGet = androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModelDownloadingUpdateGet);
            if((dirtyFlags & 0x61L) != 0) {
                if(fwUpdatingViewModelDownloadingUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelDownloadingUpdateGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.downloadingUpdate.getValue()) ? View.VISIBLE : View.GONE
                    fwUpdatingViewModelDownloadingUpdateViewVISIBLEViewGONE = ((fwUpdatingViewModelDownloadingUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelDownloadingUpdateGet) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.downloadingUpdate.getValue()) ? View.INVISIBLE : View.VISIBLE
                    fwUpdatingViewModelDownloadingUpdateViewINVISIBLEViewVISIBLE = ((fwUpdatingViewModelDownloadingUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelDownloadingUpdateGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Runs for the view model, a full invalidation, or textAboveProgress; a null LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (fwUpdatingViewModel != null) {
                        // read fwUpdatingViewModel.textAboveProgress
                        fwUpdatingViewModelTextAboveProgress = fwUpdatingViewModel.getTextAboveProgress();
                    }
                    updateLiveDataRegistration(1, fwUpdatingViewModelTextAboveProgress);


                    if (fwUpdatingViewModelTextAboveProgress != null) {
                        // read fwUpdatingViewModel.textAboveProgress.getValue()
                        fwUpdatingViewModelTextAboveProgressGet = fwUpdatingViewModelTextAboveProgress.getValue();
                    }
            }
            // Runs for the view model, a full invalidation, or showProgress; null unboxes to
            // false, so mboundView4 becomes GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (fwUpdatingViewModel != null) {
                        // read fwUpdatingViewModel.showProgress
                        fwUpdatingViewModelShowProgress = fwUpdatingViewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(2, fwUpdatingViewModelShowProgress);


                    if (fwUpdatingViewModelShowProgress != null) {
                        // read fwUpdatingViewModel.showProgress.getValue()
                        fwUpdatingViewModelShowProgressGet = fwUpdatingViewModelShowProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.showProgress.getValue())
                    fwUpdatingViewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelShowProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModelShowProgressGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(fwUpdatingViewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelShowProgressGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                    fwUpdatingViewModelShowProgressViewVISIBLEViewGONE = ((fwUpdatingViewModelShowProgressGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelShowProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for the view model, a full invalidation, or textBelowProgress; a null LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (fwUpdatingViewModel != null) {
                        // read fwUpdatingViewModel.textBelowProgress
                        fwUpdatingViewModelTextBelowProgress = fwUpdatingViewModel.getTextBelowProgress();
                    }
                    updateLiveDataRegistration(3, fwUpdatingViewModelTextBelowProgress);


                    if (fwUpdatingViewModelTextBelowProgress != null) {
                        // read fwUpdatingViewModel.textBelowProgress.getValue()
                        fwUpdatingViewModelTextBelowProgressGet = fwUpdatingViewModelTextBelowProgress.getValue();
                    }
            }
            // Runs for the view model, a full invalidation, or successfulUpdate; true hides
            // txtBelowProgress with GONE, while false or null leaves it VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (fwUpdatingViewModel != null) {
                        // read fwUpdatingViewModel.successfulUpdate
                        fwUpdatingViewModelSuccessfulUpdate = fwUpdatingViewModel.getSuccessfulUpdate();
                    }
                    updateLiveDataRegistration(4, fwUpdatingViewModelSuccessfulUpdate);


                    if (fwUpdatingViewModelSuccessfulUpdate != null) {
                        // read fwUpdatingViewModel.successfulUpdate.getValue()
                        fwUpdatingViewModelSuccessfulUpdateGet = fwUpdatingViewModelSuccessfulUpdate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.successfulUpdate.getValue())
                    fwUpdatingViewModelSuccessfulUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelSuccessfulUpdateGet = androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModelSuccessfulUpdateGet);
            if((dirtyFlags & 0x70L) != 0) {
                if(fwUpdatingViewModelSuccessfulUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelSuccessfulUpdateGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwUpdatingViewModel.successfulUpdate.getValue()) ? View.GONE : View.VISIBLE
                    fwUpdatingViewModelSuccessfulUpdateViewGONEViewVISIBLE = ((fwUpdatingViewModelSuccessfulUpdateGetAndroidxDatabindingViewDataBindingSafeUnboxFwUpdatingViewModelSuccessfulUpdateGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each write uses the same mask as its read, because an unread local keeps its default and
        // View.VISIBLE is 0, so writing without the check would show a view its LiveData never
        // asked for.
        if ((dirtyFlags & 0x61L) != 0) {

            this.downloadProgress.setVisibility(fwUpdatingViewModelDownloadingUpdateViewVISIBLEViewGONE);
            // While downloading, the text above goes INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            this.txtAboveProgress.setVisibility(fwUpdatingViewModelDownloadingUpdateViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(fwUpdatingViewModelShowProgressViewVISIBLEViewGONE);
        }
        // txtAboveProgress takes its text from textAboveProgress but its visibility from
        // downloadingUpdate; the separate masks let one change without touching the other.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAboveProgress, fwUpdatingViewModelTextAboveProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBelowProgress, fwUpdatingViewModelTextBelowProgressGet);
        }
        // txtBelowProgress likewise takes its text from textBelowProgress and its visibility from
        // successfulUpdate.
        if ((dirtyFlags & 0x70L) != 0) {

            this.txtBelowProgress.setVisibility(fwUpdatingViewModelSuccessfulUpdateViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fwUpdatingViewModel.downloadingUpdate
        flag 1 (0x2L): fwUpdatingViewModel.textAboveProgress
        flag 2 (0x4L): fwUpdatingViewModel.showProgress
        flag 3 (0x8L): fwUpdatingViewModel.textBelowProgress
        flag 4 (0x10L): fwUpdatingViewModel.successfulUpdate
        flag 5 (0x20L): fwUpdatingViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
