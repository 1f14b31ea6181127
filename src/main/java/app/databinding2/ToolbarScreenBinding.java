/*
 * Holds a ConstraintLayout container and the binding of an included toolbar layout, which
 * getLayoutToolbar also exposes.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final BaseToolbarBinding toolbarBinding;

    public ToolbarScreenBinding(Object obj, View view, ConstraintLayout constraintLayout, BaseToolbarBinding baseToolbarBinding) {
        // The 1 reserves one local field slot for observation.
        super(obj, view, 1);
        this.container = constraintLayout;
        this.toolbarBinding = baseToolbarBinding;
    }

    /**
     * Returns the same instance as the public toolbarBinding field.
     */
    public BaseToolbarBinding getLayoutToolbar() { return toolbarBinding; }
}
