/*
 * Concrete binding for a settings screen with a switch, a password form and a PIN form with a
 * question spinner. The layout has no binding expressions, so after construction the class only
 * tracks whether a pass is pending. The constructor maps the 36 listed ids plus the root into a
 * 37-slot array and passes fifteen of those views to the superclass. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class SecuritySettingsBinding extends PassengerFormBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll assigns 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets one slot from 1 to 36 in the order listed; slot 0 is left for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.layout_setting_finger_print, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.text_setting_finger, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.switch_button, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_change_password_form, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.change_password_label, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.change_password_expand_button, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.current_password_label, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.current_password_eye, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_current_password, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.new_password_label, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.new_password_eye, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_new_password, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.confirm_new_password_label, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.confirm_new_password_eye, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_confirm_new_password, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.button_update_password, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.group_change_password, 17);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_change_pin_form, 18);
        sViewsWithIds.put(com.prirezo.app.R.id.change_pin_label, 19);
        sViewsWithIds.put(com.prirezo.app.R.id.change_pin_expand_button, 20);
        sViewsWithIds.put(com.prirezo.app.R.id.current_pin_label, 21);
        sViewsWithIds.put(com.prirezo.app.R.id.current_pin_eye, 22);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_current_pin, 23);
        sViewsWithIds.put(com.prirezo.app.R.id.new_pin_label, 24);
        sViewsWithIds.put(com.prirezo.app.R.id.new_pin_eye, 25);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_new_pin, 26);
        sViewsWithIds.put(com.prirezo.app.R.id.confirm_new_pin_label, 27);
        sViewsWithIds.put(com.prirezo.app.R.id.confirm_new_pin_eye, 28);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_confirm_new_pin, 29);
        sViewsWithIds.put(com.prirezo.app.R.id.security_question_label, 30);
        sViewsWithIds.put(com.prirezo.app.R.id.security_question_spinner, 31);
        sViewsWithIds.put(com.prirezo.app.R.id.enter_answer_label, 32);
        sViewsWithIds.put(com.prirezo.app.R.id.layout_enter_answer, 33);
        sViewsWithIds.put(com.prirezo.app.R.id.edit_enter_answer, 34);
        sViewsWithIds.put(com.prirezo.app.R.id.button_update_pin, 35);
        sViewsWithIds.put(com.prirezo.app.R.id.group_change_pin, 36);
    }

    public SecuritySettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots are needed because the highest slot used is 36, plus slot 0 for the root.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private SecuritySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot and must follow the superclass constructor's parameter
        // order. For example button_update_password is slot 16 and goes first, button_update_pin
        // slot 35 goes second, and group_change_pin slot 36 is the second Group. Slots such as the
        // label and eye ids are located but not passed on, so they are reachable only through the
        // view tree.
        super(bindingComponent, root,
            (AppCompatButton) bindings[16],
            (AppCompatButton) bindings[35],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[20],
            (TextInputEditText) bindings[15],
            (TextInputEditText) bindings[29],
            (TextInputEditText) bindings[9],
            (TextInputEditText) bindings[23],
            (TextInputEditText) bindings[34],
            (TextInputEditText) bindings[12],
            (TextInputEditText) bindings[26],
            (Group) bindings[17],
            (Group) bindings[36],
            (AppCompatSpinner) bindings[31],
            (SwitchCompat) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding id so lookups from the root view
        // return this instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
