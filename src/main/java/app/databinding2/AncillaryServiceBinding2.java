/*
 * Keeps the ancillary-service screen's views in step with three inputs: an expanded flag, a
 * selectable flag and a view model whose LiveData string, read through getAppFeature, names the
 * current flow. Setters and the LiveData observer only OR a bit into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits, derives
 * visibilities and the skip-button text, and touches only the views whose inputs changed. The bits
 * are 0x1 for the LiveData value, 0x2 for expanded, 0x4 for selectable, 0x8 for the view model and
 * 0x10 for a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.core.uikit.SaveScrollNestedScrollView;
import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AncillaryServiceBinding2 extends AncillaryServiceBinding {
    /**
     * Maps five layout view ids to slots 6 to 10 of the array mapBindings fills; the constructor
     * casts those slots to the buttons and the list it passes up.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, read and written only inside synchronized(this); it starts at -1, but
     * invalidateAll in the constructor replaces that with 0x10.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_ancillary_service, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_button, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.image_empty_additional, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.button_no, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.button_continue, 10);
    }

    public AncillaryServiceBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one more than the highest index (10) read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AncillaryServiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[3]),
                ((AppCompatButton) bindings[10]), ((AppCompatButton) bindings[9]), ((AppCompatButton) bindings[4]),
                ((ConstraintLayout) bindings[5]), ((ConstraintLayout) bindings[1]),
                ((RecyclerView) bindings[6]), ((AppCompatTextView) bindings[2]));
        this.mDirtyFlags = -1L;
        this.btnAdd.setTag(null);
        this.btnSkip.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        ((SaveScrollNestedScrollView) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Schedules the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or the LiveData has changed since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x10 is part of every mask tested in executeBindings (0x12,
            // 0x14, 0x19, 0x1d), so one pass recomputes every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; a change to it sets bit 0x1 and
        // returns true so a rebind follows, while any other slot or field id returns false.
        switch (localFieldId) {
        case 0 :
            LiveData<?> viewModelError = (LiveData<?>) object;
            // fieldId 0 means the whole observed value changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by variable id: 41 goes to setExpanded, 52 to setEnabled, and 104 stores the view
        // model and sets 0x8. Any other id leaves state untouched and returns false, so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (41 == variableId) {
            // Unboxing cast: a null or non-Boolean value for these ids throws.
            setExpanded((boolean) variable);
        }
        else if (52 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (104 == variableId) {
            this.viewModel = (AncillaryServiceViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(104);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Example: setExpanded(true) leaves only 0x2 set, so the next pass matches mask 0x12
        // alone. It shows layoutTop and hides layoutBottom, and leaves the button text and the
        // other visibilities untouched.
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean selectable) {
        // The value is stored in selectable; bit 0x4 reaches mask 0x14 (skip-button visibility)
        // and mask 0x1d (add button and title).
        this.selectable = selectable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        boolean selectable = this.selectable;
        java.lang.String skipText = null;
        boolean showTitle = false;
        LiveData<java.lang.String> viewModelError = null;
        int layoutTopVISIBLEVISIBLEGONE = 0;
        boolean booking = false;
        AncillaryServiceViewModel viewModel = this.viewModel;
        int layoutBottomVisibility = 0;
        java.lang.String viewModelErrorValue = null;
        boolean add = false;
        boolean notAdd = false;
        boolean hideAdd = true;
        int btnAddVISIBLEGONEVISIBLE = 0;
        int textTitleVISIBLEGONEVISIBLE = 0;
        int btnSkipVISIBLEGONE = 0;

        // Expanded or full refresh: expanded shows layoutTop and hides layoutBottom, and collapsed
        // does the opposite. The bits ORed here live only in the local copy and are not tested
        // again.
        if ((dirtyFlags & 0x12) != 0) {
            if((dirtyFlags & 0x12) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x100000;
                }
                else {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x80000;
                }
            }
                layoutTopVISIBLEVISIBLEGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        layoutBottomVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // LiveData, selectable, view model or full refresh: recompute the skip-button visibility,
        // re-register the observed LiveData and read its current string, which drives the booking
        // and add flags below.
        if ((dirtyFlags & 0x1d) != 0) {

                if ((dirtyFlags & 0x14) != 0) {
                        if(selectable) {
                                dirtyFlags |= 0x400;
                        }
                        else {
                                dirtyFlags |= 0x200;
                        }
                }
                if ((dirtyFlags & 0x1d) != 0) {
                        if(selectable) {
                                dirtyFlags |= 0x10000;
                        }
                        else {
                                dirtyFlags |= 0x8000;
                        }
                }
                    // The skip button shows only when selectable is false.
                    btnSkipVISIBLEGONE = ((selectable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if (viewModel != null) {
                        viewModelError = viewModel.getAppFeature();
                }
                // Registering in slot 0 routes later value changes to onFieldChange; with a null
                // view model, both viewModelError and viewModelErrorValue stay null.
                updateLiveDataRegistration(0, viewModelError);

                if (viewModelError != null) {
                        viewModelErrorValue = viewModelError.getValue();
                }

                // booking is true only for the two exact strings listed; a null value matches
                // neither, so booking is false.
                booking = java.util.Arrays.asList(new String[]{"NORMAL_BOOKING", "NORMAL_BOOKING_BBC"}).contains(viewModelErrorValue);
                if((dirtyFlags & 0x1d) != 0) {
                        if(booking) {
                                dirtyFlags |= 0x40;
                        }
                        else {
                                dirtyFlags |= 0x20;
                        }
                }
        }
        // 0x19 is a subset of 0x1d, so viewModelErrorValue has already been read when this block
        // runs. A true add picks the confirm-continue string for the skip button; otherwise the
        // plain continue string is used.
        if ((dirtyFlags & 0x19) != 0) {

                        add = java.util.Arrays.asList(new String[]{"CHECK_IN_ANCILLARY", "MANAGE_BOOKING_ANCILLARY"}).contains(viewModelErrorValue);
                    if ((dirtyFlags & 0x19) != 0) {
                        if(add) {
                                dirtyFlags |= 0x1000;
                        }
                        else {
                                dirtyFlags |= 0x800;
                        }
                    }
                if(add) {
                    skipText = btnSkip.getResources().getString(com.prirezo.app.R.string.ancillary_service_confirm_continue);
                }
                else {
                    skipText = btnSkip.getResources().getString(com.prirezo.app.R.string.ancillary_service_continue);
                }
        }
        // Bit 0x8000 is set above only when selectable is false, so notAdd is computed just in
        // that case; with selectable true it stays false and is not read.
        if ((dirtyFlags & 0x8000) != 0) {
                        add = java.util.Arrays.asList(new String[]{"CHECK_IN_ANCILLARY", "MANAGE_BOOKING_ANCILLARY"}).contains(viewModelErrorValue);
                    if ((dirtyFlags & 0x19) != 0) {
                        if(add) {
                                dirtyFlags |= 0x1000;
                        }
                        else {
                                dirtyFlags |= 0x800;
                        }
                    }
                    notAdd = !add;
        }
        // Bit 0x40 marks booking as true; otherwise showTitle stays false.
        if ((dirtyFlags & 0x40) != 0) {
                    showTitle = !selectable;
        }
        if ((dirtyFlags & 0x1d) != 0) {

                        // the add button shows only when not selectable in a check-in or manage-booking flow
                        showTitle = ((booking) ? (showTitle) : (false));
                        // hideAdd keeps its initial true when selectable, else it becomes notAdd.
                        // Example: selectable false with value "CHECK_IN_ANCILLARY" gives add
                        // true, notAdd false and hideAdd false, so btnAdd is VISIBLE. Value
                        // "NORMAL_BOOKING" gives hideAdd true and btnAdd GONE, but the title is
                        // VISIBLE because booking is true.
                        hideAdd = ((selectable) ? (hideAdd) : (notAdd));
                        if((dirtyFlags & 0x1d) != 0) {
                                if(showTitle) {
                                        dirtyFlags |= 0x40000;
                                }
                                else {
                                        dirtyFlags |= 0x20000;
                                }
                        }
                        if((dirtyFlags & 0x1d) != 0) {
                                if(hideAdd) {
                                        dirtyFlags |= 0x4000;
                                }
                                else {
                                        dirtyFlags |= 0x2000;
                                }
                        }
                    // The title is VISIBLE only when booking is true and selectable is false.
                    textTitleVISIBLEGONEVISIBLE = ((showTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        btnAddVISIBLEGONEVISIBLE = ((hideAdd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view write is guarded by the same mask as its computation, so a view is set only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x19) != 0) {
                TextViewBindingAdapter.setText(this.btnSkip, skipText);
        }
        if ((dirtyFlags & 0x1d) != 0) {
            this.btnAdd.setVisibility(btnAddVISIBLEGONEVISIBLE);
            this.textTitle.setVisibility(textTitleVISIBLEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x14) != 0) {
            this.btnSkip.setVisibility(btnSkipVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.layoutTop.setVisibility(layoutTopVISIBLEVISIBLEGONE);
            this.layoutBottom.setVisibility(layoutBottomVisibility);
        }
    }
}
