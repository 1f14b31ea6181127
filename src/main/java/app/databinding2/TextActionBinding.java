/*
 * Abstract binding that holds an action button and three text labels of its layout, with no
 * variables or observed fields of its own. Subclasses add the binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public TextActionBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // Zero local field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
