package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

/**
 * Base binding for a layout whose only bound part is the included toolbar taxLayout.
 */
public abstract class SingleIncludeBinding extends ViewDataBinding {

    @NonNull
    public final BaseToolbarBinding taxLayout;

    public SingleIncludeBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                @NonNull BaseToolbarBinding taxLayout) {
        // Reserves one local observable slot.
        super(bindingComponent, root, 1);
        this.taxLayout = taxLayout;
    }
}
