/*
 * Binds a flight-information screen, built from thirteen included sub-layout bindings plus a few
 * plain views, to a FlightInfoViewModel and an expanded flag. Setters and change callbacks only
 * store a value and OR a bit into mDirtyFlags, then request a rebind. executeBindings later
 * snapshots and clears those bits, reads the view model's LiveData values, and derives
 * visibilities (0 is View.VISIBLE, 8 is View.GONE) from the booking type, the PNR state and the
 * flags. It then pushes the results into the sub-bindings and executes them. Each LiveData is
 * registered under a local id that onFieldChange maps back to one dirty bit, so a changed source
 * re-runs only the blocks whose masks contain that bit. Lifecycle owner, invalidation and pending
 * checks are all forwarded to every included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.booking.util.BookingHelper;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.model.pnr.PnrItemKt;
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel;

import java.util.List;

/**
 * Fills the view fields declared by FlightInfoBinding2 from the inflated layout, and implements
 * the dirty-bit rebinding that decides which of those views and sub-bindings are shown and what
 * they receive.
 */
public final class FlightInfoBinding3 extends FlightInfoBinding2 {
    /**
     * Describes which sub-layouts are included in which parent view, so mapBindings can create
     * their bindings at fixed slots of the 24-element view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots (19 to 23) in the same array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty-bit set. Bits 0 to 26 come from onFieldChange (bit i for local id i), bit 27 from
     * setExpanded, bit 28 from a new view model and bit 29 from invalidateAll. Higher bits are set
     * only inside executeBindings, to record which branch a derived condition took. Starting at -1
     * marks everything dirty until the constructor's invalidateAll narrows it to bit 29.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only ever reset to zero here, and read by hasPendingBindings alongside mDirtyFlags.
     */
    public long mDirtyFlagsExtra = -1L;

    static {
        // Slot count 24 matches the count passed to mapBindings and the highest index used, 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Root view 0 holds one included layout, placed at slot 18.
        sIncludes.setIncludes(0, new String[]{"layout_manage_booking_ancillary_payment"}, new int[]{18}, new int[]{com.prirezo.app.R.layout.layout_manage_booking_ancillary_payment});
        // View 1 holds twelve included layouts at slots 6 to 17, in the same order as the names
        // and layout resources.
        sIncludes.setIncludes(1, new String[]{"item_flight_info_promotion_code_success", "item_flight_info_promotion_code", "layout_flight_info_summary", "layout_ancillary_not_paid", "layout_flight_info_segment", "layout_flight_info_amount_detail", "layout_manage_booking_ancillary_payment_info", "layout_flight_info_passenger", "layout_flight_info_ancillary", "layout_flight_info_bill", "layout_rebook_warning", "layout_manage_booking_button"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17}, new int[]{com.prirezo.app.R.layout.item_flight_info_promotion_code_success, com.prirezo.app.R.layout.item_flight_info_promotion_code, com.prirezo.app.R.layout.layout_flight_info_summary, com.prirezo.app.R.layout.layout_ancillary_not_paid, com.prirezo.app.R.layout.layout_flight_info_segment, com.prirezo.app.R.layout.layout_flight_info_amount_detail, com.prirezo.app.R.layout.layout_manage_booking_ancillary_payment_info, com.prirezo.app.R.layout.layout_flight_info_passenger, com.prirezo.app.R.layout.layout_flight_info_ancillary, com.prirezo.app.R.layout.layout_flight_info_bill, com.prirezo.app.R.layout.layout_rebook_warning, com.prirezo.app.R.layout.layout_manage_booking_button});
        // Each id below gives mapBindings the array slot where that view is stored, for example
        // the condition checkbox at 21 and the condition text at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 19);
        sViewsWithIds.put(R.id.barrier_amount_info, 20);
        sViewsWithIds.put(R.id.checkbox_condition, 21);
        sViewsWithIds.put(R.id.view_hiden_check, 22);
        sViewsWithIds.put(R.id.text_condition, 23);
    }

