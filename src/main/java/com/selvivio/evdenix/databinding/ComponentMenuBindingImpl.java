/*
 * Keeps the menu screen's firmware rows, progress bars and status icons in step with five LiveData
 * Boolean values exposed by a ComponentDetailViewModel. The constructor maps the inflated view
 * tree into an indexed array, keeps the views that carry expressions, and marks everything dirty.
 * Setting the view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears those bits, reads only the values
 * whose bits are set, and re-registers their observers. Finally it pushes visibility, enabled and
 * clickable state onto the affected views.
 */
package com.selvivio.evdenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;

public class ComponentMenuBindingImpl extends ComponentMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the 18-entry bindings array. Slots 13 to 17 are reached by id
        // alone because no expression in the layout targets them; slots 0 to 12 are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 13);
        sViewsWithIds.put(R.id.txt_fw_beta, 14);
        sViewsWithIds.put(R.id.txt_micro_adjustment, 15);
        sViewsWithIds.put(R.id.div_pm_settings, 16);
        sViewsWithIds.put(R.id.power_meter_container, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * The progress bars at slots 5 and 8 are shown only while a download runs, and the images at
     * slots 6 and 9 take their place otherwise.
     */
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an 18-slot array in which each tagged or id-listed view
     * lands at its index, then hands the array to the private constructor.
     */
    public ComponentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves one observer slot per LiveData value, numbered 0 to 4 to match
        // onFieldChange and the updateLiveDataRegistration calls. The remaining arguments pass
        // views to the parent by array index.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Each kept view has its mapping tag cleared, so the tag is free for other use once
        // binding is set up.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.core.widget.ContentLoadingProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.core.widget.ContentLoadingProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rowBetaFw.setTag(null);
        this.rowMicroAdjustment.setTag(null);
        this.rowPublicFw.setTag(null);
        this.txtFwError.setTag(null);
        this.txtFwPublic.setTag(null);
        // setRootTag ties this binding to root so it can later be fetched from the view.
        // invalidateAll comes last because the first pass reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing rather than ORing is enough because bit 0x40 is inside every group mask in
        // executeBindings, so the next pass recomputes every value and refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1 before the constructor's invalidateAll, so the binding is never
        // reported clean until its first pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.componentViewModel is accepted, and any other id returns false with state
        // unchanged. A value of the wrong type for the accepted id fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.componentViewModel == variableId) {
            setComponentViewModel((com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentViewModel(@Nullable com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel ComponentViewModel) {
        // The field is written before the dirty bit so that a pass triggered by the bit sees the
        // new model. Bit 0x20 is part of all five group masks, so a new model, or null, re-reads
        // every LiveData and moves the observers onto the new instances.
        this.mComponentViewModel = ComponentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.componentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 downloadingFirmware, 1
        // showMicroAdjust, 2 updateAvailable, 3 errorRequestingFirmware, 4 showBeta. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentViewModelDownloadingFirmware((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeComponentViewModelShowMicroAdjust((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeComponentViewModelUpdateAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeComponentViewModelErrorRequestingFirmware((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeComponentViewModelShowBeta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentViewModelDownloadingFirmware(androidx.lifecycle.LiveData<java.lang.Boolean> ComponentViewModelDownloadingFirmware, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which tells the base class to schedule a rebind; the four handlers below do
        // the same with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentViewModelShowMicroAdjust(androidx.lifecycle.LiveData<java.lang.Boolean> ComponentViewModelShowMicroAdjust, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentViewModelUpdateAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ComponentViewModelUpdateAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentViewModelErrorRequestingFirmware(androidx.lifecycle.LiveData<java.lang.Boolean> ComponentViewModelErrorRequestingFirmware, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentViewModelShowBeta(androidx.lifecycle.LiveData<java.lang.Boolean> ComponentViewModelShowBeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvivio.evdenix.ui.view.model.ComponentDetailViewModel componentViewModel = mComponentViewModel;
        int componentViewModelDownloadingFirmwareViewVISIBLEViewGONE = 0;
        int componentViewModelDownloadingFirmwareViewGONEViewVISIBLE = 0;
        boolean notComponentViewModelDownloadingFirmware = false;
        int componentViewModelShowMicroAdjustViewVISIBLEViewGONE = 0;
        int componentViewModelUpdateAvailableViewVISIBLEViewINVISIBLE = 0;
        boolean componentViewModelUpdateAvailableGetValue = false;
        int componentViewModelErrorRequestingFirmwareViewVISIBLEViewGONE = 0;
        int componentViewModelErrorRequestingFirmwareViewGONEViewVISIBLE = 0;
        int componentViewModelShowBetaViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0 to 6, every bit a source can set. With none of them dirty, no
        // LiveData is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is invalidateAll (0x40), a new view model (0x20) or a downloadingFirmware
            // change (0x1). For example, if only showBeta changed, dirtyFlags is 0x10 and 0x10 &
            // 0x61 is 0, so this block is skipped and its views keep their state.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> componentViewModelDownloadingFirmware = null;
                if (componentViewModel != null) {
                    // read componentViewModel.downloadingFirmware
                    componentViewModelDownloadingFirmware = componentViewModel.getDownloadingFirmware();
                }
                // Called even when the model or LiveData is null, so the observer on slot 0 moves
                // to the current LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, componentViewModelDownloadingFirmware);
                java.lang.Boolean componentViewModelDownloadingFirmwareGetValue = null;
                if (componentViewModelDownloadingFirmware != null) {
                    componentViewModelDownloadingFirmwareGetValue = componentViewModelDownloadingFirmware.getValue();
                }
                // safeUnbox turns a null value into false. With no model or no value yet, the
                // progress bars are hidden, the icons are shown and the rows stay clickable.
                boolean downloadingFirmware = androidx.databinding.ViewDataBinding.safeUnbox(componentViewModelDownloadingFirmwareGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (downloadingFirmware) {
                            // These branch bits are added only to the local copy. The view updates
                            // below test the low masks alone, and the bits never reach
                            // mDirtyFlags.
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // The two visibilities are opposite: true gives GONE for the images and VISIBLE
                // for the progress bars, and false gives the reverse.
                componentViewModelDownloadingFirmwareViewGONEViewVISIBLE = downloadingFirmware ? View.GONE : View.VISIBLE;
                componentViewModelDownloadingFirmwareViewVISIBLEViewGONE = downloadingFirmware ? View.VISIBLE : View.GONE;
                // rows are only clickable while no firmware download is running
                notComponentViewModelDownloadingFirmware = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!downloadingFirmware));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> componentViewModelShowMicroAdjust = null;
                if (componentViewModel != null) {
                    // read componentViewModel.showMicroAdjust
                    componentViewModelShowMicroAdjust = componentViewModel.getShowMicroAdjust();
                }
                updateLiveDataRegistration(1, componentViewModelShowMicroAdjust);
                boolean showMicroAdjust = androidx.databinding.ViewDataBinding.safeUnbox(componentViewModelShowMicroAdjust != null ? componentViewModelShowMicroAdjust.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (showMicroAdjust) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                componentViewModelShowMicroAdjustViewVISIBLEViewGONE = showMicroAdjust ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> componentViewModelUpdateAvailable = null;
                if (componentViewModel != null) {
                    // read componentViewModel.updateAvailable
                    componentViewModelUpdateAvailable = componentViewModel.getUpdateAvailable();
                }
                updateLiveDataRegistration(2, componentViewModelUpdateAvailable);
                java.lang.Boolean updateAvailableValue = null;
                if (componentViewModelUpdateAvailable != null) {
                    updateAvailableValue = componentViewModelUpdateAvailable.getValue();
                }
                boolean updateAvailable = androidx.databinding.ViewDataBinding.safeUnbox(updateAvailableValue);
                // Both values unbox the same LiveData value. This one feeds
                // txtFwPublic.setEnabled, while updateAvailable picks the image visibility.
                componentViewModelUpdateAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(updateAvailableValue);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (updateAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // INVISIBLE rather than GONE keeps the image's space in the layout when no update
                // is available.
                componentViewModelUpdateAvailableViewVISIBLEViewINVISIBLE = updateAvailable ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> componentViewModelErrorRequestingFirmware = null;
                if (componentViewModel != null) {
                    // read componentViewModel.errorRequestingFirmware
                    componentViewModelErrorRequestingFirmware = componentViewModel.getErrorRequestingFirmware();
                }
                updateLiveDataRegistration(3, componentViewModelErrorRequestingFirmware);
                boolean errorRequestingFirmware = androidx.databinding.ViewDataBinding.safeUnbox(componentViewModelErrorRequestingFirmware != null ? componentViewModelErrorRequestingFirmware.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (errorRequestingFirmware) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // An error shows txtFwError and removes txtFwPublic from the layout; with no error
                // it is the reverse.
                componentViewModelErrorRequestingFirmwareViewGONEViewVISIBLE = errorRequestingFirmware ? View.GONE : View.VISIBLE;
                componentViewModelErrorRequestingFirmwareViewVISIBLEViewGONE = errorRequestingFirmware ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> componentViewModelShowBeta = null;
                if (componentViewModel != null) {
                    // read componentViewModel.showBeta
                    componentViewModelShowBeta = componentViewModel.getShowBeta();
                }
                updateLiveDataRegistration(4, componentViewModelShowBeta);
                boolean showBeta = androidx.databinding.ViewDataBinding.safeUnbox(componentViewModelShowBeta != null ? componentViewModelShowBeta.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (showBeta) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                componentViewModelShowBetaViewVISIBLEViewGONE = showBeta ? View.VISIBLE : View.GONE;
            }
        }
        // Each view update runs only when its group's bits were dirty, so a pass for one value
        // leaves the views of the others untouched. The locals keep their zero defaults otherwise
        // and are never applied.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setVisibility(componentViewModelShowBetaViewVISIBLEViewGONE);
            this.rowBetaFw.setVisibility(componentViewModelShowBetaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView12.setVisibility(componentViewModelShowMicroAdjustViewVISIBLEViewGONE);
            this.rowMicroAdjustment.setVisibility(componentViewModelShowMicroAdjustViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(componentViewModelUpdateAvailableViewVISIBLEViewINVISIBLE);
            // txtFwPublic is written by two groups: this one sets enabled from updateAvailable,
            // and the error group below sets its visibility.
            this.txtFwPublic.setEnabled(componentViewModelUpdateAvailableGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(componentViewModelDownloadingFirmwareViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(componentViewModelDownloadingFirmwareViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(componentViewModelDownloadingFirmwareViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(componentViewModelDownloadingFirmwareViewGONEViewVISIBLE);
            // rowBetaFw also gets its visibility from showBeta above. Clickable and focusable are
            // set together, so a row that cannot be tapped cannot take focus either.
            this.rowBetaFw.setClickable(notComponentViewModelDownloadingFirmware);
            this.rowBetaFw.setFocusable(notComponentViewModelDownloadingFirmware);
            this.rowPublicFw.setClickable(notComponentViewModelDownloadingFirmware);
            this.rowPublicFw.setFocusable(notComponentViewModelDownloadingFirmware);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.txtFwError.setVisibility(componentViewModelErrorRequestingFirmwareViewVISIBLEViewGONE);
            this.txtFwPublic.setVisibility(componentViewModelErrorRequestingFirmwareViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): componentViewModel.downloadingFirmware
        flag 1 (0x2L): componentViewModel.showMicroAdjust
        flag 2 (0x4L): componentViewModel.updateAvailable
        flag 3 (0x8L): componentViewModel.errorRequestingFirmware
        flag 4 (0x10L): componentViewModel.showBeta
        flag 5 (0x20L): componentViewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): errorRequestingFirmware false
        flag 8 (0x100L): errorRequestingFirmware true
        flag 9 (0x200L): showMicroAdjust false
        flag 10 (0x400L): showMicroAdjust true
        flag 11 (0x800L): errorRequestingFirmware false
        flag 12 (0x1000L): errorRequestingFirmware true
        flag 13 (0x2000L): downloadingFirmware false
        flag 14 (0x4000L): downloadingFirmware true
        flag 15 (0x8000L): showBeta false
        flag 16 (0x10000L): showBeta true
        flag 17 (0x20000L): updateAvailable false
        flag 18 (0x40000L): updateAvailable true
        flag 19 (0x80000L): downloadingFirmware false
        flag 20 (0x100000L): downloadingFirmware true
    flag mapping end*/
}
