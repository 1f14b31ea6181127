/*
 * Abstract binding for a linear layout that includes a toolbar layout. It exposes the included
 * toolbar's binding both as a field and through getLayoutToolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarContainerBinding4 extends ViewDataBinding {
    @NonNull
    public final BaseToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarContainerBinding4(Object _bindingComponent, View _root, LinearLayout rootLayout, BaseToolbarBinding toolbarBinding) {
        // One local field slot is reserved, which a generated subclass can use to observe the
        // included toolbar binding.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return toolbarBinding; }
}
