/*
 * Concrete binding for a multi-step registration form layout. A static table maps view ids to
 * binding slots 2 through 39, and slots 0 and 1 are found by tag. The constructor casts each slot
 * to its view type and passes most of them, in positional order, to the base binding. Only one
 * text view is bound: on a full invalidate it gets the register-account string resource. Nothing
 * else changes after that, since no variables are stored and no fields are observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterFormBinding extends FormFieldsBinding {

    /**
     * Static, so it is filled once when the class loads and is shared by all instances.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(com.prirezo.app.R.id.img_step11, 2);
        viewIdIndexes.put(com.prirezo.app.R.id.img_step1, 3);
        viewIdIndexes.put(com.prirezo.app.R.id.line1, 4);
        viewIdIndexes.put(com.prirezo.app.R.id.img_step2, 5);
        viewIdIndexes.put(com.prirezo.app.R.id.line2, 6);
        viewIdIndexes.put(com.prirezo.app.R.id.img_step3, 7);
        viewIdIndexes.put(com.prirezo.app.R.id.text_intro, 8);
        viewIdIndexes.put(com.prirezo.app.R.id.text_intro2, 9);
        viewIdIndexes.put(com.prirezo.app.R.id.view_register, 10);
        viewIdIndexes.put(com.prirezo.app.R.id.txt_register_register, 11);
        viewIdIndexes.put(com.prirezo.app.R.id.layout_form, 12);
        viewIdIndexes.put(com.prirezo.app.R.id.layout_edit_last_name, 13);
        viewIdIndexes.put(com.prirezo.app.R.id.edit_last_name, 14);
        viewIdIndexes.put(com.prirezo.app.R.id.layout_edit_mid_name, 15);
        viewIdIndexes.put(com.prirezo.app.R.id.edit_mid_name, 16);
        viewIdIndexes.put(com.prirezo.app.R.id.layout_edit_first_name, 17);
        viewIdIndexes.put(com.prirezo.app.R.id.edit_first_name, 18);
        viewIdIndexes.put(com.prirezo.app.R.id.layout_edit_id_passport, 19);
        viewIdIndexes.put(com.prirezo.app.R.id.edit_id_passport, 20);
        viewIdIndexes.put(com.prirezo.app.R.id.spinner_language, 21);
        viewIdIndexes.put(com.prirezo.app.R.id.spinner_appellation, 22);
        viewIdIndexes.put(com.prirezo.app.R.id.spinner_national, 23);
        viewIdIndexes.put(com.prirezo.app.R.id.spinner_pick_id, 24);
        viewIdIndexes.put(com.prirezo.app.R.id.spinner_gender, 25);
        viewIdIndexes.put(com.prirezo.app.R.id.text_language, 26);
        viewIdIndexes.put(com.prirezo.app.R.id.text_name, 27);
        viewIdIndexes.put(com.prirezo.app.R.id.text_require_name, 28);
        viewIdIndexes.put(com.prirezo.app.R.id.text_pick_name, 29);
        viewIdIndexes.put(com.prirezo.app.R.id.text_sur_name_title, 30);
        viewIdIndexes.put(com.prirezo.app.R.id.text_mid_name, 31);
        viewIdIndexes.put(com.prirezo.app.R.id.text_last_name, 32);
        viewIdIndexes.put(com.prirezo.app.R.id.text_nation, 33);
        viewIdIndexes.put(com.prirezo.app.R.id.text_select_id_passport, 34);
        viewIdIndexes.put(com.prirezo.app.R.id.text_id_passport, 35);
        viewIdIndexes.put(com.prirezo.app.R.id.text_date_of_birth, 36);
        viewIdIndexes.put(com.prirezo.app.R.id.pick_date, 37);
        viewIdIndexes.put(com.prirezo.app.R.id.text_gender, 38);
        viewIdIndexes.put(com.prirezo.app.R.id.btn_next, 39);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RegisterFormBinding(final DataBindingComponent bindingComponent, final View view) {
        // 40 slots match the highest index, 39, in viewIdIndexes plus one.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 40, null, viewIdIndexes));
    }

    private final AppCompatTextView mboundView2;

    private RegisterFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments are positional, so reordering them hands the wrong view to a base field. Slot
        // 1 is passed here and is also kept as mboundView2 below.
        super(bindingComponent, view, (AppCompatButton) bindings[39], (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[20], (TextInputEditText) bindings[14], (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[17], (TextInputLayout) bindings[19], (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[15], (AppCompatEditText) bindings[37], (AppCompatSpinner) bindings[22],
                (AppCompatSpinner) bindings[25], (AppCompatSpinner) bindings[21], (AppCompatEditText) bindings[23],
                (AppCompatSpinner) bindings[24], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[11]);
        // Views without a field in the base binding are still type-checked
        AppCompatImageView imgStep1 = (AppCompatImageView) bindings[3];
        ConstraintLayout imgStep11 = (ConstraintLayout) bindings[2];
        AppCompatImageView imgStep2 = (AppCompatImageView) bindings[5];
        AppCompatImageView imgStep3 = (AppCompatImageView) bindings[7];
        ConstraintLayout layoutForm = (ConstraintLayout) bindings[12];
        AppCompatImageView line1 = (AppCompatImageView) bindings[4];
        AppCompatImageView line2 = (AppCompatImageView) bindings[6];
        AppCompatTextView textDateOfBirth = (AppCompatTextView) bindings[36];
        AppCompatTextView textGender = (AppCompatTextView) bindings[38];
        AppCompatTextView textIntro = (AppCompatTextView) bindings[8];
        AppCompatTextView textIntro2 = (AppCompatTextView) bindings[9];
        AppCompatTextView textLanguage = (AppCompatTextView) bindings[26];
        AppCompatTextView textLastName = (AppCompatTextView) bindings[32];
        AppCompatTextView textMidName = (AppCompatTextView) bindings[31];
        AppCompatTextView textName = (AppCompatTextView) bindings[27];
        AppCompatTextView textNation = (AppCompatTextView) bindings[33];
        AppCompatTextView textPickName = (AppCompatTextView) bindings[29];
        AppCompatTextView textRequireName = (AppCompatTextView) bindings[28];
        AppCompatTextView textSelectIdPassport = (AppCompatTextView) bindings[34];
        AppCompatTextView textSurNameTitle = (AppCompatTextView) bindings[30];
        MaterialCardView viewRegister = (MaterialCardView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Kept so executeBindings can set its text; it is the same view passed to the base from
        // slot 1.
        this.mboundView2 = (AppCompatTextView) bindings[1];
        mboundView2.setTag(null);
        // Stores this binding on its root view so it can be retrieved from that view.
        view.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Schedules the one and only real bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is the only bit used, and it is set only by invalidateAll.
        final long flag = dirtyFlags & 1;
        final int textResId;
        if (flag != 0) {
            textResId = com.prirezo.app.R.string.register_account;
        } else {
            // The 0 is never applied, because the write below checks the same bit.
            textResId = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Passes the string resource id to setNumberText rather than setting a literal string.
            ViewBindingsKt.setNumberText(mboundView2, textResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits with 1, which is the only bit executeBindings
            // reads.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The binding has no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id without storing anything, so callers see each variable as
        // accepted.
        return true;
    }
}
