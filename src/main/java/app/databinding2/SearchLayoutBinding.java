/*
 * Binds a search section layout that has no variables. The constructor finds seven views through
 * mapBindings and VIEW_ID_MAP, and it passes the chevron, the title, the search field and the
 * recycler to the base class. It then schedules one pass, and that pass only clears the dirty
 * flag.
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

public final class SearchLayoutBinding extends ServiceSearchBinding {
    
    /**
     * The ids map to slots 1 to 6 of the bindings array. The casts in the constructor rely on
     * these exact numbers, so adding a view means updating both places.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(com.prirezo.app.R.id.image_chevron, 1);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.text_title, 2);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.layout_search, 3);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.image_search, 4);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.edit_search, 5);
        VIEW_ID_MAP.put(com.prirezo.app.R.id.recycler, 6);
    }

    public SearchLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the root at slot 0 plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private SearchLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base class takes the views in its own parameter order rather than slot order: the
        // edit field from slot 5, the chevron from 1, the recycler from 6 and the title from 2.
        super(bindingComponent, root, (AppCompatEditText) bindings[5], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[2]);
        // the search icon and its layout carry no bindings but must still have these types
        AppCompatImageView searchIcon = (AppCompatImageView) bindings[4];
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 1 is the only flag used, and executeBindings() simply clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variableId, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id without storing the value or requesting a pass.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag, after which hasPendingBindings
            // returns false.
            this.dirtyFlags = 0;
        }
    }
}
