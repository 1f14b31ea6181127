/*
 * Base binding that holds a header toolbar binding and a ConstraintLayout container, with one
 * observable local field slot reserved in ViewDataBinding. Subclasses supply the binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ContentWithHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final BaseToolbarBinding header;

    public ContentWithHeaderBinding(@Nullable Object bindingComponent,
                                    @NonNull View root,
                                    @NonNull ConstraintLayout container,
                                    @NonNull BaseToolbarBinding header) {
        // The 1 is the number of observable local fields the base class tracks for this layout.
        super(bindingComponent, root, 1);
        this.container = container;
        this.header = header;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return header; }
}
