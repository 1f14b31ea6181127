/*
 * Exposes the toolbar view of a toolbar layout binding to subclasses and callers.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public BaseToolbarBinding(
            Object bindingComponent,
            View root,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    /**
     * Returns the toolbar field, not the binding's root view.
     */
    public MaterialToolbar getRootLayout() { return toolbar; }
}
