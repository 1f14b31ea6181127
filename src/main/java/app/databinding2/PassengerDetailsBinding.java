/*
 * Concrete binding for a passenger details form with step indicators, intro texts, a nation code
 * picker, name and passport texts, phone and email fields and next and back buttons, and no bound
 * variables. Slots 1 to 19 are located by id through viewIndexMap, and eight of the mapped views
 * are passed to FormBinding2; the constructor then clears the root tag, registers the binding on
 * the root and invalidates. A binding pass only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PassengerDetailsBinding extends FormBinding2 {
    /**
     * Created at declaration, before the static block fills it; static initialisers run in textual
     * order, so moving this line below the block would leave the map null there.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each put maps a layout id to a slot in the mapBindings array; putting the same id twice
        // keeps only the last slot.
        viewIndexMap.put(
                com.prirezo.app.R.id.img_step11,
                1);
        viewIndexMap.put(
                com.prirezo.app.R.id.img_step1,
                2);
        viewIndexMap.put(
                com.prirezo.app.R.id.line1,
                3);
        viewIndexMap.put(
                com.prirezo.app.R.id.img_step2,
                4);
        viewIndexMap.put(
                com.prirezo.app.R.id.line2,
                5);
        viewIndexMap.put(
                com.prirezo.app.R.id.img_step3,
                6);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_intro,
                7);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_intro2,
                8);
        viewIndexMap.put(
                com.prirezo.app.R.id.view_input,
                9);
        viewIndexMap.put(
                com.prirezo.app.R.id.spinner_pick_nation_code,
                10);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_pick_name,
                11);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_sur_name_title,
                12);
        viewIndexMap.put(
                com.prirezo.app.R.id.text_id_passport,
                13);
        viewIndexMap.put(
                com.prirezo.app.R.id.layout_edit_phone,
                14);
        viewIndexMap.put(
                com.prirezo.app.R.id.edit_phone,
                15);
        viewIndexMap.put(
                com.prirezo.app.R.id.layout_edit_email,
                16);
        viewIndexMap.put(
                com.prirezo.app.R.id.edit_email,
                17);
        viewIndexMap.put(
                com.prirezo.app.R.id.btn_next,
                18);
        viewIndexMap.put(
                com.prirezo.app.R.id.btn_back,
                19);
    }

    public PassengerDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: 0 is the root ConstraintLayout and 1 to 19 match the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIndexMap));
    }

    // Receives the views mapped from the layout so they can be passed to the base binding
    private PassengerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes, in FormBinding2's order, back button (19), next button (18), email field (17),
        // phone field (15), email layout (16), phone layout (14), nation code picker (10) and
        // second intro text (8); the remaining slots are not passed on, and each cast fails if the
        // layout's view has another type.
        super(bindingComponent, root,
                (AppCompatButton) bindings[19],
                (AppCompatButton) bindings[18],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[14],
                (AppCompatEditText) bindings[10],
                (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until the first pass clears the bit set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single non-zero bit is enough to mark the binding as pending before requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id by returning true, though no variable is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int nullableBit) {
        return false;
    }
}
