/*
 * Binds an earn-point child item to a row that holds an image and a description. The constructor
 * finds the three views through mapBindings, then calls invalidateAll so that a first pass runs.
 * setVariable stores the item and sets bit 1, while invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock; if either bit was set, it loads the image URL and
 * sets the description text, both of which are null when no item is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;

import com.prirezo.sdk.model.earnpoint.EarnPointChildItem;

public final class EarnPointChildItemBinding2 extends EarnPointChildBinding2 {
    
    public final AppCompatTextView description;
    
    public final AppCompatImageView image;
    
    /**
     * Replaced by 2 when the constructor calls invalidateAll(), before any binding pass.
     */
    public long dirtyFlags = -1L;

    public EarnPointChildItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // No id map is passed, so the three slots (the root layout, the image and the description)
        // come from mapBindings alone, and the casts below depend on that slot order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.image = ((AppCompatImageView) bindings[1]);
        // The tag held the marker that mapBindings matched on; it is cleared once the view is
        // stored in its field.
        this.image.setTag(null);
        this.description = ((AppCompatTextView) bindings[2]);
        this.description.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EarnPointChildItem earnPointChild = this.mEarnPointChild;
        final boolean bindingTest = false;
        
        final String imageUrl;
        final String descriptionText;
        // Both values are read under the same mask 3, so a change to the item refreshes the image
        // and the text in one pass.
        if ((dirtyFlags & 3L) != 0) {
            if (earnPointChild != null) {
                imageUrl = earnPointChild.getImageUrl();
                descriptionText = earnPointChild.getDescription();
            } else {
                imageUrl = null;
                descriptionText = null;
            }
        } else {
            imageUrl = null;
            descriptionText = null;
        }
        
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingsKt.loadImageWithOptions(this.image, imageUrl, null, null, bindingTest);
            // TextViewBindingAdapter.setText skips the update when the text has not changed, so
            // repeated passes do not reset the view.
            TextViewBindingAdapter.setText(description, descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        if (67 == variableId) {
            // The cast throws ClassCastException for a value of another type. A null value is
            // accepted and nulls both the image URL and the text on the next pass.
            this.mEarnPointChild = (EarnPointChildItem) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
