/*
 * Supplies a text field's end icon that toggles password masking. It hands its icon, content
 * description and click listener to the EndIconDelegate base. It judges whether the password is
 * shown from the attached EditText's transformation method. The field arrives through setEditText;
 * until then the masking methods do nothing and isPasswordShown reports true.
 */
package app.textinput;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.fingerprint.ClickHandler;

import com.prirezo.app.R;
import com.google.android.material.textfield.a_2;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

    public final ClickHandler iconClickListener;

    public int iconResId = R.drawable.design_password_eye;

    public EditText editText;

    public PasswordToggleEndIconDelegate(a_2 layout, int passwordIcon) {
        super(layout);

        iconClickListener = new ClickHandler(27, this);

        // Zero means no custom icon was given, so the default eye drawable stays.
        if (passwordIcon != 0) {
            iconResId = passwordIcon;
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final boolean isIconActivatable() {
        return true;
    }

    @Override
    public final boolean isPasswordShown() {
        // Any transformation other than the password one, including none, counts as shown.
        return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Refreshes at once so the icon state matches the newly attached field.
        refreshIconState();
    }

    @Override
    public final void hidePasswordIfNeeded() {
        if (editText != null) {
            // Only for input types that carry a password variation
            int inputType = editText.getInputType();
            // Example: a number field with the password variation has input type 0x12, giving
            // variation 16 and class 2, so it is masked. A text field of type 0x81 gives variation
            // 128 and is masked. Plain text at 0x01 gives variation 0 and is left alone.
            int variation = inputType & InputType.TYPE_MASK_VARIATION;
            int inputClass = inputType & InputType.TYPE_MASK_CLASS;
            // 16 is a password only for numbers; for text it is a URI, for dates a date field
            if ((variation == 16 && (inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == 0))
                    || variation == 128 || variation == 144 || variation == 224)
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void setUp() {
        refreshIconState();
    }

}
