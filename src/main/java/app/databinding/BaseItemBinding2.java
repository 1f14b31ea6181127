package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppBarBinding viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseItemBinding2(Object bindingComponent, View root,
                            AppBarBinding viewModel) {
        // Reserves one local field slot for observed fields.
        super(bindingComponent, root, 1);
        this.viewModel = viewModel;
    }

}
