/*
 * Holds two buttons and a list for one layout, and leaves to subclasses how the two click hooks,
 * which take no arguments, are wired.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonsRecyclerBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RecyclerView recyclerView;

    /**
     * Both buttons share a type, so swapping the first and second arguments compiles but puts each
     * button in the other's field.
     */
    public ButtonsRecyclerBinding(Object _bindingComponent, View _root
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setOnFirstClick();
    public abstract void setOnSecondClick();
}
