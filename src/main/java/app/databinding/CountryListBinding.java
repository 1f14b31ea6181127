/*
 * Base binding holding a country list RecyclerView, a toolbar and a loading flag; subclasses
 * implement setLoading, while getLoading returns the stored field, which stays null until a
 * subclass sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class CountryListBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final RecyclerView countryList;
    protected Boolean loading;
    public final BamBooToolbar toolbar;

    public CountryListBinding(Object obj, View view, RecyclerView recyclerView, BamBooToolbar bamBooToolbar) {
        super(obj, view, 0);
        this.countryList = recyclerView;
        this.toolbar = bamBooToolbar;
    }

    public abstract void setLoading(Boolean bool);
    public Boolean getLoading() { return loading; }
}
