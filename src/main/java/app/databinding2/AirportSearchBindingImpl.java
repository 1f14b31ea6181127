/*
 * Binds a layout of nine id-bearing views, among them a chevron, a title, a search field and a
 * recent-items list, and stores no variables, so the binding only tracks dirty state. The
 * constructor's mapBindings walks the view tree into a ten-slot array, using viewIdMap to place
 * each id at its slot, with the root ConstraintLayout in slot 0. invalidateAll sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags without touching any view, and
 * hasPendingBindings reports whether any bit is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;

public final class AirportSearchBindingImpl extends SearchFormBinding  {

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor: R.id.edit_search goes to slot 6, which is passed on as the
     * AppCompatEditText.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_chevron, 1);
        viewIdMap.put(R.id.text_title, 2);
        viewIdMap.put(R.id.view_line, 3);
        viewIdMap.put(R.id.layout_search, 4);
        viewIdMap.put(R.id.image_search, 5);
        viewIdMap.put(R.id.edit_search, 6);
        viewIdMap.put(R.id.text_recent_title, 7);
        viewIdMap.put(R.id.layout_recent, 8);
        viewIdMap.put(R.id.recycler_airport, 9);
    }

    public AirportSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: slot 0 for the root plus the nine mapped ids in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private AirportSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags, and hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
