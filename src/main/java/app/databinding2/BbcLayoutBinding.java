package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

/**
 * The abstract class of BbcLayoutBinding.
 */
public abstract class BbcLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BaseToolbarBinding contentBinding;

    public BbcLayoutBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout, BaseToolbarBinding contentBinding
    ) {
        // Passing 1 reserves one observed field slot; subclasses route its changes through their
        // own handler.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
    }

    /** The included toolbar under the name (layout_toolbar) by which its activity reads it. */
    public BaseToolbarBinding getLayoutToolbar() { return contentBinding; }
}
