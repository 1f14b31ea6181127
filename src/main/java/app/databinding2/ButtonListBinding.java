/*
 * Abstract binding that keeps references to a button, a RecyclerView, title and message text views
 * and a divider view. It declares no variables, and subclasses add any binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final View dividerView;
    public final AppCompatTextView messageText;

    public ButtonListBinding(Object _bindingComponent, View _root,
                                AppCompatButton button, RecyclerView recyclerView, AppCompatTextView titleText, View dividerView, AppCompatTextView messageText) {
        // Passes zero local field slots, so this class observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

}
