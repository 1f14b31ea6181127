/*
 * Declares the abstract binding for an ancillary item row: an icon and three texts, plus the row
 * position and an AncillarySaleableItem2 as bound variables. Setters are abstract, so a concrete
 * subclass decides how they are stored, and the getters here just return the protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2;

public abstract class AncillaryItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final AppCompatTextView nameText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView descriptionText;

    protected Integer position;

    protected AncillarySaleableItem2 item;

    public AncillaryItemBinding2(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView descriptionText) {
        // Passes 0 as the local field count, so this binding observes no observable objects of its
        // own.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }

    /**
     * No field backs the label in this class, so only the subclass's setter decides where it goes.
     */
    public abstract void setLabel(String label);

    public abstract void setPosition(Integer position);
    /**
     * Returns null until a subclass assigns position.
     */
    public Integer getPosition() { return position; }

    public abstract void setItem(AncillarySaleableItem2 item);
    public AncillarySaleableItem2 getItem() { return item; }
}
