/*
 * Binds a promotion-code card that has no variables. The constructor maps four untagged views by
 * id, passes them to the superclass, clears the card root's tag and schedules a bind.
 * executeBindings only resets the dirty flags, as there are no expressions to evaluate.
 */
package app.databinding2;

import android.view.View;

public final class PromotionCodeBinding2 extends ImageTextCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots: the card root at 0 from its binding tag, then the code layout, title image,
        // success text and drop-down image found by id at 1 to 4.
        sViewsWithIds.put(com.prirezo.app.R.id.layout_promotion_code, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.image_view_title, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.text_promotion_code_success, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.image_drop_down_discount, 4);
    }

    public PromotionCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PromotionCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 4, 2, 1 and 3 in that order; its parameter order, not slot
        // order, decides which field gets which view.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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
            // Any id is answered as handled although nothing is stored.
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
