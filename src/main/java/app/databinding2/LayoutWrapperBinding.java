/*
 * Abstract wrapper layout made of a root ConstraintLayout and an optional included toolbar
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class LayoutWrapperBinding extends ViewDataBinding {

    @Nullable
    public final BaseToolbarBinding headerBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutWrapperBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, BaseToolbarBinding headerBinding) {
        // The 1 reserves one local field slot in ViewDataBinding, unlike the other bases here that
        // pass 0; headerBinding may be null.
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
    }


    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return headerBinding; }
}
