/*
 * Holds the views of a per-guest baggage row (icon, name, type, weight and price labels, and
 * decrease and increase buttons) along with the bound BaggagePerGuestItem, the guest index and a
 * quantity.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem;

public abstract class BaggagePerGuestBinding extends ViewDataBinding {
    public final AppCompatImageButton decreaseButton;
    public final AppCompatImageButton increaseButton;
    public final AppCompatImageView iconView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView typeView;
    public final TextView weightView;

    public BaggagePerGuestItem item;
    public int guestIndex;
    /**
     * Because this is a boxed Integer, it is null until assigned, whereas guestIndex defaults to
     * 0.
     */
    public Integer quantity;

    public BaggagePerGuestBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The views are assigned by position, so callers must pass them in this order: decrease
        // button, increase button, icon, name, type, weight, price. The 0 means no local fields
        // are observed.
        super(obj, view, 0);
        this.decreaseButton = appCompatImageButton;
        this.increaseButton = appCompatImageButton2;
        this.iconView = appCompatImageView;
        this.nameView = textView;
        this.typeView = textView2;
        this.weightView = textView3;
        this.priceView = textView4;
    }
}
