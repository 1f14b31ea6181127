/*
 * Abstract binding base holding a root ConstraintLayout and an included toolbar binding. It
 * reserves one local field slot for observations made by a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The same instance that getLayoutToolbar returns.
     */
    public final BaseToolbarBinding toolbar;

    public ToolbarLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, BaseToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;

        this.toolbar = toolbar;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return toolbar; }
}
