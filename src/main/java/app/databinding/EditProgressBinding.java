/*
 * Abstract binding that holds five views for a single-input screen: a root RelativeLayout, a
 * title, an EditText, a progress bar and a toolbar. It has no binding variables, and a subclass
 * supplies each view once through the constructor into a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class EditProgressBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        // Assigned in a static block, so it is not a compile-time constant and readers load it at
        // run time.
        BINDING_VERSION = 0;
    }

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final EditText inputText;
    public final ProgressBar progressBar;
    public final BamBooToolbar toolbar;

    public EditProgressBinding(
            Object viewBinding,
            View root,
            RelativeLayout rootLayout,
            TextView titleText,
            EditText inputText,
            ProgressBar progressBar,
            BamBooToolbar toolbar
    ) {

        super(viewBinding, root, 0);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.inputText = inputText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
}
