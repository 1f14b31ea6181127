/*
 * Abstract binding for the history screen that exposes its filter button, date-filter label, two
 * empty-state layouts, a progress container, history list, search view and toolbar as public final
 * fields. A concrete subclass locates each view in the inflated layout and passes them to the
 * constructor in this fixed order, after which they cannot change.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class HistoryBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayoutCompat btnFilter;
    public final TextView labelDateFilter;
    public final RelativeLayout layoutEmpty;
    public final RelativeLayout layoutEmptyFilter;
    public final RelativeLayout mainDialog;
    public final RecyclerView rcvHistory;
    public final SearchView searchView;
    public final BamBooToolbar toolbar;
    public HistoryBaseBinding(Object dC, View view, LinearLayoutCompat btnFilter,
                              TextView labelDateFilter, RelativeLayout layoutEmpty,
                              RelativeLayout layoutEmptyFilter, RelativeLayout mainDialog,
                              RecyclerView rcvHistory, SearchView searchView, BamBooToolbar toolbar) {
        // The 0 tells ViewDataBinding there are no observable local fields to register for this
        // binding.
        super(dC, view, 0);
        this.btnFilter = btnFilter;
        this.labelDateFilter = labelDateFilter;
        this.layoutEmpty = layoutEmpty;
        this.layoutEmptyFilter = layoutEmptyFilter;
        this.mainDialog = mainDialog;
        this.rcvHistory = rcvHistory;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    // TransactionHistoryFragment reads the view of id progress_main (HistoryBinding passes it as mainDialog).
    public RelativeLayout getProgressMain() { return mainDialog; }
}
