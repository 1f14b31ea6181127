/*
 * Binds a passenger's name and seat number using the loading binding's fields. The superclass slot
 * loadingText holds the PassengerItem, progressBar is the name text view, and messageText shows
 * the seat. Only variable 67 sets dirty bit 0x1 and requests a rebind, while ids 81 and 51 are
 * stored into state and content without touching the flags. executeBindings writes views when bit
 * 0x1 or the full-refresh bit 0x8 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItem;

import app.binding.adapter.ViewBindingsKt;
import app.databinding3.BaseLoadingBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PassengerSeatBinding3 extends BaseLoadingBinding {

    /**
     * Maps the person image id to slot 3, so that view is found by id while slots 1 and 2 are
     * found by binding tags.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_person, 3);
    }

    public PassengerSeatBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PassengerSeatBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass first, then slots 1 and 2; each cast must match the
        // layout's view type.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // progressBar is cast to a text view here and in executeBindings because it holds the name
        // text.
        AppCompatTextView nameText = (AppCompatTextView)this.progressBar;
        nameText.setTag(null);

        this.messageText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PassengerItem loading = (PassengerItem) this.loadingText;
        long dirtyFlags3 = dirtyFlags2 & 9;
        // Example: a pending passenger gives its seat string, and a null passenger gives null,
        // which leaves the seat text empty.
        String seat = dirtyFlags3 != 0L && loading != null ? loading.getLstSeat() : null;

        if(dirtyFlags3 != 0L) {
            AppCompatTextView nameText = (AppCompatTextView)this.progressBar;
            Boolean showDetails = Boolean.TRUE;
            // A null passenger is passed to setPassengerName unchanged.
            ViewBindingsKt.setPassengerName(nameText, loading, null, showDetails, showDetails);
            TextViewBindingAdapter.setText(this.messageText, seat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 81 and 51 are cast and stored but set no dirty bit and request no rebind, and
        // executeBindings never reads them; any other id returns false.
        if(67 == variableId) {
            this.loadingText = ((PassengerItem)variable);
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        }
        else if(81 == variableId) {
            this.state = ((Integer)variable);
        }
        else {
            if(51 != variableId) {
                return false;
            }
            this.content = ((Boolean)variable);
        }
        return true;
    }
}