    /**
     * Inflation entry point. mapBindings walks the view tree once and returns the 24 views and
     * included bindings in slot order, and the private constructor then casts them into the typed
     * fields.
     */
    public FlightInfoBinding3(DataBindingComponent c, View v) {
        this(c, v, ViewDataBinding.mapBindings(c, v, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slot array from mapBindings; which slot feeds which field is fixed by sIncludes
     * and sViewsWithIds.
     */
    private FlightInfoBinding3(DataBindingComponent c, View v, Object[] a) {
        // The casts must match the slot layout. A changed include order or id slot would hand the
        // wrong view or binding type to the superclass and fail with a ClassCastException here.
        super(c, v, (AppCompatButton) a[4], (AppCompatButton) a[5], (AppCompatCheckBox) a[21], (PnrItemBinding) a[11], (ImageListBinding) a[14], (ButtonRecyclerBinding) a[9], (ItemSelectableBinding) a[15], (ConstraintLayout) a[3], (PnrCardBinding) a[18], (PnrBinding) a[12], (FlightInfoBinding) a[17], (ImageListBinding2) a[13], (FormBinding) a[7], (ImageTextCardBinding) a[6], (RecyclerImageBinding) a[10], (PnrDetailBinding) a[8], (ImageTextToggleBinding) a[16], (AppCompatTextView) a[23], (AppCompatTextView) a[2]);
        // Clears the layout tags that mapBindings used to find bound views, so the views carry no
        // binding markers after setup.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ViewDataBinding viewDataBinding = this.pnrItem;
        // Each included binding is attached as a child only if present, so it shares this
        // binding's rebind scheduling.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.imageList;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.buttonRecycler;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.itemSelectable;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding5 = this.pnrCard;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.pnrBinding;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.flightInfo;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        ViewDataBinding viewDataBinding8 = this.imageList2;
        if (viewDataBinding8 != null) {
            setContainedBinding(viewDataBinding8);
        }
        ViewDataBinding viewDataBinding9 = this.form;
        if (viewDataBinding9 != null) {
            setContainedBinding(viewDataBinding9);
        }
        ViewDataBinding viewDataBinding10 = this.imageTextCard;
        if (viewDataBinding10 != null) {
            setContainedBinding(viewDataBinding10);
        }
        ViewDataBinding viewDataBinding11 = this.recyclerImage;
        if (viewDataBinding11 != null) {
            setContainedBinding(viewDataBinding11);
        }
        ViewDataBinding viewDataBinding12 = this.pnrDetail;
        if (viewDataBinding12 != null) {
            setContainedBinding(viewDataBinding12);
        }
        ViewDataBinding viewDataBinding13 = this.imageTextToggle;
        if (viewDataBinding13 != null) {
            setContainedBinding(viewDataBinding13);
        }
        ((ConstraintLayout) a[0]).setTag(null);
        ((ConstraintLayout) a[1]).setTag(null);
        // The last bound plain view whose tag is cleared before the root is tagged.
        this.secondText.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so the binding can
        // later be looked up from the view.
        v.setTag(R.id.dataBinding, this);
        // Marks everything dirty (bit 29), so the first executeBindings fills every view and
        // sub-binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Called when an observed object changes. The local id i is the one passed to
        // updateLiveDataRegistration or assigned to an included binding; it sets dirty bit 1<<i,
        // for example id 7 gives 128. Even ids and some others are included bindings; ids 1, 3, 7,
        // 8, 9, 11, 13, 15, 16, 18, 20, 21, 22 and 25 are LiveData.
        switch (i) {
            case 0:
                ItemSelectableBinding itemSelectableBinding = (ItemSelectableBinding) obj;
                // Only a whole-object change (field id 0) marks the bit. Any other property id is
                // reported as unhandled, so no rebind follows from it.
                if (i2 != 0) {
                    return false;
                }
                // The lock guards mDirtyFlags, because change callbacks and executeBindings may
                // touch it from different call paths.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData p = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                PnrItemBinding pnrItemBinding = (PnrItemBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                LiveData p2 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                FlightInfoBinding flightInfoBinding = (FlightInfoBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                ImageTextCardBinding imageTextCardBinding = (ImageTextCardBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                RecyclerImageBinding recyclerImageBinding = (RecyclerImageBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                LiveData p3 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                LiveData p4 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                LiveData p5 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 10:
                PnrBinding pnrBinding = (PnrBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 11:
                LiveData p6 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            case 12:
                ImageListBinding2 imageListBinding2 = (ImageListBinding2) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            case 13:
                LiveData p7 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            case 14:
                FormBinding formBinding = (FormBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            case 15:
                LiveData p8 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            case 16:
                LiveData p9 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 65536;
                }
                return true;
            case 17:
                PnrCardBinding pnrCardBinding = (PnrCardBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 131072;
                }
                return true;
            case 18:
                LiveData p10 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 262144;
                }
                return true;
            case 19:
                ImageListBinding imageListBinding = (ImageListBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 524288;
                }
                return true;
            case 20:
                LiveData p11 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            case 21:
                LiveData p12 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2097152;
                }
                return true;
            case 22:
                LiveData p13 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4194304;
                }
                return true;
            case 23:
                ImageTextToggleBinding imageTextToggleBinding = (ImageTextToggleBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8388608;
                }
                return true;
            case 24:
                PnrDetailBinding pnrDetailBinding = (PnrDetailBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16777216;
                }
                return true;
            case 25:
                LiveData p14 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 33554432;
                }
                return true;
            case 26:
                ButtonRecyclerBinding buttonRecyclerBinding = (ButtonRecyclerBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 67108864;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The owner must also reach every included binding, or their own LiveData observers would not
     * follow this screen's lifecycle. All thirteen children are forwarded.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageTextCard.setLifecycleOwner(lifecycleOwner);
        this.form.setLifecycleOwner(lifecycleOwner);
        this.pnrDetail.setLifecycleOwner(lifecycleOwner);
        this.buttonRecycler.setLifecycleOwner(lifecycleOwner);
        this.recyclerImage.setLifecycleOwner(lifecycleOwner);
        this.pnrItem.setLifecycleOwner(lifecycleOwner);
        this.pnrBinding.setLifecycleOwner(lifecycleOwner);
        this.imageList2.setLifecycleOwner(lifecycleOwner);
        this.imageList.setLifecycleOwner(lifecycleOwner);
        this.itemSelectable.setLifecycleOwner(lifecycleOwner);
        this.imageTextToggle.setLifecycleOwner(lifecycleOwner);
        this.flightInfo.setLifecycleOwner(lifecycleOwner);
        this.pnrCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id: 54 goes to setExpanded, 104 stores the view model, and any other
     * id returns false to report it as not handled.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 54 is the same id setExpanded passes to notifyPropertyChanged.
        if (54 == i) {
            setExpanded((Boolean) obj);
        } else if (104 != i) {
            // Any id other than 54 or 104 ends up here.
            return false;
        } else {
            this.viewModel = (FlightInfoViewModel) obj;
            synchronized (this) {
                // Bit 28 is part of every mask in executeBindings, so a new view model re-reads
                // all of its LiveData and re-registers the observers on the new instances.
                this.mDirtyFlags |= 268435456;
            }
            notifyPropertyChanged(104);
            // Only schedules a pass; views change when executeBindings runs.
            requestRebind();
        }
        return true;
    }

    /**
     * Stores the flag and marks bit 27. That bit is in masks 0x38700000 and 0x38400000, so only
     * the booking-type and promotion-code (form) visibility blocks react to it.
     */
    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Runs a rebind pass. The first half reads sources whose bits are dirty and computes values;
     * the second half derives combined visibilities; the last part writes to views only for dirty
     * masks and executes every child binding. A derived case sets a "true" or "false" marker bit
     * at 2^30 and above, and later blocks test those markers to decide whether to compute a
     * further value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            this.mDirtyFlagsExtra = 0L;
        }
        Boolean expanded = this.expanded;
        FlightInfoViewModel viewModelValue = this.viewModel;
        boolean summaryFlagSet;
        boolean rebookWarningShown;
        boolean isAncillaryType;
        boolean isNormalBooking;
        int ancillariesVisibility;
        PnrItem pnrItem;
        Boolean summaryFlag;
        Boolean amountDetailFlag;
        boolean isManageBooking;
        Boolean paymentButtonFlag;
        Boolean segmentFlag;
        int migrationVisibility;
        int layoutVisibility;
        Boolean billFlag;
        Boolean rebookWarningFlag;
        Boolean passengerFlag;
        int ancillaryPaymentVisibility;
        int normalBookingTextVisibility;
        LiveData bookingTypeLive;
        String bookingType;
        int ancillaryNotPaidVisibility;
        Boolean ancillaryFlag;
        // The mask 0x3a75ab8a is the union of every LiveData bit plus bits 27, 28 and 29. If none
        // of them is dirty, all derived values take the defaults in the final else branch.
        if ((dirtyFlags & 0x3a75ab8aL) != 0L) {
            // Mask 0x30000002 covers the ancillary-not-paid LiveData (bit 1) plus the view-model
            // and invalidate bits 28 and 29.
            long notPaidFlags = dirtyFlags & 0x30000002L;
            if (notPaidFlags != 0L) {
                LiveData<Boolean> ancillaryNotPaidLive;
                if (viewModelValue != null) {
                    ancillaryNotPaidLive = viewModelValue.ancillaryNotPaidVisible;
                } else {
                    ancillaryNotPaidLive = null;
                }
                // Registering under id 1 ties future changes of this LiveData to dirty bit 2
                // through onFieldChange. Passing null drops any earlier observer for that id.
                updateLiveDataRegistration(1, ancillaryNotPaidLive);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the button recycler (visibility 8).
                boolean ancillaryNotPaid = ViewDataBinding.safeUnbox(ancillaryNotPaidLive != null ? ancillaryNotPaidLive.getValue() : null);
                if (notPaidFlags != 0L) {
                    // Records which branch was taken as bit 35 (true) or bit 34 (false).
                    dirtyFlags |= ancillaryNotPaid ? 34359738368L : 17179869184L;
                }
                if (!ancillaryNotPaid) {
                    ancillaryNotPaidVisibility = 8;
                } else {
                    ancillaryNotPaidVisibility = 0;
                }
            } else {
                ancillaryNotPaidVisibility = 0;
            }
            // Mask 0x30400008 also includes bit 22 (booking type), because the warning's final
            // visibility depends on whether the type is REBOOK.
            long rebookWarningFlags = dirtyFlags & 0x30400008L;
            if (rebookWarningFlags != 0L) {
                LiveData rebookWarningLive;
                if (viewModelValue != null) {
                    rebookWarningLive = viewModelValue.rebookWarningVisible;
                } else {
                    rebookWarningLive = null;
                }
                // Local id 3 maps back to dirty bit 8.
                updateLiveDataRegistration(3, rebookWarningLive);
                // A null value unboxes to false, which keeps the rebook warning hidden below
                // regardless of the booking type.
                rebookWarningShown = ViewDataBinding.safeUnbox(rebookWarningLive != null ? (Boolean) rebookWarningLive.getValue() : null);
                if (rebookWarningFlags != 0L) {
                    // Bit 39 is set when the warning flag is true; it later enables the REBOOK
                    // check on the booking type.
                    dirtyFlags |= rebookWarningShown ? 549755813888L : 274877906944L;
                }
            } else {
                rebookWarningShown = false;
            }
            // The next five blocks read plain Boolean flags that are passed through unchanged, so
            // null stays null for the sub-binding to handle.
            if ((dirtyFlags & 0x30000080L) != 0L) {
                LiveData amountDetailLive;
                if (viewModelValue != null) {
                    amountDetailLive = viewModelValue.amountDetailFlag;
                } else {
                    amountDetailLive = null;
                }
                updateLiveDataRegistration(7, amountDetailLive);
                if (amountDetailLive != null) {
                    amountDetailFlag = (Boolean) amountDetailLive.getValue();
                } else {
                    amountDetailFlag = null;
                }
            } else {
                amountDetailFlag = null;
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                LiveData ancillaryLive;
                if (viewModelValue != null) {
                    ancillaryLive = viewModelValue.ancillaryFlag;
                } else {
                    ancillaryLive = null;
                }
                updateLiveDataRegistration(8, ancillaryLive);
                if (ancillaryLive != null) {
                    ancillaryFlag = (Boolean) ancillaryLive.getValue();
                } else {
                    ancillaryFlag = null;
                }
            } else {
                ancillaryFlag = null;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                LiveData rebookWarningFlagLive;
                if (viewModelValue != null) {
                    rebookWarningFlagLive = viewModelValue.rebookWarningFlag;
                } else {
                    rebookWarningFlagLive = null;
                }
                updateLiveDataRegistration(9, rebookWarningFlagLive);
                if (rebookWarningFlagLive != null) {
                    rebookWarningFlag = (Boolean) rebookWarningFlagLive.getValue();
                } else {
                    rebookWarningFlag = null;
                }
            } else {
                rebookWarningFlag = null;
            }
            if ((dirtyFlags & 0x30000800L) != 0L) {
                LiveData summaryLive;
                if (viewModelValue != null) {
                    summaryLive = viewModelValue.summaryFlag;
                } else {
                    summaryLive = null;
                }
                updateLiveDataRegistration(11, summaryLive);
                if (summaryLive != null) {
                    summaryFlag = (Boolean) summaryLive.getValue();
                } else {
                    summaryFlag = null;
                }
            } else {
                summaryFlag = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                LiveData segmentLive;
                if (viewModelValue != null) {
                    segmentLive = viewModelValue.segmentFlag;
                } else {
                    segmentLive = null;
                }
                updateLiveDataRegistration(13, segmentLive);
                if (segmentLive != null) {
                    segmentFlag = (Boolean) segmentLive.getValue();
                } else {
                    segmentFlag = null;
                }
            } else {
                segmentFlag = null;
            }
            // summaryFlag is read here a second time under id 15 (bit 15) as an unboxed boolean
            // for bill visibility; the read under id 11 keeps the nullable Boolean for pnrDetail.
            long billFlags = dirtyFlags & 0x30408000L;
            if (billFlags != 0L) {
                LiveData summaryLive;
                if (viewModelValue != null) {
                    summaryLive = viewModelValue.summaryFlag;
                } else {
                    summaryLive = null;
                }
                updateLiveDataRegistration(15, summaryLive);
                summaryFlagSet = ViewDataBinding.safeUnbox(summaryLive != null ? (Boolean) summaryLive.getValue() : null);
                if (billFlags != 0L) {
                    // Bit 46 marks a false summary flag; with it set, the booking type is later
                    // checked for REBOOK to decide bill visibility.
                    dirtyFlags |= summaryFlagSet ? 140737488355328L : 70368744177664L;
                }
            } else {
                summaryFlagSet = false;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData billLive;
                if (viewModelValue != null) {
                    billLive = viewModelValue.billFlag;
                } else {
                    billLive = null;
                }
                updateLiveDataRegistration(16, billLive);
                if (billLive != null) {
                    billFlag = (Boolean) billLive.getValue();
                } else {
                    billFlag = null;
                }
            } else {
                billFlag = null;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                LiveData passengerLive;
                if (viewModelValue != null) {
                    passengerLive = viewModelValue.passengerFlag;
                } else {
                    passengerLive = null;
                }
                updateLiveDataRegistration(18, passengerLive);
                if (passengerLive != null) {
                    passengerFlag = (Boolean) passengerLive.getValue();
                } else {
                    passengerFlag = null;
                }
            } else {
                passengerFlag = null;
            }
            // Mask 0x30700000 covers the payment-button flag (bit 20), the PNR item (bit 21) and
            // the booking type (bit 22), which all feed the payment buttons.
            if ((dirtyFlags & 0x30700000L) != 0L) {
                LiveData paymentButtonLive;
                LiveData<PnrItem> pnrItemLive;
                if (viewModelValue != null) {
                    paymentButtonLive = viewModelValue.paymentButtonFlag;
                    pnrItemLive = viewModelValue.getPnrItem();
                } else {
                    pnrItemLive = null;
                    paymentButtonLive = null;
                }
                updateLiveDataRegistration(20, paymentButtonLive);
                // Ids 20 and 21 map back to dirty bits 2^20 and 2^21.
                updateLiveDataRegistration(21, pnrItemLive);
                if (paymentButtonLive != null) {
                    paymentButtonFlag = (Boolean) paymentButtonLive.getValue();
                } else {
                    paymentButtonFlag = null;
                }
                if (pnrItemLive != null) {
                    pnrItem = pnrItemLive.getValue();
                } else {
                    pnrItem = null;
                }
                // Mask 0x30200000 narrows to PNR-item changes, so a change only to the
                // payment-button flag does not recompute migration visibility.
                long migrationFlags = dirtyFlags & 0x30200000L;
                if (migrationFlags != 0L) {
                    // A null PNR item or a null migration value counts as not migration; the
                    // amount-detail binding is hidden only when the PNR is a migration PNR.
                    boolean migration = ViewDataBinding.safeUnbox(pnrItem != null ? pnrItem.isMigrationPnr() : null);
                    if (migrationFlags != 0L) {
                        dirtyFlags |= migration ? 2147483648L : 1073741824L;
                    }
                    if (migration) {
                        migrationVisibility = 8;
                    } else {
                        migrationVisibility = 0;
                    }
                } else {
                    migrationVisibility = 0;
                }
            } else {
                pnrItem = null;
                paymentButtonFlag = null;
                migrationVisibility = 0;
            }
            // Bit 27 (expanded) is in this mask so that isNormalBooking, which the promotion-code
            // visibility needs, is recomputed when only the expanded flag changes.
            if ((dirtyFlags & 0x38700000L) != 0L) {
                if (viewModelValue != null) {
                    bookingTypeLive = viewModelValue.bookingType;
                } else {
                    bookingTypeLive = null;
                }
                // Id 22 maps back to dirty bit 4194304 (2^22).
                updateLiveDataRegistration(22, bookingTypeLive);
                if (bookingTypeLive != null) {
                    bookingType = (String) bookingTypeLive.getValue();
                } else {
                    bookingType = null;
                }
                // Mask 0x30600000 covers the PNR item and the booking type, the inputs of the
                // payment-info and manage-booking-button decisions.
                if ((dirtyFlags & 0x30600000L) != 0L) {
                    // List.contains accepts a null booking type and then returns false, so a null
                    // type is treated as non-ancillary.
                    isAncillaryType = java.util.Arrays.asList(new String[]{"MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY", "REBOOK"}).contains(bookingType);
                    if ((dirtyFlags & 0x30400000L) != 0L) {
                        // Bits 43 and 63 both record the ancillary result; bit 63 later enables
                        // the pay-later check on the PNR item.
                        dirtyFlags |= isAncillaryType ? 8796093022208L : 4398046511104L;
                    }
                    if ((dirtyFlags & 0x30600000L) != 0L) {
                        if (isAncillaryType) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if (bookingType != null) {
                        // Exact, case-sensitive match. With type MANAGE_BOOKING, bit 59 is set and
                        // the all-flown check runs later.
                        isManageBooking = bookingType.equals("MANAGE_BOOKING");
                    } else {
                        isManageBooking = false;
                    }
                    if ((dirtyFlags & 0x30400000L) != 0L) {
                        dirtyFlags |= isManageBooking ? 2199023255552L : 1099511627776L;
                    }
                    if ((dirtyFlags & 0x30600000L) != 0L) {
                        if (isManageBooking) {
                            dirtyFlags |= 0x800000000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30400000L) != 0L) {
                        // Example: REBOOK is in the ancillary list, so the ancillary payment card
                        // is shown (0); NORMAL_BOOKING hides it (8).
                        ancillaryPaymentVisibility = isAncillaryType ? 0 : 8;
                        // A MANAGE_BOOKING type hides the root layout (8); every other type,
                        // including null, shows it.
                        layoutVisibility = isManageBooking ? 8 : 0;
                    } else {
                        ancillaryPaymentVisibility = 0;
                        layoutVisibility = 0;
                    }
                } else {
                    isAncillaryType = false;
                    isManageBooking = false;
                    ancillaryPaymentVisibility = 0;
                    layoutVisibility = 0;
                }
                long textFlags = dirtyFlags & 0x30400000L;
                if (textFlags != 0L) {
                    // REBOOK counts here as well as the two normal types, so the second text view
                    // is visible for all three.
                    boolean normalOrRebook = java.util.Arrays.asList(new String[]{"NORMAL_BOOKING", "NORMAL_BOOKING_BBC", "REBOOK"}).contains(bookingType);
                    if (textFlags != 0L) {
                        dirtyFlags |= normalOrRebook ? 137438953472L : 68719476736L;
                    }
                    normalBookingTextVisibility = normalOrRebook ? 0 : 8;
                } else {
                    normalBookingTextVisibility = 0;
                }
                long normalFlags = dirtyFlags & 0x38400000L;
                if (normalFlags != 0L) {
                    // Unlike the list above, REBOOK is excluded. A true result sets bit 45, which
                    // is the only path that unboxes the expanded flag.
                    isNormalBooking = java.util.Arrays.asList(new String[]{"NORMAL_BOOKING", "NORMAL_BOOKING_BBC"}).contains(bookingType);
                    if (normalFlags != 0L) {
                        if (isNormalBooking) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                } else {
                    isNormalBooking = false;
                }
            } else {
                isNormalBooking = false;
                bookingType = null;
                isManageBooking = false;
                ancillaryPaymentVisibility = 0;
                bookingTypeLive = null;
                layoutVisibility = 0;
                normalBookingTextVisibility = 0;
                isAncillaryType = false;
            }
            // Mask 0x32000000 covers the ancillaries LiveData (bit 25) plus bits 28 and 29.
            long ancillariesFlags = dirtyFlags & 0x32000000L;
            if (ancillariesFlags != 0L) {
                LiveData ancillariesLive;
                if (viewModelValue != null) {
                    ancillariesLive = viewModelValue.ancillaries;
                } else {
                    ancillariesLive = null;
                }
                updateLiveDataRegistration(25, ancillariesLive);
                List list;
                if (ancillariesLive != null) {
                    list = (List) ancillariesLive.getValue();
                } else {
                    list = null;
                }
                boolean empty;
                // A null list is not treated as empty, so the image list stays visible (0) when no
                // list has been posted.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                if (ancillariesFlags != 0L) {
                    dirtyFlags |= empty ? 144115188075855872L : 72057594037927936L;
                }
                // Example: an empty list gives 8 and hides the image list; a list with one item
                // gives 0.
                ancillariesVisibility = empty ? 8 : 0;
            } else {
                ancillariesVisibility = 0;
            }
        } else {
            pnrItem = null;
            ancillariesVisibility = 0;
            paymentButtonFlag = null;
            normalBookingTextVisibility = 0;
            isManageBooking = false;
            ancillaryNotPaidVisibility = 0;
            ancillaryPaymentVisibility = 0;
            amountDetailFlag = null;
            migrationVisibility = 0;
            ancillaryFlag = null;
            layoutVisibility = 0;
            summaryFlagSet = false;
            rebookWarningFlag = null;
            summaryFlag = null;
            segmentFlag = null;
            bookingTypeLive = null;
            passengerFlag = null;
            rebookWarningShown = false;
            billFlag = null;
            isAncillaryType = false;
            isNormalBooking = false;
            bookingType = null;
        }
        boolean expandedValue;
        // Bit 45 is set only when the booking type is NORMAL_BOOKING or NORMAL_BOOKING_BBC;
        // otherwise expanded stays false.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            expandedValue = ViewDataBinding.safeUnbox(expanded);
        } else {
            expandedValue = false;
        }
        // Default is to show payment info; it becomes conditional on a rebook PNR only in the
        // not-pay-later case below.
        boolean showPaymentInfo = true;
        boolean notPaylater;
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            // Computed only when bit 63 says the booking type is an ancillary type.
            notPaylater = !PnrItemKt.isPaylater(pnrItem);
        } else {
            notPaylater = false;
        }
        boolean notAllFlown;
        // Computed only when bit 59 says the booking type is MANAGE_BOOKING.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            notAllFlown = !PnrItemKt.isAllFlightsFlew(pnrItem);
        } else {
            notAllFlown = false;
        }
        boolean isRebook;
        // Bits 46 (summary false) and 39 (rebook warning shown) are the two cases whose results
        // depend on the type being REBOOK.
        if ((dirtyFlags & 0x408000000000L) != 0L) {
            if (viewModelValue != null) {
                bookingTypeLive = viewModelValue.bookingType;
            }
            updateLiveDataRegistration(22, bookingTypeLive);
            // Re-reads the booking type, keeping the value from the earlier block if the view
            // model has no LiveData.
            bookingType = bookingTypeLive != null ? (String) bookingTypeLive.getValue() : bookingType;
            if (bookingType != null) {
                isRebook = bookingType.equals("REBOOK");
            } else {
                isRebook = false;
            }
        } else {
            isRebook = false;
        }
        long rebookWarningFlags = dirtyFlags & 0x30400008L;
        int rebookWarningVisibility;
        if (rebookWarningFlags != 0L) {
            boolean showRebookWarning;
            // The warning shows only when both the flag is true and the type is REBOOK; either one
            // false gives 8.
            if (rebookWarningShown) {
                showRebookWarning = isRebook;
            } else {
                showRebookWarning = false;
            }
            if (rebookWarningFlags != 0L) {
                dirtyFlags |= showRebookWarning ? 2305843009213693952L : 1152921504606846976L;
            }
            rebookWarningVisibility = showRebookWarning ? 0 : 8;
        } else {
            rebookWarningVisibility = 0;
        }
        long promotionCodeFlags = dirtyFlags & 0x38400000L;
        int promotionCodeVisibility;
        if (promotionCodeFlags != 0L) {
            // The form is shown only for a normal booking with expanded true. Example: REBOOK with
            // expanded true still gives 8.
            if (!isNormalBooking) {
                expandedValue = false;
            }
            if (promotionCodeFlags != 0L) {
                dirtyFlags |= expandedValue ? 36028797018963968L : 18014398509481984L;
            }
            promotionCodeVisibility = expandedValue ? 0 : 8;
        } else {
            promotionCodeVisibility = 0;
        }
        long billFlags = dirtyFlags & 0x30408000L;
        int billVisibility;
        if (billFlags != 0L) {
            // isRebook is reused as "hide bill": a true summary flag hides the bill even when the
            // type is not REBOOK.
            if (summaryFlagSet) {
                isRebook = true;
            }
            if (billFlags != 0L) {
                dirtyFlags |= isRebook ? 9007199254740992L : 4503599627370496L;
            }
            // Example: summary false and type NORMAL_BOOKING gives 0 (shown); summary false and
            // type REBOOK gives 8.
            billVisibility = isRebook ? 8 : 0;
        } else {
            billVisibility = 0;
        }
        long paymentFlags = dirtyFlags & 0x30600000L;
        if (paymentFlags != 0L) {
            // These resets confine the all-flown check to MANAGE_BOOKING and the pay-later check
            // to ancillary types, whatever values were computed earlier.
            if (!isManageBooking) {
                notAllFlown = false;
            }
            if (!isAncillaryType) {
                notPaylater = false;
            }
            if (paymentFlags != 0L) {
                if (notAllFlown) {
                    // Bit 51 records a manage booking that is not fully flown and enables the PNR
                    // status check below.
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x30600000L) != 0L) {
                // Bit 48 records the false case, which enables the isPnrRebook call below.
                dirtyFlags |= notPaylater ? 562949953421312L : 281474976710656L;
            }
        } else {
            notAllFlown = false;
            notPaylater = false;
        }
        boolean isActive;
        // Status is compared exactly with ACTIVE; a null PNR item or a null status gives false.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            String pnrStatus;
            if (pnrItem != null) {
                pnrStatus = pnrItem.getPnrStatus();
            } else {
                pnrStatus = null;
            }
            if (pnrStatus != null) {
                isActive = pnrStatus.equals("ACTIVE");
            } else {
                isActive = false;
            }
        } else {
            isActive = false;
        }
        // Bit 48 is set when notPaylater is false, which is the only case where the rebook result
        // is used.
        boolean isPnrRebook = (dirtyFlags & 0x1000000000000L) != 0L ? PnrItemKt.isPnrRebook(pnrItem) : false;
        long visibilityFlags = dirtyFlags & 0x30600000L;
        int paymentInfoVisibility;
        int manageBookingButtonVisibility;
        if (visibilityFlags != 0L) {
            // Example: an ancillary type whose PNR is not pay-later keeps true and shows payment
            // info; any other type shows it only for a rebook PNR.
            if (!notPaylater) {
                showPaymentInfo = isPnrRebook;
            }
            // The manage-booking button needs all three: MANAGE_BOOKING type, not every flight
            // flown, and ACTIVE status.
            if (!notAllFlown) {
                isActive = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showPaymentInfo ? 8589934592L : 4294967296L;
            }
            paymentInfoVisibility = showPaymentInfo ? 0 : 8;
            manageBookingButtonVisibility = isActive ? 0 : 8;
        } else {
            manageBookingButtonVisibility = 0;
            paymentInfoVisibility = 0;
        }
        // The first button also receives the payment-button flag, so it is refreshed when bit 20
        // alone changes; the second button is refreshed only on PNR or booking-type changes.
        if ((dirtyFlags & 0x30700000L) != 0L) {
            BookingHelper.updatePaymentButton(this.firstButton, pnrItem, bookingType, Boolean.TRUE, paymentButtonFlag);
        }
        if ((dirtyFlags & 0x30600000L) != 0L) {
            BookingHelper.updatePaymentButton(this.secondButton, pnrItem, bookingType, Boolean.FALSE, null);
            this.pnrBinding.getRoot().setVisibility(paymentInfoVisibility);
            this.flightInfo.getRoot().setVisibility(manageBookingButtonVisibility);
        }
        // Bit 21 means the PNR item LiveData changed, so every sub-binding that shows PNR data
        // receives the same new item here.
        if ((dirtyFlags & 0x30200000L) != 0L) {
            this.pnrItem.getRoot().setVisibility(migrationVisibility);
            this.pnrItem.setPnrItem(pnrItem);
            this.pnrCard.setPnrItem(pnrItem);
            this.pnrBinding.setPnr(pnrItem);
            this.pnrDetail.setPnrItem(pnrItem);
        }
        // Bit 22 means the booking type changed; the same type string is passed to four
        // sub-bindings along with the type-based visibilities.
        if ((dirtyFlags & 0x30400000L) != 0L) {
            this.pnrItem.setPnrCode(bookingType);
            this.rootLayout.setVisibility(layoutVisibility);
            this.pnrCard.getRoot().setVisibility(ancillaryPaymentVisibility);
            this.pnrCard.setPnrCode(bookingType);
            this.pnrBinding.setPnrCode(bookingType);
            this.pnrDetail.setPnrCode(bookingType);
            this.secondText.setVisibility(normalBookingTextVisibility);
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            this.pnrItem.setFlag(amountDetailFlag);
        }
        // The blocks below each apply one value computed above, guarded by the same mask that
        // computed it, so an unchanged source is not written again.
        if ((dirtyFlags & 0x32000000L) != 0L) {
            this.imageList.getRoot().setVisibility(ancillariesVisibility);
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            this.imageList.setEmpty(ancillaryFlag);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            this.buttonRecycler.getRoot().setVisibility(ancillaryNotPaidVisibility);
        }
        if ((dirtyFlags & 0x30408000L) != 0L) {
            this.itemSelectable.getRoot().setVisibility(billVisibility);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            this.itemSelectable.setSelected(billFlag);
        }
        // Bits 28 and 29 alone guard this, so the manage-booking button binding gets the view
        // model only when it is set or on a full invalidate.
        if ((dirtyFlags & 0x30000000L) != 0L) {
            this.flightInfo.setViewModel(viewModelValue);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            this.imageList2.setSelected(passengerFlag);
        }
        if ((dirtyFlags & 0x38400000L) != 0L) {
            this.form.getRoot().setVisibility(promotionCodeVisibility);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            this.recyclerImage.setEnabled(segmentFlag);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            this.pnrDetail.setExpanded(summaryFlag);
        }
        if ((dirtyFlags & 0x30400008L) != 0L) {
            this.imageTextToggle.getRoot().setVisibility(rebookWarningVisibility);
        }
        if ((dirtyFlags & 0x30000200L) != 0L) {
            this.imageTextToggle.setChecked(rebookWarningFlag);
        }
        // Runs every child binding now, so values just pushed into them reach their views in this
        // same pass.
        executeBindingsOn(this.imageTextCard);
        executeBindingsOn(this.form);
        executeBindingsOn(this.pnrDetail);
        executeBindingsOn(this.buttonRecycler);
        executeBindingsOn(this.recyclerImage);
        executeBindingsOn(this.pnrItem);
        executeBindingsOn(this.pnrBinding);
        executeBindingsOn(this.imageList2);
        executeBindingsOn(this.imageList);
        executeBindingsOn(this.itemSelectable);
        executeBindingsOn(this.imageTextToggle);
        executeBindingsOn(this.flightInfo);
        executeBindingsOn(this.pnrCard);
    }

    /**
     * True if this binding or any of its thirteen included bindings still has dirty bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both words are read under the same lock that executeBindings uses to reset them.
            if (this.mDirtyFlags != 0 || this.mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first child with pending work returns true.
        if (this.imageTextCard.hasPendingBindings()) {
            return true;
        }
        if (this.form.hasPendingBindings()) {
            return true;
        }
        if (this.pnrDetail.hasPendingBindings()) {
            return true;
        }
        if (this.buttonRecycler.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerImage.hasPendingBindings()) {
            return true;
        }
        if (this.pnrItem.hasPendingBindings()) {
            return true;
        }
        if (this.pnrBinding.hasPendingBindings()) {
            return true;
        }
        if (this.imageList2.hasPendingBindings()) {
            return true;
        }
        if (this.imageList.hasPendingBindings()) {
            return true;
        }
        if (this.itemSelectable.hasPendingBindings()) {
            return true;
        }
        if (this.imageTextToggle.hasPendingBindings()) {
            return true;
        }
        if (this.flightInfo.hasPendingBindings()) {
            return true;
        }
        if (this.pnrCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 29 rather than all bits: every mask in executeBindings includes 0x20000000, so
     * this single bit is enough to recompute and write everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 536870912 is 0x20000000, that is 2^29.
            this.mDirtyFlags = 536870912;
            this.mDirtyFlagsExtra = 0;
        }
        // Each child is invalidated too, so its own views are refreshed when executeBindingsOn
        // runs it.
        this.imageTextCard.invalidateAll();
        this.form.invalidateAll();
        this.pnrDetail.invalidateAll();
        this.buttonRecycler.invalidateAll();
        this.recyclerImage.invalidateAll();
        this.pnrItem.invalidateAll();
        this.pnrBinding.invalidateAll();
        this.imageList2.invalidateAll();
        this.imageList.invalidateAll();
        this.itemSelectable.invalidateAll();
        this.imageTextToggle.invalidateAll();
        this.flightInfo.invalidateAll();
        this.pnrCard.invalidateAll();
        // Schedules the pass; nothing is bound until executeBindings runs.
        requestRebind();
    }
}
