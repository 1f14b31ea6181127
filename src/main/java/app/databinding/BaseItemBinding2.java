/*
 * Declares a binding for the login activity layout that exposes one included AppBarBinding. Its
 * static helpers inflate the layout; the one-argument form passes no parent and does not attach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding2 extends ViewDataBinding {
    public static BaseItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_login, root, attachToRoot);
    }
    public static BaseItemBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final int DEFAULT_VALUE;
    public final AppBarBinding viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseItemBinding2(Object bindingComponent, View root,
                            AppBarBinding viewModel) {
        // One observable field is tracked for this binding.
        super(bindingComponent, root, 1);
        this.viewModel = viewModel;
    }

}
