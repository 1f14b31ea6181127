/*
 * Abstract binding base for a layout with a RecyclerView, an empty-state text view and a root
 * ConstraintLayout, plus a HomeView model whose setter is left to the subclass. getHolder,
 * setHolder, getTextView and getImageView are aliases. The holder pair routes to the model,
 * getTextView returns emptyText and getImageView returns the RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout rootLayout;

    /**
     * Stays null until the subclass's setModel stores a value.
     */
    protected HomeView model;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
                              ConstraintLayout rootLayout, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
    }

    public abstract void setModel(HomeView model);
    public HomeView getModel() { return model; }

    // The home fragment names the model holder, the section title textView and the list imageView.
    public HomeView getHolder() {
        return model;
    }

    public void setHolder(HomeView holder) {
        // Delegates to the abstract setter, so whatever update logic the subclass runs there also
        // runs for setHolder.
        setModel(holder);
    }

    public AppCompatTextView getTextView() {
        return emptyText;
    }

    public RecyclerView getImageView() {
        return recyclerView;
    }
}
