/*
 * Base binding for a home screen that keeps final references to its layout containers, an
 * indicator row, a RecyclerView, a DiscreteScrollView carousel, a SwipeRefreshLayout and a
 * toolbar. A subclass resolves the views from the inflated tree and passes them to the single
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class HomeContentBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final RelativeLayout bottomLayout;
    public final DiscreteScrollView carouselView;
    public final RelativeLayout contentLayout;
    public final LinearLayout indicatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final BamBooToolbar toolbar;
    public final RelativeLayout topLayout;

    /**
     * The three RelativeLayout parameters come in the order content, top, bottom, split by the
     * indicator LinearLayout; same-typed views passed in another order still compile but land in
     * the wrong fields.
     */
    public HomeContentBinding(Object obj, View view, RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RecyclerView recyclerView, DiscreteScrollView discreteScrollView, SwipeRefreshLayout swipeRefreshLayout, BamBooToolbar bamBooToolbar) {
        super(obj, view, 0);
        this.contentLayout = relativeLayout;
        this.indicatorLayout = linearLayout;
        this.topLayout = relativeLayout2;
        this.bottomLayout = relativeLayout3;
        this.recyclerView = recyclerView;
        this.carouselView = discreteScrollView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = bamBooToolbar;
    }
}
