/*
 * Declares the views of a form for subclasses to supply. The form has a radio group with an
 * option, from and to text inputs with their layouts, a save button, a status bar, title, subtitle
 * and hint texts, and an included toolbar. The constructor only assigns each argument to its final
 * field.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.core.uikit.StatusBarView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding3.BaseToolbarBinding;

public abstract class RadioFormBinding extends ViewDataBinding {

    public final AppCompatButton buttonSave;
    public final MaterialRadioButton radioOption;
    public final AppCompatEditText editFrom;
    public final AppCompatEditText editTo;
    public final TextInputLayout layoutFrom;
    public final TextInputLayout layoutTo;
    /**
     * This holds the binding of an included toolbar layout, not a view, so its type is
     * BaseToolbarBinding.
     */
    public final BaseToolbarBinding toolbar;
    public final RadioGroup radioGroup;
    public final StatusBarView statusBar;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textHint;

    public RadioFormBinding(Object component, View view, AppCompatButton buttonSave, MaterialRadioButton radioOption,
                            AppCompatEditText editFrom, AppCompatEditText editTo,
                            TextInputLayout layoutFrom, TextInputLayout layoutTo,
                            BaseToolbarBinding toolbarBinding, RadioGroup radioGroup,
                            StatusBarView statusBar, AppCompatTextView textTitle,
                            AppCompatTextView textSubtitle, AppCompatTextView textHint) {
        // Declares one observable local field slot, which the library reports to onFieldChange as
        // index 0.
        super(component, view, 1);
        this.buttonSave = buttonSave;
        this.radioOption = radioOption;
        this.editFrom = editFrom;
        this.editTo = editTo;
        this.layoutFrom = layoutFrom;
        this.layoutTo = layoutTo;
        this.toolbar = toolbarBinding;
        this.radioGroup = radioGroup;
        this.statusBar = statusBar;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textHint = textHint;
    }
}
