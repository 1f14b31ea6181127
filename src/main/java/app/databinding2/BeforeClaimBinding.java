/*
 * Binds a layout whose root is a NestedScrollView and hands two buttons and a text view to
 * DualButtonBinding. It has no variables or observed fields, so a binding pass only clears a dirty
 * flag. The public constructor collects the views by id through sViewsWithIds. The private
 * constructor casts chosen slots into the superclass fields, tags the root with this binding and
 * calls invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings,
 * hasPendingBindings and invalidateAll share dirtyFlags under the object lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

public final class BeforeClaimBinding extends DualButtonBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is the root, so these
     * start at 1, and slots 1 and 2 are found but not passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 1;
     * any nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;

    public BeforeClaimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at slot 0 plus slots 1 to 5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6,
                (ViewDataBinding.IncludedLayouts) null, sViewsWithIds
        ));
    }

    // The views are mapped before the superclass constructor runs.
    private BeforeClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is button_flight, slot 4 is button_missing and slot 3 is text_content, and they
        // must follow the order of the DualButtonBinding constructor's parameters.
        super(
                bindingComponent, root,
                (AppCompatButton) bindings[5], (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[3]
        );

        ((NestedScrollView) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding so code holding only the view can
        // get it back.
        root.setTag(R.id.dataBinding, this);

        // Comes after every view is in place, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.layout_before_claim, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_content, 3);
        sViewsWithIds.put(R.id.button_missing, 4);
        sViewsWithIds.put(R.id.button_flight, 5);
    }
}
