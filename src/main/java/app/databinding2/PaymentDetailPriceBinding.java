/*
 * Holds typed references to a payment price detail layout (an image, two recycler lists, a title
 * text, two dividers and a group) and the view model field a subclass binds. The super call passes
 * 1, so one local field may be observed. Getters expose the views under role names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel;

public abstract class PaymentDetailPriceBinding extends ViewDataBinding
{
    public final View bottomDivider;
    public final AppCompatImageView imageView;
    public final View divider;
    public final RecyclerView firstRecycler;
    public final Group group;
    public final RecyclerView secondRecycler;
    public final AppCompatTextView titleText;
    /**
     * Not set in this constructor; it stays null until a subclass assigns it.
     */
    public PaymentDetailPriceViewModel viewModel;
    
    /**
     * The parameter order differs from the order of the field declarations, so subclasses must
     * follow this parameter order.
     */
    public PaymentDetailPriceBinding(final Object o, final View view, final AppCompatImageView imageView, final RecyclerView firstRecycler, final RecyclerView secondRecycler, final AppCompatTextView titleText, final View divider, final Group group, final View bottomDivider) {
        super(o, view, 1);
        this.imageView = imageView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.titleText = titleText;
        this.divider = divider;
        this.group = group;
        this.bottomDivider = bottomDivider;
    }

    // PaymentDetailPriceSheet reads these by role (slots of PaymentDetailPriceBinding2).
    public RecyclerView getTicketTaxRecycler() { return secondRecycler; }
    public RecyclerView getAncillaryRecycler() { return firstRecycler; }
    public AppCompatImageView getCloseButton() { return imageView; }
    public Group getAncillaryTitle() { return group; }
}
