/*
 * Abstract holder for the seven views of a form with an input, a message and a progress bar. It
 * observes no fields, and the constructor just stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormProgressBinding extends ViewDataBinding {
    // views
    public final RelativeLayout container;

    public final ImageView image;

    public final TextView message;

    public final LinearLayout content;

    public final ProgressBar progress;

    public final BamBooToolbar toolbar;

    public final TextInputEditText input;

    /**
     * Views are stored as passed; this class never reads or changes them, so subclasses and
     * callers own their state.
     */
    public FormProgressBinding(Object localFieldId, View root, RelativeLayout container, ImageView image, TextView message, LinearLayout content, ProgressBar progress, BamBooToolbar toolbar, TextInputEditText input) {
        // rootBindingId goes to the base as the count of observed fields, so none are tracked.
        super(localFieldId, root, rootBindingId);
        this.container = container;
        this.image = image;
        this.message = message;
        this.content = content;
        this.progress = progress;
        this.toolbar = toolbar;
        this.input = input;
    }

    public static final int rootBindingId = 0;
}
