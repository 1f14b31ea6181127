/*
 * The toolbar binding passed to the constructor is kept by SingleIncludeBinding under
 * layoutToolbar, and getItemHandler returns that same object.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding3.BaseToolbarBinding;

/**
 * Base binding of activity_feng_shui (LorneToActivity): the included toolbar as layoutToolbar.
 */
public abstract class HandlerBindingBase extends SingleIncludeBinding {

    public HandlerBindingBase(@Nullable Object bindingComponent, @NonNull View root,
                              @NonNull BaseToolbarBinding layoutToolbar) {
        super(bindingComponent, root, layoutToolbar);
    }

    /**
     * Returns the toolbar binding under an item-handler name.
     */
    public BaseToolbarBinding getItemHandler() { return layoutToolbar; }
}
