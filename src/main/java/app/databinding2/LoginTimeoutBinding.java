/*
 * Concrete binding for a login timeout layout with a linear layout, two texts and a login button,
 * and no bound variables. The constructor maps five views through viewIndexMap, passes four of
 * them to IconLabelBinding in that class's parameter order, clears the root tag, registers itself
 * on the root and invalidates. executeBindings only resets the flags, and setVariable returns true
 * for any id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.IconLabelBinding;

public final class LoginTimeoutBinding extends IconLabelBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap;

    static {
        // Slots 1 to 4 are filled from these ids; slot 0 is the root.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(
                com.prirezo.app.R.id.linearLayout,
                1);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_takes_too_long,
                2);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_takes_too_long_details,
                3);
        viewIndexMap.put(
                com.prirezo.app.R.id.button_login,
                4);
    }

    public LoginTimeoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private LoginTimeoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 4 goes first, then the layout (slot 1) and the two texts (slots 2
        // and 3); the button is cast to AppCompatTextView, so the cast fails if the view in the
        // layout is not of that type.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[4],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root so it can be looked up from the
        // view later.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit; requestRebind schedules the pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true even for ids it does not use, so a wrong id is not reported back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        return false;
    }
}
