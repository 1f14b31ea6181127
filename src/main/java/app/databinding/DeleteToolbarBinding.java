/*
 * Abstract holder for a button, a toolbar and three texts. It observes no fields, and the
 * constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class DeleteToolbarBinding extends ViewDataBinding {
    // views
    public final AppCompatButton button;

    public final BamBooToolbar toolbar;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public DeleteToolbarBinding(Object localFieldId, View root, AppCompatButton button, BamBooToolbar toolbar, TextView firstText, TextView secondText, TextView thirdText) {
        // rootBindingId is passed as the count of observed fields, so the base tracks none.
        super(localFieldId, root, rootBindingId);
        this.button = button;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static final int rootBindingId = 0;
}
