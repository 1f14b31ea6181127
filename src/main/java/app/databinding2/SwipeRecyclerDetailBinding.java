/*
 * Holds the many price and detail text views of a detail screen, built by one of two constructors
 * for two layout shapes. The first takes header, footer and overlay views and gives bottomView and
 * footerLayout text views. The second takes a swipe refresh layout, a constraint layout and two
 * lists. Each constructor fills only its own mutable m-fields and leaves the others null, and
 * neither sets mDataObject. Code reading mListView, mGridView, mHeaderView, mFooterView or
 * mOverlayView must therefore know which constructor built the binding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerDetailBinding extends ViewDataBinding {
    public Object mDataObject;
    public View mHeaderView;
    public View mFooterView;
    public final AppCompatTextView baseText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView grandTotalText;
    public final AppCompatTextView surchargeText;
    public final AppCompatTextView taxText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView totalText;
    /**
     * Typed as View so the first constructor can store a text view here and the second a swipe
     * refresh layout.
     */
    public final View bottomView;
    /**
     * Likewise holds a text view from the first constructor and a constraint layout from the
     * second.
     */
    public final View footerLayout;
    public View mOverlayView;
    public final AppCompatImageView iconView;
    /**
     * Stored as Object, so callers must cast it back to RecyclerView before use. Only the second
     * constructor assigns it.
     */
    public Object mListView;
    public Object mGridView;

    /**
     * This shape reserves no observable field slots, and mListView and mGridView stay null.
     */
    public SwipeRecyclerDetailBinding(Object _bindingComponent, View _root
        , View headerView
        , View footerView
        , AppCompatTextView baseText
        , AppCompatTextView codeText
        , AppCompatTextView dateText
        , AppCompatTextView discountText
        , AppCompatTextView feeText
        , AppCompatTextView grandTotalText
        , AppCompatTextView surchargeText
        , AppCompatTextView taxText
        , AppCompatTextView timeText
        , AppCompatTextView nameText
        , AppCompatTextView priceText
        , AppCompatTextView subtotalText
        , AppCompatTextView totalText
        , AppCompatTextView bottomView
        , AppCompatTextView footerLayout
        , View overlayView
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, 0);
        // The header and footer go into public non-final fields, so later code may replace them.
        // The final text fields cannot change after construction.
        this.mHeaderView = headerView;
        this.mFooterView = footerView;
        this.baseText = baseText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.discountText = discountText;
        this.feeText = feeText;
        this.grandTotalText = grandTotalText;
        this.surchargeText = surchargeText;
        this.taxText = taxText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.bottomView = bottomView;
        this.footerLayout = footerLayout;
        // The overlay is also kept in a mutable field, unlike the icon and text views.
        this.mOverlayView = overlayView;
        this.iconView = iconView;
    }

    /**
     * This shape reserves one observable field slot and leaves the header, footer and overlay
     * fields null.
     */
    public SwipeRecyclerDetailBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView
        , SwipeRefreshLayout bottomView
        , ConstraintLayout footerLayout
        , RecyclerView listView
        , RecyclerView gridView
        , AppCompatTextView baseText
        , AppCompatTextView codeText
        , AppCompatTextView dateText
        , AppCompatTextView discountText
        , AppCompatTextView feeText
        , AppCompatTextView grandTotalText
        , AppCompatTextView surchargeText
        , AppCompatTextView taxText
        , AppCompatTextView timeText
        , AppCompatTextView nameText
        , AppCompatTextView priceText
        , AppCompatTextView subtotalText
        , AppCompatTextView totalText
    ) {
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.bottomView = bottomView;
        this.footerLayout = footerLayout;
        this.mListView = listView;
        this.mGridView = gridView;
        this.baseText = baseText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.discountText = discountText;
        this.feeText = feeText;
        this.grandTotalText = grandTotalText;
        this.surchargeText = surchargeText;
        this.taxText = taxText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
    }
}
