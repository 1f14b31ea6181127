/*
 * Abstract data-binding base for a point-type detail screen. It holds the root layout and the
 * binding of its included toolbar. The toolbar binding is stored under one field name and exposed
 * under another.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class PointTypeDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final BaseToolbarBinding dateView;

    public PointTypeDetailBaseBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final BaseToolbarBinding dateView) {
        // Reserves one local observable field slot, unlike the zero-slot row bases.
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.dateView = dateView;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return dateView; }
}
