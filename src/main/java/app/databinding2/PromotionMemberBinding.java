/*
 * Maps the views of a promotion list section and passes the list and the "all" text to the
 * superclass, with no variables to bind. Construction clears the root's tag and requests a full
 * rebind. executeBindings only resets the flags, so this binding never writes to its views itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class PromotionMemberBinding extends RecyclerTitleBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.text_promotion_title, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.text_promotion_all, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.recycler_promotion_member, 3);
    }

    public PromotionMemberBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds. Slot 1 is located but not
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PromotionMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the list, is passed before slot 2, the text, matching the superclass's parameter
        // order.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used. hasPendingBindings reports true until
                // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll resets them to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
