package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

/**
 * Base binding for a layout whose only bound part is the included toolbar layoutToolbar.
 */
public abstract class SingleIncludeBinding extends ViewDataBinding {

    @NonNull
    public final BaseToolbarBinding layoutToolbar;

    public SingleIncludeBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                @NonNull BaseToolbarBinding layoutToolbar) {
        // Reserves one local observable slot.
        super(bindingComponent, root, 1);
        this.layoutToolbar = layoutToolbar;
    }
}
