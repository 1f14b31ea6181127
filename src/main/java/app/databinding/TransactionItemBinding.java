/*
 * Base binding holding a title TextView, two ImageViews and a RecyclerView, filled once by the
 * constructor; the getters return the same views under alternate names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransactionItemBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final RecyclerView itemList;
    public final ImageView rightIcon;
    public final TextView titleText;

    /**
     * Parameters run title, left icon, right icon, list; the two ImageViews share a type, so
     * swapping them compiles without complaint.
     */
    public TransactionItemBinding(Object obj, View view, TextView textView, ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titleText = textView;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.itemList = recyclerView;
    }

    // TransactionHistoryFilterFragment names these views by their layout ids (slots of CalendarBinding).
    public ImageView getBtnNextMonth() { return leftIcon; }
    public ImageView getBtnPrevMonth() { return rightIcon; }
    public TextView getLabelMonthYear() { return titleText; }
    public RecyclerView getRecyclerView() { return itemList; }
}
