/*
 * Abstract base for a binding whose layout exposes only its root constraint layout. It observes no
 * fields, which is why zero is passed to the superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract class of SimpleLayoutBinding.
 */
public abstract class SimpleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
