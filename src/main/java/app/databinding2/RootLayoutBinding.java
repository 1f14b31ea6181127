package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout whose only exposed view is a ConstraintLayout.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Instantiates a new Root layout binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param rootLayout       the root layout
     */
    public RootLayoutBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        // 0 local fields, so no observable field is tracked at this level.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
