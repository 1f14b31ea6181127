/*
 * Base binding for a searchable list screen: a recycler view, a search view and a toolbar, plus
 * one searching flag. The constructor only stores the three views. setSearching is left to the
 * subclass, and getSearching returns null until a subclass stores a value.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class SearchBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final BamBooToolbar toolbar;

    protected Boolean searching;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public abstract void setSearching(Boolean searching);
    public Boolean getSearching() { return searching; }

    public SearchBinding(Object paramDataBindingComponent, View paramView, RecyclerView paramRecyclerView, SearchView paramSearchView, BamBooToolbar paramBamBooToolbar)
    {
        super(paramDataBindingComponent, paramView, 0);
        recyclerView = paramRecyclerView;
        searchView = paramSearchView;
        toolbar = paramBamBooToolbar;
    }
}
