/*
 * Holds the message text, positive button and spacer views shared by dialog bindings. The
 * three-argument constructor fills only messageText and leaves the other two null, while the
 * five-argument constructor fills all three.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;
    public Object positiveButton;
    public View space;

    public BaseDialogBinding(Object bindingComponent, View root, AppCompatTextView messageText) {
        // The 0 given to ViewDataBinding is the count of observable local fields, so no field
        // changes are tracked.
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }

    public BaseDialogBinding(Object bindingComponent, View root, AppCompatButton positiveButton, View space, AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.space = space;
        this.messageText = messageText;
    }
}
