/*
 * Declares the views of an input form as public final fields: two text inputs, one input layout, a
 * progress bar, a toolbar, two relative layouts and five text views. A generated subclass passes
 * them in once. Each is stored as given, and the 0 passed to super means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    public final TextView firstText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public final TextView fourthText;
    public final TextView fifthText;
    public final BamBooToolbar toolbar;

    static {
        CLASS_ID = 0;
    }

    public InputFormBinding(Object bindingComponent, View root, TextView firstText, RelativeLayout firstLayout,
            RelativeLayout secondLayout, TextView secondText, TextView thirdText, TextInputEditText firstInput,
            TextInputEditText secondInput, TextInputLayout inputLayout, ProgressBar progressBar, TextView fourthText,
            TextView fifthText, BamBooToolbar toolbar) {
        // Many parameters share a type, so the argument order in the subclass call decides which
        // view lands in which field. A swap compiles without error.
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.toolbar = toolbar;
    }

}
