/*
 * Binds a single fare-rule text row. The constructor maps one view, passes it to the base class as
 * the content view and marks a full rebind as pending. setVariable stores the fare-rule item and
 * the container integer, while executeBindings only clears the dirty bits and sets no text on the
 * view.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.prirezo.sdk.model.booking.farerule.FareRuleItem;

import app.databinding.BaseItemBinding;

public final class FareRuleBinding extends BaseItemBinding {
    public long mDirtyFlags;

    @SuppressLint("RestrictedApi")
    public FareRuleBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // There is one slot: slot 0 is the root view itself, cast to AppCompatTextView, so the
        // root also serves as the content view.
        super(_bindingComponent, _root, (AppCompatTextView)ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        ((AppCompatTextView)this.contentView).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 67 expects a FareRuleItem and id 81 an Integer, and a value of another type throws
        // ClassCastException; neither branch sets a dirty bit or requests a rebind.
        if (67 == variableId) {
            this.boundData = (FareRuleItem)variable;
        } else if (81 == variableId) {
            this.container = (Integer)variable;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit; after construction, this and zero are the only values
            // mDirtyFlags takes.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
