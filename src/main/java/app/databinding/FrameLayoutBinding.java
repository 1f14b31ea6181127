/*
 * Abstract ViewDataBinding base that holds an optional frame: the two-argument constructor leaves
 * it null, and the three-argument one stores the FrameLayout it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public FrameLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public FrameLayoutBinding(Object bindingComponent, View root, FrameLayout frame) {
        super(bindingComponent, root, 0);
        this.frame = frame;
    }
    // fields
    public Object frame;
}
