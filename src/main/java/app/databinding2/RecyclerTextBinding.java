/*
 * Holds a recycler and a text view named emptyText, with no observed fields. The constructor takes
 * the recycler before the text, which is the reverse of the field order.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;

    public RecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recycler, AppCompatTextView text) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recycler;
        this.emptyText = text;
    }
}
