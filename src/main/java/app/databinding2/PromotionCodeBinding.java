/*
 * Holds the views of the promotion-code form without binding any data to them. The constructor
 * locates thirteen slots, twelve by view id through viewIdMap and slot 0 by binding tag, and
 * passes nine of them to the form superclass. Because executeBindings only clears the flags and
 * setVariable stores nothing, nothing in this class writes view contents or visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PromotionCodeBinding extends FormBinding {

    /**
     * Gives each layout view's index in the bindings array; these indices must agree with the
     * casts in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_header_promotion, 1);
        viewIdMap.put(R.id.image_view_title, 2);
        viewIdMap.put(R.id.promotion_title, 3);
        viewIdMap.put(R.id.image_drop_down_promotion, 4);
        viewIdMap.put(R.id.layout_expand_promotion_code, 5);
        viewIdMap.put(R.id.text_promotion_des, 6);
        viewIdMap.put(R.id.text_promotion_title, 7);
        viewIdMap.put(R.id.layout_input_promotion, 8);
        viewIdMap.put(R.id.edit_input_promotion, 9);
        viewIdMap.put(R.id.image_clear_promotion, 10);
        viewIdMap.put(R.id.view_under_line, 11);
        viewIdMap.put(R.id.button_promotion_apply, 12);
    }

    public PromotionCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PromotionCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in order, the apply button, input field, clear icon, drop-down icon, expand
        // layout, input layout, description text, header view and underline view.
        super(bindingComponent, root,
                (AppCompatButton) bindings[12],
                (TextInputEditText) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[5],
                (TextInputLayout) bindings[8],
                (AppCompatTextView) bindings[6],
                (View) bindings[1],
                (View) bindings[11]);

        AppCompatImageView titleImageView = (AppCompatImageView) bindings[2];
        AppCompatTextView promotionTitleView = (AppCompatTextView) bindings[3];
        AppCompatTextView promotionTitleText = (AppCompatTextView) bindings[7];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so a bind pass only clears the pending bits.
        synchronized(this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int index) {
        return false;
    }

    /**
     * Returns true for every id without storing the value, setting a flag or requesting a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
