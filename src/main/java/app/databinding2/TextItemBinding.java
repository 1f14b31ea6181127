/*
 * Abstract binding for a labelled row. It stores the root constraint layout, a text label and a
 * divider view that its generated subclass passes in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textLabel;

    public TextItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView textLabel, View divider) {
        // No observable fields are watched, so the local field count is zero.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textLabel = textLabel;
        this.divider = divider;
    }

    /** The login button of the points search section (button_login), read by SearchFragment. */
    public ConstraintLayout getButtonLogin() { return rootLayout; }
}
