/*
 * Holds a constraint layout and an included toolbar binding for a screen that has a toolbar.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarContainerBinding6 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final BaseToolbarBinding toolbar;

    public ToolbarContainerBinding6(
        final Object o,
        final View view,
        final ConstraintLayout layout,
        final BaseToolbarBinding toolbar) {
        // The 1 is the local field count, reserving one slot for an observed field.
        super(o, view, 1);
        this.layout = layout;
        this.toolbar = toolbar;
    }
}
