package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

/**
 * Wraps the toolbar include; the 1 passed to super reserves one observed local field.
 */
public abstract class Surcharge extends ViewDataBinding {
    public final BaseToolbarBinding toolbar;

    public Surcharge(Object bindingComponent, View view, BaseToolbarBinding baseToolbarBinding) {
        super(bindingComponent, view, 1);
        this.toolbar = baseToolbarBinding;
    }

    /** The included toolbar under the name (layout_toolbar) by which RebookActivity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return toolbar; }
}
