/*
 * Abstract holder for a search screen's views: an input field, an icon, a results list and a
 * title, all final and set once in the constructor, with no variables or state of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceSearchBinding extends ViewDataBinding {
    public final AppCompatEditText searchInput;

    public final AppCompatImageView searchIcon;

    public final RecyclerView resultsList;

    public final AppCompatTextView titleView;

    public ServiceSearchBinding(Object _bindingComponent, View _root, AppCompatEditText searchInput, AppCompatImageView searchIcon, RecyclerView resultsList, AppCompatTextView titleView) {
        // Zero observable local fields, so nothing here triggers rebinds.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.titleView = titleView;
    }
}
