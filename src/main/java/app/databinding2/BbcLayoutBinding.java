package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import toolbar.ToolbarBinding;

/**
 * The abstract class of BbcLayoutBinding.
 */
public abstract class BbcLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ToolbarBinding contentBinding;

    public BbcLayoutBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout, ToolbarBinding contentBinding
    ) {
        // Passing 1 reserves one observed field slot; subclasses route its changes through their
        // own handler.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
    }
}
