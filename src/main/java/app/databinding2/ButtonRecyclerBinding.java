/*
 * Abstract binding that holds a label, an action button and an item list, and registers no
 * observable fields because its local field count is zero.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RecyclerView itemList;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, AppCompatTextView labelText, AppCompatButton actionButton, RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.itemList = itemList;
    }


    /**
     * Aliases for the same views: the pay getter returns actionButton, and the cancel getter
     * returns labelText, which is a text view rather than a button.
     */
    public AppCompatButton getButtonPayAncillaryNow() { return actionButton; }
    public AppCompatTextView getButtonCancelAllAncillary() { return labelText; }
}
