/*
 * Binds the buy-point screen: a scrolling root with a tab RadioGroup and two included point
 * layouts, qualifying and bonus, nested in a ConstraintLayout. Setting the Boolean selected value
 * toggles which included layout is shown, and setting the view model pushes it into both included
 * bindings. Changes are recorded as bits in mDirtyFlags under this object's lock. requestRebind
 * schedules executeBindings, which reads and clears the bits, writes only what they mark, then
 * runs the included bindings. Lifecycle owner, invalidation and pending-state checks are forwarded
 * to both included bindings so they refresh together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class BuyPointBinding6 extends BuyPointBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven slots in all; the two includes hang off the ConstraintLayout in slot 1 and fill
        // slots 2 (qualifying) and 3 (bonus).
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_top_up_qualifying_point", "layout_top_up_bonus_point"}, new int[]{2, 3}, new int[]{com.prirezo.app.R.layout.layout_top_up_qualifying_point, com.prirezo.app.R.layout.layout_top_up_bonus_point});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views found by id: the tab group in slot 4 and the two tab buttons in slots 5 and
        // 6.
        sparseIntArray.put(com.prirezo.app.R.id.radio_group_tab, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.button_qualifying, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.button_bonus, 6);
    }

    public BuyPointBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private BuyPointBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialRadioButton) bindings[6], (BuyPointBinding) bindings[3], (BuyPointBinding3) bindings[2], (RadioGroup) bindings[4]);
        this.mDirtyFlags = -1L;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) bindings[5];
        ViewDataBinding buyPointBinding = this.optionOne;
        if (buyPointBinding != null) {
            // Marks the included binding as contained in this one, so its rebind requests are
            // routed through this parent.
            setContainedBinding(buyPointBinding);
        }
        ViewDataBinding buyPointBinding3 = this.optionTwo;
        if (buyPointBinding3 != null) {
            setContainedBinding(buyPointBinding3);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries a BuyPointBinding and field 1 a BuyPointBinding3. A change
        // reported with field id 0 sets bit 1 or bit 2 respectively and returns true to ask for a
        // rebind; anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            BuyPointBinding3 buyPointBinding3 = (BuyPointBinding3) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        BuyPointBinding buyPointBinding = (BuyPointBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings observe through their own lifecycle owner, so the same owner is passed
        // down to both.
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 61 routes to setSelected; id 104 stores the view model and sets bit 8; any other id
        // is not handled.
        if (61 == variableId) {
            setSelected((Boolean) variable);
        } else {
            if (104 != variableId) {
                return false;
            }
            this.mViewModel = (BuyPointViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(104);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setSelected(Boolean bool) {
        // Bit 4 marks the selection; a null value is kept as is and later unboxed to false.
        this.mSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int optionTwoVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mSelected;
        BuyPointViewModel buyPointViewModel = this.mViewModel;
        int optionOneVisibility = 0;
        // Mask 20 is bit 16 (full refresh) or bit 4 (selection). Example: selected true gives
        // optionOne GONE (8) and optionTwo VISIBLE (0); selected null or false gives the reverse.
        if ((dirtyFlags & 20) != 0) {
            boolean isSelected = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 20) != 0) {
                // Bits 32 to 256 only record which branch was taken; nothing below reads them.
                dirtyFlags |= isSelected ? 64L : 32L;
                dirtyFlags |= isSelected ? 256L : 128L;
            }
            // Only one of the two included layouts is visible at a time.
            optionTwoVisibility = isSelected ? 0 : 8;
            if (isSelected) {
                optionOneVisibility = 8;
            }
        } else {
            optionTwoVisibility = 0;
        }
        // Mask 24 is bit 16 or bit 8, so the view model reaches both includes on a full refresh or
        // after setVariable with id 104.
        long viewModelFlags = dirtyFlags & 24;
        if ((dirtyFlags & 20) != 0) {
            this.optionOne.getRoot().setVisibility(optionOneVisibility);
            this.optionTwo.getRoot().setVisibility(optionTwoVisibility);
        }
        if (viewModelFlags != 0) {
            this.optionOne.setViewModel(buyPointViewModel);
            this.optionTwo.setViewModel(buyPointViewModel);
        }
        // Runs the included bindings on every pass, whichever bits were set here, so their own
        // pending changes are flushed in the same pass.
        executeBindingsOn(this.optionTwo);
        executeBindingsOn(this.optionOne);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has unflushed changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        return this.optionOne.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit only, then invalidates both includes before
            // scheduling a single rebind.
            this.mDirtyFlags = 16L;
        }
        this.optionTwo.invalidateAll();
        this.optionOne.invalidateAll();
        this.requestRebind();
    }
}
