/*
 * Base binding for a change-password screen that keeps final references to three password text
 * fields with their input layouts, an agree button, a progress bar and a toolbar. A concrete
 * subclass finds these views in the inflated tree and passes them to the constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBaseBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final RelativeLayout agreeButton;
    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputEditText newPasswordInput;
    public final TextInputLayout newPasswordLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText reNewPasswordInput;
    public final TextInputLayout reNewPasswordLayout;
    public final BamBooToolbar toolbar;

    /**
     * Parameter order is agree button, progress bar, toolbar, current input, then the three
     * layouts, then the new and repeat inputs; callers must match it, because swapped arguments of
     * the same type still compile but fill the wrong fields.
     */
    public ChangePasswordBaseBinding(Object obj, View view, RelativeLayout relativeLayout, ProgressBar progressBar, BamBooToolbar bamBooToolbar, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        super(obj, view, 0);
        this.agreeButton = relativeLayout;
        this.progressBar = progressBar;
        this.toolbar = bamBooToolbar;
        this.currentPasswordInput = textInputEditText;
        this.currentPasswordLayout = textInputLayout;
        this.newPasswordLayout = textInputLayout2;
        this.reNewPasswordLayout = textInputLayout3;
        this.newPasswordInput = textInputEditText2;
        this.reNewPasswordInput = textInputEditText3;
    }
}
