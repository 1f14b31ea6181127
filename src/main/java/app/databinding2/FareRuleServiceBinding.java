/*
 * Binds a fare rule service item to two icons and two text views. setVariable id 67 stores the
 * item, sets bit 1 and requests a rebind. executeBindings then hands the item, or its service
 * code, to four FareRuleBindingsKt adapters. The index variable (id 81) is stored by setIndex
 * without marking anything dirty. No observables are registered, so passes come only from the item
 * setter and invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prirezo.sdk.model.booking.farerule.ServiceItem;

import app.booking.util.FareRuleBindingsKt;

public final class FareRuleServiceBinding extends ServiceItemBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 1: item, bit 4: full rebind.
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The luggage value layout is found by id at slot 5 and is not passed to the superclass.
        sViewsWithIds.put(com.prirezo.app.R.id.layout_luggage_value, 5);
    }

    public FareRuleServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FareRuleServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 and 3 are the icons, and 2 and 4 are the texts.
        super(bindingComponent, root, ((AppCompatImageView) bindings[1])
                , ((AppCompatImageView) bindings[3])
                , ((AppCompatTextView) bindings[2])
                , ((AppCompatTextView) bindings[4])
        );
        mDirtyFlags = -1;
        super.startIcon.setTag(null);
        super.endIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.titleText.setTag(null);
        super.valueText.setTag(null);
        View view = root;

        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int transientFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 67 is the item and 81 the index. The index is kept for getIndex.
        if (67 == variableId) {
            super.item = (ServiceItem) object;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            notifyPropertyChanged(67);

            requestRebind();
        } else if (81 == variableId) {
            setIndex((java.lang.Integer) object);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public final void setIndex(Integer index) {
        // Sets no dirty bit and calls no requestRebind, so changing the index alone never reruns
        // executeBindings.
        this.mIndex = index;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        final int NONE = 0;

        final ServiceItem item = super.item;

        // Mask 5 is bit 1 (item) and bit 4 (full rebind).
        final long asBooleanFlags = dirtyFlags & 5;

        // Only the service code drives the start icon; the other three adapters take the whole
        // item. With no item set, each of the four receives null.
        final String serviceCode = asBooleanFlags != NONE ? item != null ? item.getServiceCode() : null : null;

        if (asBooleanFlags != NONE) {
            FareRuleBindingsKt.bindFareIcon(super.startIcon, serviceCode);

            FareRuleBindingsKt.bindUnderline(super.endIcon, item);

            FareRuleBindingsKt.bindServiceName(super.titleText, item);

            FareRuleBindingsKt.bindServiceValue(super.valueText, item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which matches mask 5 and reruns all four adapters.
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }
}
