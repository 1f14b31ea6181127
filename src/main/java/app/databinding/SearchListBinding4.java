/*
 * Declares the views of a searchable list screen as public final fields: two recycler views, a
 * content layout, a search view, a line view and two text views. It also declares two Boolean
 * variables, showEmpty and loading, whose setters a subclass must implement. Each getter returns
 * its stored field unchanged, which is null until a setter stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding4 extends ViewDataBinding {
    public static final int CLASS_ID;
    /**
     * Boxed Booleans, so null means not yet set, which is distinct from false.
     */
    protected Boolean showEmpty;
    protected Boolean loading;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final SearchView searchView;
    public final View lineView;
    public final TextView labelText;

    static {
        CLASS_ID = 0;
    }

    public SearchListBinding4(Object bindingComponent, View root, RecyclerView firstList, RecyclerView secondList,
            LinearLayout contentLayout, TextView titleText, SearchView searchView, View lineView, TextView labelText) {
        super(bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.searchView = searchView;
        this.lineView = lineView;
        this.labelText = labelText;
    }

    public abstract void setShowEmpty(Boolean showEmpty);
    public Boolean getShowEmpty() { return showEmpty; }

    public abstract void setLoading(Boolean loading);
    public Boolean getLoading() { return loading; }


    // TransferContactDialog names these by role: the phone-book list and tab (shown while loading is
    // false) and the user-book list and tab (slots of PhoneBookBinding).
    public RecyclerView getResultsList() { return firstList; }
    /**
     * Each role getter returns the same view as a public field, so callers may use either name.
     */
    public RecyclerView getSuggestionsList() { return secondList; }
    public TextView getFooterText() { return titleText; }
    public TextView getEmptyText() { return labelText; }
}
