/*
 * Drives the add_edit_bike views from AddEditBikeViewModel by watching its saving and takingPhoto
 * LiveData and turning each Boolean into VISIBLE or INVISIBLE on the matching views. Setters and
 * observer callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected LiveData,
 * re-registers observers and applies the visibilities. The constructor maps the inflated hierarchy
 * into a sixteen-slot array, clears the tags of the views that carry expressions and calls
 * invalidateAll, so the first pass refreshes everything.
 */
package com.selvivio.evdenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvivio.evdenix.BR;
import com.selvivio.evdenix.R;
import com.selvivio.evdenix.ui.view.model.AddEditBikeViewModel;

public class AddEditBikeBindingImpl extends AddEditBikeBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 15 of the bindings array. These are views that have ids but
        // no expressions. Slots 0 to 6 hold the root and the expression views, which mapBindings
        // locates without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txt_bike_name, 8);
        sViewsWithIds.put(R.id.edit_txt_bike_name, 9);
        sViewsWithIds.put(R.id.btn_take_photo, 10);
        sViewsWithIds.put(R.id.btn_choose_existing, 11);
        sViewsWithIds.put(R.id.card_img_bike, 12);
        sViewsWithIds.put(R.id.img_clickable, 13);
        sViewsWithIds.put(R.id.btn_save_bike, 14);
        sViewsWithIds.put(R.id.progress_ind_upload_bike, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A separate progress bar from progressIndUploadBike, which sits in slot 15. This one sits in
     * slot 5, and its visibility follows the saving LiveData.
     */
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView5;

    // State
    private long mDirtyFlags = -1L;
    /**
     * The array size is 16 because the slot indexes run from 0 to 15.
     */
    public AddEditBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddEditBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 holds the saving observer and slot 1 the
        // takingPhoto observer, matching updateLiveDataRegistration and onFieldChange. Each view
        // is picked by its array index. For example, bindings[11] is btnChooseExisting because its
        // id maps to 11 above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        // Each view that carries an expression has its binding tag cleared once mapping has used
        // it.
        this.icCamera.setTag(null);
        this.imgBike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.core.widget.ContentLoadingProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtNoPhoto.setTag(null);
        this.txtSaveBike.setTag(null);
        this.viewFinder.setTag(null);
        // Links the root view to this binding, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads both LiveData slots even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because both section masks, 0xd
                // and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.addEditBikeViewModel. Any other id returns false and leaves state untouched.
     * A value of another type for the matching id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addEditBikeViewModel == variableId) {
            setAddEditBikeViewModel((AddEditBikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddEditBikeViewModel(@Nullable AddEditBikeViewModel AddEditBikeViewModel) {
        this.mAddEditBikeViewModel = AddEditBikeViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, 0xd and 0xe, so a new model makes the next pass re-read
            // and re-register both saving and takingPhoto.
            mDirtyFlags |= 0x4L;
        }
        // Announces the @Bindable property to listeners, then schedules executeBindings.
        notifyPropertyChanged(BR.addEditBikeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the first argument of updateLiveDataRegistration: 0 is saving and 1
        // is takingPhoto. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddEditBikeViewModelSaving((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAddEditBikeViewModelTakingPhoto((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddEditBikeViewModelSaving(LiveData<Boolean> AddEditBikeViewModelSaving, int fieldId) {
        // LiveData changes arrive with BR._all. Only in that case is bit 0x1 set and true
        // returned, which makes the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEditBikeViewModelTakingPhoto(LiveData<Boolean> AddEditBikeViewModelTakingPhoto, int fieldId) {
        // Same rule as for saving, but it sets bit 0x2 so only the takingPhoto section is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that lands during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addEditBikeViewModelSavingGetValue = false;
        int addEditBikeViewModelSavingViewVISIBLEViewINVISIBLE = 0;
        Boolean addEditBikeViewModelSavingGetValue1 = null;
        boolean addEditBikeViewModelTakingPhotoGetValue = false;
        Boolean addEditBikeViewModelTakingPhotoGetValue1 = null;
        int addEditBikeViewModelTakingPhotoViewINVISIBLEViewVISIBLE = 0;
        int addEditBikeViewModelTakingPhotoViewVISIBLEViewINVISIBLE = 0;
        LiveData<Boolean> addEditBikeViewModelSaving = null;
        LiveData<Boolean> addEditBikeViewModelTakingPhoto = null;
        // Read once, so the whole pass works with a single model even if the setter runs
        // meanwhile.
        AddEditBikeViewModel addEditBikeViewModel = mAddEditBikeViewModel;

        // 0xf covers bits 0 to 3: either LiveData value, the model, or a full refresh.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning the saving value changed, the model changed, or a
            // full refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (addEditBikeViewModel != null) {
                        // read addEditBikeViewModel.saving
                        addEditBikeViewModelSaving = addEditBikeViewModel.getSaving();
                    }
                    // Registering null when there is no model drops the old slot-0 observer. A
                    // non-null LiveData gets observed, so later changes reach onFieldChange(0,
                    // ...), but only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, addEditBikeViewModelSaving);


                    if (addEditBikeViewModelSaving != null) {
                        // read addEditBikeViewModel.saving.getValue()
                        addEditBikeViewModelSavingGetValue1 = addEditBikeViewModelSaving.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.saving.getValue())
                    addEditBikeViewModelSavingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModelSavingGetValue1);
                // Bits 0x80 and 0x40 record, in the local copy only, which branch the saving value
                // took, as listed in the flag mapping.
                if((dirtyFlags & 0xdL) != 0) {
                    if(addEditBikeViewModelSavingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.saving.getValue()) ? View.VISIBLE : View.INVISIBLE
                    addEditBikeViewModelSavingViewVISIBLEViewINVISIBLE = ((addEditBikeViewModelSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8. Example: with no model, takingPhoto is null and safeUnbox
            // gives false. The camera icon and viewfinder then become INVISIBLE, while imgBike,
            // txtNoPhoto and txtSaveBike become VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (addEditBikeViewModel != null) {
                        // read addEditBikeViewModel.takingPhoto
                        addEditBikeViewModelTakingPhoto = addEditBikeViewModel.getTakingPhoto();
                    }
                    // Same registration rule as slot 0, here for takingPhoto in slot 1.
                    updateLiveDataRegistration(1, addEditBikeViewModelTakingPhoto);


                    if (addEditBikeViewModelTakingPhoto != null) {
                        // read addEditBikeViewModel.takingPhoto.getValue()
                        addEditBikeViewModelTakingPhotoGetValue1 = addEditBikeViewModelTakingPhoto.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue())
                    addEditBikeViewModelTakingPhotoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModelTakingPhotoGetValue1);
                // Bits 0x20/0x200 for true and 0x10/0x100 for false mark the chosen branch, one
                // pair per derived visibility.
                if((dirtyFlags & 0xeL) != 0) {
                    if(addEditBikeViewModelTakingPhotoGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) ? View.INVISIBLE : View.VISIBLE
                    addEditBikeViewModelTakingPhotoViewINVISIBLEViewVISIBLE = ((addEditBikeViewModelTakingPhotoGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) ? View.VISIBLE : View.INVISIBLE
                    addEditBikeViewModelTakingPhotoViewVISIBLEViewINVISIBLE = ((addEditBikeViewModelTakingPhotoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Views are written only when their inputs may have changed. INVISIBLE keeps each view's
        // space, so toggling takingPhoto swaps the viewfinder and icon against the photo and texts
        // without reflowing the layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.icCamera.setVisibility(addEditBikeViewModelTakingPhotoViewVISIBLEViewINVISIBLE);
            this.imgBike.setVisibility(addEditBikeViewModelTakingPhotoViewINVISIBLEViewVISIBLE);
            this.txtNoPhoto.setVisibility(addEditBikeViewModelTakingPhotoViewINVISIBLEViewVISIBLE);
            this.txtSaveBike.setVisibility(addEditBikeViewModelTakingPhotoViewINVISIBLEViewVISIBLE);
            this.viewFinder.setVisibility(addEditBikeViewModelTakingPhotoViewVISIBLEViewINVISIBLE);
        }
        // Example: saving true makes mboundView5 VISIBLE, while saving false or null makes it
        // INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(addEditBikeViewModelSavingViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addEditBikeViewModel.saving
        flag 1 (0x2L): addEditBikeViewModel.takingPhoto
        flag 2 (0x4L): addEditBikeViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) is true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.saving.getValue()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.saving.getValue()) is true
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(addEditBikeViewModel.takingPhoto.getValue()) is true
    flag mapping end*/
}
