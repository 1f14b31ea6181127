/*
 * Holds the views of an ancillary sale row (title and price labels, a nested RecyclerView, and top
 * and bottom dividers) plus the AncillarySaleableItem shown in it. Concrete subclasses supply the
 * binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.ancillary.AncillarySaleableItem;

public abstract class AncillaryItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final RecyclerView recyclerView;
    public final AppCompatTextView priceView;
    public final View topDivider;
    public final AppCompatTextView titleView;

    public AncillarySaleableItem item;

    public AncillaryItemBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, View view3) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
        this.priceView = appCompatTextView2;
        this.topDivider = view2;
        this.bottomDivider = view3;
    }
}
