/*
 * Abstract holder for a list and a toolbar plus a loading variable. Subclasses implement
 * setLoading and store the value in loading, which getLoading returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class ListToolbarBinding2 extends ViewDataBinding {
    // views
    public final RecyclerView list;

    public final BamBooToolbar toolbar;

    public ListToolbarBinding2(Object localFieldId, View root, RecyclerView list, BamBooToolbar toolbar) {
        super(localFieldId, root, rootBindingId);
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(Boolean loading);
    public Boolean getLoading() { return loading; }

    /**
     * Null until a subclass's setLoading assigns it.
     */
    protected Boolean loading;

    public static final int rootBindingId = 0;
}
