/*
 * Abstract binding that holds the layout's action button and description text view, both set once
 * by a subclass constructor; it declares no observed fields, so it passes a count of zero to its
 * base class.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    public ActionTextBinding(Object _bindingComponent, View root, androidx.appcompat.widget.AppCompatButton btnAction, androidx.appcompat.widget.AppCompatTextView textDescription) {
        super(_bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.textDescription = textDescription;
    }


}
