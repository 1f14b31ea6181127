/*
 * Binds a search screen layout whose views carry no bound expressions. The constructor maps views
 * by id, stores itself on the root and marks itself dirty, after which executeBindings() only
 * clears the dirty flag. hasPendingBindings() reports true from invalidateAll() until the next
 * executeBindings(). Variables are accepted but ignored, and field changes never trigger a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlainBinding;

public final class AirportSearchBinding extends PlainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the eight ids use slots 1 to 8 and the array needs 9 entries.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.prirezo.app.R.id.image_chevron, 1);
        viewIds.put(com.prirezo.app.R.id.text_title, 2);
        viewIds.put(com.prirezo.app.R.id.layout_search, 3);
        viewIds.put(com.prirezo.app.R.id.image_search, 4);
        viewIds.put(com.prirezo.app.R.id.edit_search, 5);
        viewIds.put(com.prirezo.app.R.id.text_recent_title, 6);
        viewIds.put(com.prirezo.app.R.id.recycler_recent_search, 7);
        viewIds.put(com.prirezo.app.R.id.recycler_airport, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll() lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public AirportSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private AirportSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each slot is cast to the view type the layout declares for that id, so a different type
        // there throws ClassCastException during construction.
        AppCompatEditText editSearch = (AppCompatEditText) bindings[5];
        AppCompatImageView imageChevron = (AppCompatImageView) bindings[1];
        AppCompatImageView imageSearch = (AppCompatImageView) bindings[4];
        ConstraintLayout layoutSearch = (ConstraintLayout) bindings[3];
        RecyclerView recyclerAirport = (RecyclerView) bindings[8];
        RecyclerView recyclerRecentSearch = (RecyclerView) bindings[7];
        AppCompatTextView textRecentTitle = (AppCompatTextView) bindings[6];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored under the dataBinding id key so that a lookup from the root view
        // returns this instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything, so callers that set any
        // variable see success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only resets the flag, which turns
            // hasPendingBindings() false.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings() clears the bit set by invalidateAll().
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that hasPendingBindings() reads it with, and
            // the rebind is requested only after the write.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
