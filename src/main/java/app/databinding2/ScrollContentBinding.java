/*
 * Abstract binding for a scrolling form with a submit button. It keeps the button and the
 * NestedScrollView as final references and has a public bindable title that callers can assign
 * directly.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @Bindable
    public String title;
    public ScrollContentBinding(Object _bindingComponent, View root, androidx.appcompat.widget.AppCompatButton btnSubmit, androidx.core.widget.NestedScrollView scrollContent) {
        super(_bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.scrollContent = scrollContent;
    }


}
