/*
 * Implements the firmware_public binding by observing three LiveData values of a
 * FirmwarePublicViewModel. It turns them into the version text, the release notes blurb and the
 * visibility of the install button, the alert icon and text, and the currently-installed label.
 * The setter, each LiveData change and invalidateAll set separate bits in mDirtyFlags and schedule
 * a rebind. executeBindings then re-evaluates only the groups whose mask those bits hit, so a
 * version change alone updates txtVersion and nothing else. Each LiveData keeps one local field
 * id, 0 for releaseNotes, 1 for updateAvailable and 2 for version, and updateLiveDataRegistration
 * and onFieldChange share these ids.
 */
package com.selvivio.evdenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;

public class FirmwarePublicBindingImpl extends FirmwarePublicBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only btn_install, divider and txt_release_notes are found by id, in slots 7 to 9. Slots
        // 0 to 6 hold the views that mapBindings locates by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_install, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.txt_release_notes, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView txtAlert;

    public FirmwarePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirmwarePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields match the three LiveData ids. Slot 4 is not passed to the base
        // constructor; it is kept here as txtAlert, so it can be bound in this class but is not
        // exposed through the base type.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tagged views get their binding tags cleared once they are held in fields.
        this.currentlyInstalled.setTag(null);
        this.icAlert.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAlert = (android.widget.TextView) bindings[4];
        this.txtAlert.setTag(null);
        this.txtCurrentlyInstalled.setTag(null);
        this.txtReleaseNotesBlurb.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means invalidate all. It is part of every group mask in executeBindings
                // (0x19, 0x1a and 0x1c), so it re-runs all three groups.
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
        // Any id other than BR.fwPublicViewModel returns false, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.fwPublicViewModel == variableId) {
            setFwPublicViewModel((com.selvivio.evdenix.ui.view.model.FirmwarePublicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFwPublicViewModel(@Nullable com.selvivio.evdenix.ui.view.model.FirmwarePublicViewModel FwPublicViewModel) {
        this.mFwPublicViewModel = FwPublicViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, because a new view model means every LiveData
            // must be re-read and its observer moved to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fwPublicViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids used in executeBindings; an id with no case is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFwPublicViewModelReleaseNotes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFwPublicViewModelUpdateAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFwPublicViewModelVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFwPublicViewModelReleaseNotes(androidx.lifecycle.LiveData<java.lang.String> FwPublicViewModelReleaseNotes, int fieldId) {
        // A LiveData change carries BR._all. Each handler marks only its own bit, 0x1 here, so
        // only the release notes group re-runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwPublicViewModelUpdateAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> FwPublicViewModelUpdateAvailable, int fieldId) {
        // Bit 0x2 selects the visibility group through mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFwPublicViewModelVersion(androidx.lifecycle.LiveData<java.lang.String> FwPublicViewModelVersion, int fieldId) {
        // Bit 0x4 selects the version group through mask 0x1c.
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
        // Reading and clearing the flags together means a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvivio.evdenix.ui.view.model.FirmwarePublicViewModel fwPublicViewModel = mFwPublicViewModel;
        java.lang.String fwPublicViewModelVersionGetValue = null;
        java.lang.String fwPublicViewModelReleaseNotesGetValue = null;
        java.lang.Boolean fwPublicViewModelUpdateAvailableGetValue = null;
        int fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewINVISIBLE = 0;
        int fwPublicViewModelUpdateAvailableViewINVISIBLEFwPublicViewModelUpdateAvailableViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> fwPublicViewModelReleaseNotes = null;
        int fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> fwPublicViewModelUpdateAvailable = null;
        androidx.lifecycle.LiveData<java.lang.String> fwPublicViewModelVersion = null;

        // 0x1f covers all five flag bits; when none is set, every view keeps its current value.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10: release notes changed, view model replaced, or invalidate
            // all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (fwPublicViewModel != null) {
                        // read fwPublicViewModel.releaseNotes
                        fwPublicViewModelReleaseNotes = fwPublicViewModel.getReleaseNotes();
                    }
                    // Runs even with null, so the observer on a previous view model's LiveData is
                    // released. A missing view model, LiveData or value leaves the text value
                    // null.
                    updateLiveDataRegistration(0, fwPublicViewModelReleaseNotes);


                    if (fwPublicViewModelReleaseNotes != null) {
                        // read fwPublicViewModel.releaseNotes.getValue()
                        fwPublicViewModelReleaseNotesGetValue = fwPublicViewModelReleaseNotes.getValue();
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10: updateAvailable changed, view model replaced, or
            // invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (fwPublicViewModel != null) {
                        // read fwPublicViewModel.updateAvailable
                        fwPublicViewModelUpdateAvailable = fwPublicViewModel.getUpdateAvailable();
                    }
                    // Re-registers slot 1 on the current updateAvailable, or releases it when that
                    // is null.
                    updateLiveDataRegistration(1, fwPublicViewModelUpdateAvailable);


                    if (fwPublicViewModelUpdateAvailable != null) {
                        // read fwPublicViewModel.updateAvailable.getValue()
                        fwPublicViewModelUpdateAvailableGetValue = fwPublicViewModelUpdateAvailable.getValue();
                    }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModelUpdateAvailableGetValue)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    if(androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModelUpdateAvailableGetValue)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModel.updateAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
                    fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModelUpdateAvailableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModel.updateAvailable.getValue()) ? View.VISIBLE : View.GONE
                    fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModelUpdateAvailableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModel.updateAvailable.getValue()) ? View.INVISIBLE : View.VISIBLE
                    fwPublicViewModelUpdateAvailableViewINVISIBLEFwPublicViewModelUpdateAvailableViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(fwPublicViewModelUpdateAvailableGetValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1c is 0x4, 0x8 and 0x10: version changed, view model replaced, or invalidate all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (fwPublicViewModel != null) {
                        // read fwPublicViewModel.version
                        fwPublicViewModelVersion = fwPublicViewModel.getVersion();
                    }
                    // Re-registers slot 2 on the current version LiveData, or releases it when
                    // that is null.
                    updateLiveDataRegistration(2, fwPublicViewModelVersion);


                    if (fwPublicViewModelVersion != null) {
                        // read fwPublicViewModel.version.getValue()
                        fwPublicViewModelVersionGetValue = fwPublicViewModelVersion.getValue();
                    }
            }
        }
        // safeUnbox maps a null updateAvailable to false. With true, the install button, alert
        // icon and alert text show, and the currently-installed label becomes INVISIBLE. With
        // false or null, the install button is GONE and gives up its layout space, while the alert
        // icon and text are INVISIBLE but keep theirs, and the currently-installed label shows.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnInstall.setVisibility(fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewGONE);
            this.icAlert.setVisibility(fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewINVISIBLE);
            this.txtAlert.setVisibility(fwPublicViewModelUpdateAvailableViewVISIBLEFwPublicViewModelUpdateAvailableViewINVISIBLE);
            this.txtCurrentlyInstalled.setVisibility(fwPublicViewModelUpdateAvailableViewINVISIBLEFwPublicViewModelUpdateAvailableViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value clears the blurb's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReleaseNotesBlurb, fwPublicViewModelReleaseNotesGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same null handling as the blurb, applied to the version label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, fwPublicViewModelVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): fwPublicViewModel.releaseNotes
        flag 1 (0x2L): fwPublicViewModel.updateAvailable
        flag 2 (0x4L): fwPublicViewModel.version
        flag 3 (0x8L): fwPublicViewModel
    flag mapping end*/
}
