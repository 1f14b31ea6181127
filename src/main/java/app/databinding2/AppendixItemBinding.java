/*
 * Binds an AppendixItem to three text views: the item's content, its star text and a second star
 * string. Calling setVariable with id 67 stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under a lock, and writes all three views
 * only when bit 1 or the invalidate-all bit 4 is set. When the star text is null or empty, the
 * star view is hidden.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ScreenContentBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.farerule.AppendixItem;

public final class AppendixItemBinding extends ScreenContentBinding {
    /**
     * Bit 1 marks a new item and bit 4 forces a full pass. The constructor's invalidateAll
     * replaces the initial -1 with 4 straight away.
     */
    public long dirtyFlags;

    public AppendixItemBinding(DataBindingComponent component, View root) {
        // mapBindings fills four slots: the root layout in 0, then the three text views in 1 to 3,
        // which the private constructor casts in reverse order.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private AppendixItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again for the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String star;
        String starHidden;
        synchronized (this) {
            // Reading and clearing in one locked step means a setVariable that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppendixItem item = (AppendixItem) this.appendixItem;
        boolean starEmpty = false;
        int starVisibility = 0;
        String content = null;
        // The mask 5 combines the item bit 1 and the invalidate bit 4. For example, right after
        // construction flags is 4, so 4 & 5 is not 0 and the views are written even with a null
        // item, which gives null texts and a hidden star.
        if ((flags & 5L) != 0) {
            if (item != null) {
                star = item.getStar();
                content = item.getContent();
                starHidden = item.getStarHiden();
            } else {
                starHidden = null;
                star = null;
            }
            if ((star != null ? star.length() : 0) == 0) {
                starEmpty = true;
            }
            if ((5L & flags) != 0) {
                flags |= starEmpty ? 16L : 8L;
            }
            // The star label is made invisible when there is no star text
            if (starEmpty) {
                // The value 4 equals View.INVISIBLE, so the label keeps its layout space.
                // Otherwise it stays 0, which is View.VISIBLE.
                starVisibility = 4;
            }
        } else {
            star = null;
            starHidden = null;
        }
        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, content);
            TextViewBindingAdapter.setText(this.secondaryText, star);
            this.secondaryText.setVisibility(starVisibility);
            TextViewBindingAdapter.setText(this.tertiaryText, starHidden);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the next executeBindings refresh every view regardless of which variable
            // changed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 67 stores the item and schedules a rebind. Id 81 stores the position without marking
        // anything dirty. Any other id returns false, so the caller learns it was not accepted.
        if (67 == variableId) {
            this.appendixItem = (AppendixItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else if (81 != variableId) {
            return false;
        } else {
            this.position = (Integer) variable;
        }
        return true;
    }
}
