/*
 * Abstract data-binding holder for a search list layout; it exposes the search view, the recycler
 * view, a placeholder view and a linear layout as final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding5 extends ViewDataBinding {
    public static final int FLAGS_NONE = 0;

    public final LinearLayout linearLayout;

    public final View placeholderView;

    public final RecyclerView recyclerView;

    public final SearchView searchView;


    public SearchListBinding5(Object _bindingComponent, View _root, RecyclerView recyclerView, LinearLayout linearLayout, SearchView searchView, View placeholderView)  {
        // Zero observable fields, so no local field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.searchView = searchView;
        this.placeholderView = placeholderView;
    }
}
