/*
 * Binds a passenger list screen with no variables and no expressions. The constructor only maps a
 * recycler view and a next button by id and hands them to the superclass. The dirty-flag methods
 * keep the binding contract, but executeBindings has nothing to apply and just clears the flags.
 */
package app.databinding2;

import android.view.View;

public final class PassengerListBinding extends ButtonRecyclerBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Recycler at slot 1 and button at slot 2 of three slots; slot 0 is the tagged root.
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_passenger, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.button_next, 2);
    }

    public PassengerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PassengerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as button first, then recycler, to fit the superclass parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
                // One bit is enough because a full refresh is the only kind of change to record.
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
            // Every id is answered as handled although nothing is stored.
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
