/*
 * Abstract view binding for a layout with a constraint root and one airport name text view.
 * Subclasses supply setAirport, and getAirport reads back the item they keep in the shared
 * protected field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.booking.AirportItem;

abstract public class AirportBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView airportName;

    protected AirportItem airportItem;

    public AirportBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView airportName) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.airportName = airportName;
    }

    public abstract void setAirport(AirportItem airport);
    /**
     * Returns null until a subclass stores an item in airportItem.
     */
    public AirportItem getAirport() { return airportItem; }
}
