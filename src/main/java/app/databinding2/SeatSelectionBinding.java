/*
 * Binds a seat selection screen without variables. Seven views found by id are handed to the
 * superclass: a done button, its frame, three recycler views and two plain views. The constructor
 * also clears the root layout's tag. With no expressions, the bind pass only clears the dirty
 * flags, and onFieldChange never reports a change.
 */
package app.databinding2;

import android.view.View;

public final class SeatSelectionBinding extends SeatMapLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 7 of an eight-slot array; slot 0 is the root found through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_passenger, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_seat_info, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.view, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_seat_map, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.view2, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_button_done, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.button_done, 7);
    }

    public SeatSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SeatSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is done button, its frame, the passenger, seat-info and seat-map
        // recyclers, then the two plain views; the slot indexes are chosen to fit that order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind requested next runs executeBindings, which clears this bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true; 
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
