package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem;

/**
 * Base binding for one flexible option card with a title, price and info text. Subclasses supply
 * the bound expressions and setPosition.
 */
public abstract class FlexibleOptionBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.appcompat.widget.AppCompatTextView priceView;

    public final androidx.appcompat.widget.AppCompatTextView infoView;

    public final CardView cardView;

    /**
     * mOption and mLabel hold the last value assigned to each layout variable. Both are null until
     * they are assigned.
     */
    public FlexibleOptionItem mOption;

    public String mLabel;

    /**
     * Instantiates a new Flexible option binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param rootLayout       the root layout
     * @param titleView        the title view
     * @param priceView        the price view
     * @param infoView         the info view
     * @param cardView         the card view
     */
    public FlexibleOptionBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleView, AppCompatTextView priceView, AppCompatTextView infoView, CardView cardView) {
        // Passes 0 local fields, so this base observes nothing and subclasses own all change
        // tracking. The views arrive positionally, and the three text views share a type, so
        // swapping two of them still compiles.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.infoView = infoView;
        this.cardView = cardView;
    }

    /**
     * Sets position.
     *
     * @param position the position
     */
    public abstract void setPosition(Integer position);
}
