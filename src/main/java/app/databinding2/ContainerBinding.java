/*
 * Holds the views of a layout whose root is a ConstraintLayout with an included toolbar binding; a
 * subclass constructor hands them in ready-made and they stay reachable as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final BaseToolbarBinding includedView;

    public ContainerBinding(Object bindingComponent,View view, ConstraintLayout rootLayout,
                            BaseToolbarBinding includedView) {
        // The 1 reserves one local-field observer slot in ViewDataBinding.
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.includedView = includedView;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return includedView; }
}
