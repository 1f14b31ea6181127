/*
 * Binds one baggage option row from a BaggagePerGuestItem and a guest number: a radio-style icon,
 * a weight subtitle and a price title. setVariable stores a value, sets its dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The constructor tags the root with this binding and calls
 * invalidateAll, so the first pass binds every view. The setter thread and the binding pass share
 * mDirtyFlags, so every read and write of it is synchronized.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem;

public final class BaggageSelectBinding extends BaggagePerGuestBinding2 {
    /**
     * Set of pending changes: setVariable and invalidateAll write only bits 1, 4 and 8, and zero
     * means nothing is waiting to be bound.
     */
    public long mDirtyFlags;

    @SuppressLint("RestrictedApi")
    public BaggageSelectBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the root and fills a 4-slot array; the private constructor casts slot
        // 0 to the root layout and slots 1 to 3 to the views the superclass keeps.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private BaggageSelectBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
        // Starts with every bit set; invalidateAll() then narrows it to the full-rebind bit 8.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Storing this binding in the root's dataBinding tag lets DataBindingUtil.getBinding
        // return it for that view instead of creating another.
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only ids 67 and 21 set a dirty bit and request a rebind; id 81 just stores the position,
        // and any other id returns false.
        if (67 == variableId) {
            this.baggageItem = (BaggagePerGuestItem)variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        } else if (81 == variableId) {
            this.position = (Integer)variable;
        } else if (21 == variableId) {
            this.guestNumber = (Integer)variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(21);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setVariable that arrives during
        // the pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isItemSelected = false;
        BaggagePerGuestItem bag = this.baggageItem;
        Drawable iconDrawable = null;
        Integer guestNumber = this.guestNumber;
        // Bit 0: baggage item, bit 2: guest number, bit 3: invalidate all.
        if ((dirtyFlags & 13L) != 0L) {
            // Worked example: after construction the flags are 8, which passes both masks, so
            // icon, weight and price are all bound; if only the guest number changed the flags are
            // 4, 4 & 9 is 0 so icon and weight are skipped, and 4 & 13 is 4 so only the price is
            // rebound.
            if ((dirtyFlags & 9L) != 0L) {
                // A null item leaves isItemSelected false, so the unchecked icon is shown.
                if (bag != null) {
                    isItemSelected = bag.isSelected();
                }

                if ((dirtyFlags & 9L) != 0L) {
                    if (isItemSelected) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                int resDrawableId = isItemSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked;
                // AppCompatResources resolves the drawable with the icon's own context, so theme
                // attributes and vector drawables resolve as they do for that view.
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), resDrawableId);
            }

            if ((dirtyFlags & 9L) != 0L) {
                this.icon.setImageDrawable(iconDrawable);
                BaggageTexts.bindBaggageWeight(this.subtitle, bag);
            }

            if ((dirtyFlags & 13L) != 0L) {
                // The price depends on both the item and the guest number, so it uses the wider
                // mask 13; false is passed as the third argument in every case here.
                BaggageTexts.bindBaggagePrice(this.title, bag, false, guestNumber);
            }
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops any other pending bits; that is harmless
            // because bit 8 alone selects every branch in executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting to be bound.
            return this.mDirtyFlags != 0L;
        }
    }
}
