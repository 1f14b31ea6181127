/*
 * Holds the views of a booking layout (a button, an image, three recyclers, three dividers and
 * three labels) plus a view model field for subclasses to fill and bind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.booking.BookingViewModel;

public abstract class BookingBinding2 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconImage;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final View firstDivider;
    public final View secondDivider;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final View divider;
    public final AppCompatTextView thirdLabel;
    public BookingViewModel viewModel;

    /**
     * Passes 1 to ViewDataBinding as the count of observable local fields, so a subclass can
     * register one observed value. Arguments are stored in the order given, and the third View
     * argument goes to divider, not to a numbered divider field.
     */
    public BookingBinding2(Object _bindingComponent, View _root, AppCompatButton button, AppCompatImageView image, RecyclerView recycler, RecyclerView recycler2, RecyclerView recycler3, View divider, View divider2, AppCompatTextView text, AppCompatTextView text2, View divider3, AppCompatTextView text3) {
        super(_bindingComponent, _root, 1);
        this.actionButton = button;
        this.iconImage = image;
        this.firstRecycler = recycler;
        this.secondRecycler = recycler2;
        this.thirdRecycler = recycler3;
        this.firstDivider = divider;
        this.secondDivider = divider2;
        this.firstLabel = text;
        this.secondLabel = text2;
        this.divider = divider3;
        this.thirdLabel = text3;
    }
}
