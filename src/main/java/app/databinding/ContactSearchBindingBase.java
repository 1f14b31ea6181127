/*
 * Declares a binding base that only holds the views of a searchable list: a container, a divider,
 * a RecyclerView and a SearchView, each assigned once from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactSearchBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout container;

    public final View divider;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public ContactSearchBindingBase(final Object o, final View view, final RecyclerView recyclerView, final LinearLayout container, final SearchView searchView, final View divider) {
        // Passes zero observable fields to ViewDataBinding, since this base declares no bound
        // variables.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.container = container;
        this.searchView = searchView;
        this.divider = divider;
    }
}
