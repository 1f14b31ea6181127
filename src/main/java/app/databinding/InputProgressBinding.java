/*
 * Declares the views of a one-field input screen: a text input, a progress bar, a toolbar and a
 * continue layout, which a concrete binding hands in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputProgressBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final RelativeLayout btnContinue;

    public final TextInputEditText input;

    public final ProgressBar progress;

    public final BamBooToolbar toolbar;
    public InputProgressBinding(Object _bindingComponent, View _root, RelativeLayout root, TextInputEditText input,
                                   ProgressBar progress, BamBooToolbar toolbar) {
        // The RelativeLayout passed as root is stored in btnContinue, and 0 observable fields are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.btnContinue = root;
        this.input = input;
        this.progress = progress;
        this.toolbar = toolbar;
    }
}
