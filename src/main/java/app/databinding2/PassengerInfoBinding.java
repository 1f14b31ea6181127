/*
 * Binds one passenger's check-in card. The root holds three included layouts (contact, personal
 * and identity-paper info) and a collapse check box. The binding has two variables, the passenger
 * info and a checked flag. Setters and changes in the included bindings set bits in mDirtyFlags.
 * executeBindings snapshots and clears them, updates the icon, the texts and the hint from the
 * flag, writes the passenger name from the model, then runs the included bindings. Lifecycle,
 * invalidation and pending-work checks are passed on to all three includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.ViewBindingsKt;
import app.checkin.passenger.CheckInPassengerInfo;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItem;

public final class PassengerInfoBinding extends PassengerDetailBinding2 {

    /**
     * The root layout in slot 0 includes three layouts, placed at slots 5, 6 and 7 in the order
     * listed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id: the passenger title layout at slot 8 and the collapse check box at
     * slot 9.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1, 0x2 and 0x4 mark changes in the included bindings at local fields 0, 1 and 2; 0x8
     * means passenger set, 0x10 checked flag set, 0x20 full invalidate.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"item_pax_contact_info", "item_pax_personal_info", "item_pax_identity_papers"}, new int[] {5, 6, 7}, new int[]{
            R.layout.item_pax_contact_info,
            R.layout.item_pax_personal_info,
            R.layout.item_pax_identity_papers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_passenger_title, 8);
        sViewsWithIds.put(R.id.check_box_collapse_info_passenger, 9);
    }

    public PassengerInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PassengerInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] array) {
        // Slots 5, 6 and 7 hold the included bindings in include order. Slot 9 is the check box,
        // slot 1 the icon and slots 2 to 4 the text views.
        super(bindingComponent, root, (AppCompatCheckBox) array[9], (AppCompatImageView) array[1], (FormFieldsBinding2) array[7], (TextInputBinding) array[5], (SearchFormBinding2) array[6], (ConstraintLayout) array[8], (AppCompatTextView) array[3], (AppCompatTextView) array[2], (AppCompatTextView) array[4]);
        this.mDirtyFlags = -1L;
        this.passengerIcon.setTag(null);
        final ViewDataBinding binding = this.nameField;
        // Each include is made a child of this binding, so a rebind it requests is routed through
        // here.
        if (binding != null) {
            setContainedBinding(binding);
        }
        final ViewDataBinding binding1 = this.dobField;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        final ViewDataBinding binding2 = this.docField;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        final ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the TextInputBinding include, 1 the SearchFormBinding2 include and 2
        // the FormFieldsBinding2 include; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeDobField((TextInputBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeDocField((SearchFormBinding2) object, fieldId);
            }
            case 2: {
                return this.onChangeNameField((FormFieldsBinding2) object, fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner, so LiveData observed there follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.dobField.setLifecycleOwner(lifecycleOwner);
        this.docField.setLifecycleOwner(lifecycleOwner);
        this.nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object passenger) {
        // Ids 67 and 2 are routed to the typed setters, whose casts throw ClassCastException for a
        // value of the wrong type. Any other id returns false.
        boolean b = true;
        if (67 == n) {
            this.setPassenger((CheckInPassengerInfo) passenger);
        }
        else if (2 == n) {
            this.setChecked((Boolean) passenger);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setChecked(@Nullable final Boolean checkedValue) {
        this.checkedValue = checkedValue;
        synchronized (this) {
            // 0x10 makes the next executeBindings recompute the enabled state and the hint text.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setPassenger(@Nullable final CheckInPassengerInfo passengerModel) {
        this.passengerModel = passengerModel;
        synchronized (this) {
            // 0x8 makes the next executeBindings rewrite the passenger name.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so setters called during this pass leave their
            // bits for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CheckInPassengerInfo passengerModel = this.passengerModel;
        final Boolean checkedValue = this.checkedValue;
        // The passenger item is read only when the passenger was set (0x8) or on a full invalidate
        // (0x20). A null model gives a null item.
        final PassengerItem passengerItem = (mDirtyFlags & 0x28L) != 0L && passengerModel != null ? passengerModel.passengerItem : null;
        final long checkedFlags = mDirtyFlags & 0x30L;
        boolean checked;
        String string;
        if (checkedFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            checked = ViewDataBinding.safeUnbox(checkedValue);
            if (checkedFlags != 0L) {
                mDirtyFlags |= (checked ? 128L : 64L);
            }
            // Example: checked true enables the icon, label, value and hint and shows the
            // boarding-pass string. False or null disables them all and shows the checked-in
            // string.
            string = this.hintView.getResources()
                    .getString(checked ? R.string.flight_segment_group_boarding_pass
                    : R.string.flight_segment_group_checked_in);
        }
        else {
            checked = false;
            string = null;
        }
        // Uses the same 0x30 mask as above, so the false and null defaults of that else branch are
        // never applied.
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            this.passengerIcon.setEnabled(checked);
            this.labelView.setEnabled(checked);
            this.valueView.setEnabled(checked);
            this.hintView.setEnabled(checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, string);
        }
        if ((mDirtyFlags & 0x28L) != 0x0L) {
            // Runs only when the passenger changed or on a full invalidate; a null item from a
            // missing model is passed on unchanged.
            ViewBindingsKt.setPassengerName(this.valueView, passengerItem, null, true, true);
        }
        // The includes run their pending bindings after this binding's own views are updated.
        executeBindingsOn(this.dobField);
        executeBindingsOn(this.docField);
        executeBindingsOn(this.nameField);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks own bits first, then each include in turn, returning true at the first one
            // with pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.dobField.hasPendingBindings()) {
            return true;
        }
        if (this.docField.hasPendingBindings()) {
            return true;
        }
        if (this.nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in both masks tested in executeBindings, 0x28 and 0x30, so every view is
            // refreshed; each include is invalidated as well.
            this.mDirtyFlags = 32L;
        }
        this.dobField.invalidateAll();
        this.docField.invalidateAll();
        this.nameField.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeNameField(final FormFieldsBinding2 identityPapersBinding, final int n) {
        boolean changed = false;
        // Only fieldId 0, the all-properties notice, marks the bit; other property changes
        // reported by the include are ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeDocField(final SearchFormBinding2 layoutPassengerPersonalInfoBinding, final int n) {
        boolean changed = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeDobField(final TextInputBinding contactInfoBinding, final int n) {
        boolean changed = false;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
