/*
 * Binds a company tax form made of a VAT checkbox, four text inputs with their layouts, and a
 * group, and passes eleven of its views to ContactFormBinding2. The public constructor maps 16
 * slots through sViewsWithIds. The private constructor casts chosen slots into the superclass
 * fields, clears the root's tag, tags the root with this binding and calls invalidateAll. There
 * are no variables or observed fields, so dirtyFlags, guarded by the object lock, is the only
 * state the binding methods share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CompanyTaxInfoBinding extends ContactFormBinding2 {

    /**
     * Maps each layout id to a bindings slot from 1 to 15; the text label slots 2, 3, 6, 9 and 12
     * are found but never handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields exist, so a change never marks this binding dirty.
        return false;
    }

    public CompanyTaxInfoBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 16 is root slot 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private CompanyTaxInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the layout order: the address edit
        // (8), email edit (14), name edit (5) and tax id edit (11), then the group (15), then the
        // layouts for address (7), email (13), name (4) and tax id (10).
        super(
                bindingComponent, root,

                (AppCompatCheckBox) bindings[1],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[11],
                (Group) bindings[15],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[10]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing needs to be evaluated, so a pass only clears the dirty state.
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and does not store the value.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_vat, 1);
        sViewsWithIds.put(R.id.text_vat_description, 2);
        sViewsWithIds.put(R.id.text_company_name, 3);
        sViewsWithIds.put(R.id.layout_company_name, 4);
        sViewsWithIds.put(R.id.edit_company_name, 5);
        sViewsWithIds.put(R.id.text_company_address, 6);
        sViewsWithIds.put(R.id.layout_company_address, 7);
        sViewsWithIds.put(R.id.edit_company_address, 8);
        sViewsWithIds.put(R.id.text_company_tax_id, 9);
        sViewsWithIds.put(R.id.layout_company_tax_id, 10);
        sViewsWithIds.put(R.id.edit_company_tax_id, 11);
        sViewsWithIds.put(R.id.text_company_email, 12);
        sViewsWithIds.put(R.id.layout_company_email, 13);
        sViewsWithIds.put(R.id.edit_company_email, 14);
        sViewsWithIds.put(R.id.group_tax_items, 15);
    }
}
