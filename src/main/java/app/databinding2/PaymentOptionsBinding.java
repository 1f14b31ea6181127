/*
 * Binds the payment options screen, whose data all flows into an included flight summary binding.
 * setVariable stores and flags three variables (titleText, noteText and iconImage).
 * executeBindings forwards each changed one to the included binding as its pnr code, pnr item or
 * expanded state, then runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseLayoutBinding;

import com.prirezo.sdk.model.pnr.PnrItem;

public final class PaymentOptionsBinding extends BaseLayoutBinding {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS;
    
    public static final SparseIntArray VIEW_ID_MAP;
    
    public long dirtyFlags = -1L;

    static {
        INCLUDE_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding lands in slot 1, which the
        // constructor casts to PnrDetailBinding.
        INCLUDE_LAYOUTS.setIncludes(0, new String[] { "layout_flight_info_summary" },
                new int[] { 1 },
                new int[] { com.prirezo.app.R.layout.layout_flight_info_summary });
        VIEW_ID_MAP = new SparseIntArray();
        // The two payment buttons are found by id and take slots 2 and 3.
        VIEW_ID_MAP.put(com.prirezo.app.R.id.button_payment_personal, 2);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.button_payment_business, 3);
    }

    public PaymentOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDE_LAYOUTS, VIEW_ID_MAP));
    }

    private PaymentOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (PnrDetailBinding) bindings[1]);
        // the payment buttons carry no bindings but must still be buttons
        AppCompatButton businessButton = (AppCompatButton) bindings[3];
        AppCompatButton personalButton = (AppCompatButton) bindings[2];

        // This makes this binding the container of the included one, so a rebind that the included
        // binding requests is routed through this binding.
        final PnrDetailBinding old = (PnrDetailBinding) this.contentView;
        if (old != null) {
            setContainedBinding(old);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner dataOwner) {
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(dataOwner);
        ((PnrDetailBinding) this.contentView).setLifecycleOwner(dataOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (((PnrDetailBinding) this.contentView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask that executeBindings checks, so the pass after this
            // forwards all three variables, null or not. The included binding is invalidated as
            // well, so it runs a full pass of its own.
            dirtyFlags = 16;
        }
        ((PnrDetailBinding) this.contentView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        // Local field 0 is the included binding. A change with id 0 sets bit 1, which none of the
        // masks in executeBindings reads, so that bit only marks a pass as pending.
        switch (localFieldId) {
        case 0:
            final PnrDetailBinding includedBinding = (PnrDetailBinding) variableId;
            if (0 == localFieldId2) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (6 == variableId) {
            // titleText holds the string that executeBindings passes on as the pnr code, and bit 2
            // records its change.
            this.titleText = (String) obj;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (80 == variableId) {
            // noteText holds the PnrItem that is forwarded to the included binding, and its bit is
            // 4.
            this.noteText = (PnrItem) obj;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(80);
            requestRebind();
        } else if (57 == variableId) {
            // iconImage holds the expanded state, and its bit is 8.
            this.iconImage = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(57);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String pnrCode = (String) this.titleText;
        final PnrItem pnrItem = (PnrItem) this.noteText;
        final Boolean expanded = (Boolean) this.iconImage;
        // Each mask pairs one variable's bit with bit 16. For example, flags 2 give 2 & 18 = 2 and
        // forward the code, whereas flags 8 skip it and only the expanded state is sent.
        if ((dirtyFlags & 18L) != 0) {
            ((PnrDetailBinding) this.contentView).setPnrCode(pnrCode);
        }
        if ((dirtyFlags & 24L) != 0) {
            ((PnrDetailBinding) this.contentView).setExpanded(expanded);
        }
        if ((dirtyFlags & 20L) != 0) {
            ((PnrDetailBinding) this.contentView).setPnrItem(pnrItem);
        }
        // The included binding's pass runs right away, so its views reflect the values just
        // forwarded within this same call.
        executeBindingsOn(((PnrDetailBinding) this.contentView));
    }
}
