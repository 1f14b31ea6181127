/*
 * Binds a two-tab layout with a radio group, two radio buttons, two recycler views and a submit
 * button, all handed to RadioListBinding. setVariable() recognizes one variable id for a
 * LorneToViewModel but neither keeps the model nor marks anything dirty. executeBindings() only
 * clears the dirty flags. The constructor invalidates, so the binding is pending until its first
 * execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.myprofile.lorneto.LorneToViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class LorneToBinding extends RadioListBinding {

    /**
     * Six ids in slots 1 to 6, plus the root in slot 0, give the 7 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.prirezo.app.R.id.radio_group_tab, 1);
        viewIds.put(com.prirezo.app.R.id.button_tab_zodiac, 2);
        viewIds.put(com.prirezo.app.R.id.button_tab_horo, 3);
        viewIds.put(com.prirezo.app.R.id.recycler_zodiac, 4);
        viewIds.put(com.prirezo.app.R.id.recycler_horo, 5);
        viewIds.put(com.prirezo.app.R.id.layout_submit, 6);
    }

    public long dirtyFlags = -1L;

    public LorneToBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private LorneToBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is: horo tab button (3), zodiac tab button (2), submit (6), radio
        // group (1), horo recycler (5) and zodiac recycler (4).
        super(bindingComponent, root, (MaterialRadioButton) bindings[3], (MaterialRadioButton) bindings[2],
                (AppCompatButton) bindings[6], (RadioGroup) bindings[1], (RecyclerView) bindings[5],
                (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 104 is the binding id of the view model variable
        if (104 == variableId) {
            // The cast throws ClassCastException for a value of another type; otherwise nothing is
            // stored or flagged.
            LorneToViewModel viewModel = (LorneToViewModel) variable;
            variableSet = true;
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass, since no view takes a bound value.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 1 (value 2). Any nonzero value keeps hasPendingBindings() true until
            // the next pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
