/*
 * Holds typed references to a RecyclerView, a SwipeRefreshLayout and an empty-state text, and
 * declares no binding variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final androidx.appcompat.widget.AppCompatTextView emptyText;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        // 0 local observable fields, so nothing here is observed and the binding only gives typed
        // access to the three views.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

}
