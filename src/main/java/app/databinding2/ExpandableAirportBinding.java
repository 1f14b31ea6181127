/*
 * Abstract binding for an expandable airport row that holds the root layout and the title text,
 * plus position, label and airport item values for subclasses to bind. Subclasses implement
 * setPosition and setLabel, and the getters return the protected fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.ExpandableAirportItem;

public abstract class ExpandableAirportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    public abstract void setPosition(int position);
    public int getPosition() { return position; }

    @NonNull
    public final TextView titleText;
    protected int position;

    protected String label;

    public abstract void setLabel(@Nullable String label);
    public String getLabel() { return label; }

    public ExpandableAirportItem airportItem;

    public ExpandableAirportBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView titleText) {
        // A local field count of zero means the layout watches no observable object.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
