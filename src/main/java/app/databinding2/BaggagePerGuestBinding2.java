/*
 * Abstract base binding for a baggage-per-guest row: it holds an icon, a title and a subtitle
 * view, plus public fields for the BaggagePerGuestItem, its position and a nullable guest number.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.ancillary.BaggagePerGuestItem;

public abstract class BaggagePerGuestBinding2 extends ViewDataBinding {
    public BaggagePerGuestItem baggageItem;
    public int position;
    public Integer guestNumber;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    /**
     * The 0 given to ViewDataBinding means this binding observes no local fields.
     */
    public BaggagePerGuestBinding2(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
