/*
 * Abstract binding that exposes a single button and registers no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    public ButtonBinding(Object _bindingComponent, View _root, AppCompatButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }


    /**
     * Second accessor for actionButton under another name; both return the same view.
     */
    public AppCompatButton getButtonBuyMore() { return actionButton; }
}
