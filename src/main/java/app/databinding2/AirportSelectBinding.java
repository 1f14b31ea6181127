/*
 * Holds typed references to the views of an airport-selection screen and two AirportItem variables
 * for origin and destination. The views are a search field, a submit button, origin and
 * destination texts, two spinners, seven labels and a scroll view. A concrete subclass passes
 * every view to the constructor and must implement both setters. Callers reach the views through
 * the public final fields and the airports through the getters.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.booking.AirportItem;

public abstract class AirportSelectBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final androidx.appcompat.widget.AppCompatEditText searchEdit;

    public final android.widget.TextView tipText;

    public final androidx.constraintlayout.widget.ConstraintLayout airportLayout;

    public final androidx.appcompat.widget.AppCompatTextView originText;

    public final androidx.appcompat.widget.AppCompatTextView destinationText;

    public final androidx.appcompat.widget.AppCompatSpinner typeSpinner;

    public final androidx.appcompat.widget.AppCompatSpinner classSpinner;

    public final androidx.appcompat.widget.AppCompatTextView labelA;

    public final androidx.appcompat.widget.AppCompatTextView labelB;

    public final androidx.appcompat.widget.AppCompatTextView labelC;

    public final androidx.appcompat.widget.AppCompatTextView labelD;

    public final androidx.appcompat.widget.AppCompatTextView labelE;

    public final androidx.appcompat.widget.AppCompatTextView labelF;

    public final androidx.appcompat.widget.AppCompatTextView labelG;

    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Nothing in this class writes this field, so getOriginAirport returns null until a subclass
     * assigns it.
     */
    protected AirportItem mOriginAirport;

    public AirportItem getOriginAirport() { return mOriginAirport; }

    /**
     * Like the origin field, this is written only by subclass code and read back by
     * getDestinationAirport.
     */
    protected AirportItem mDestinationAirport;

    public AirportSelectBinding(Object _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatButton submitButton,
        androidx.appcompat.widget.AppCompatEditText searchEdit,
        android.widget.TextView tipText,
        androidx.constraintlayout.widget.ConstraintLayout airportLayout,
        androidx.appcompat.widget.AppCompatTextView originText,
        androidx.appcompat.widget.AppCompatTextView destinationText,
        androidx.appcompat.widget.AppCompatSpinner typeSpinner,
        androidx.appcompat.widget.AppCompatSpinner classSpinner,
        androidx.appcompat.widget.AppCompatTextView labelA,
        androidx.appcompat.widget.AppCompatTextView labelB,
        androidx.appcompat.widget.AppCompatTextView labelC,
        androidx.appcompat.widget.AppCompatTextView labelD,
        androidx.appcompat.widget.AppCompatTextView labelE,
        androidx.appcompat.widget.AppCompatTextView labelF,
        androidx.appcompat.widget.AppCompatTextView labelG,
        androidx.core.widget.NestedScrollView scrollView
    ) {
        // The 0 tells ViewDataBinding that this layout observes no local observable fields, so no
        // onFieldChange slots are reserved.
        super(_bindingComponent, _root, 0);
        // Each view is stored once here and never reassigned, because the fields are final.
        this.submitButton = submitButton;
        this.searchEdit = searchEdit;
        this.tipText = tipText;
        this.airportLayout = airportLayout;
        this.originText = originText;
        this.destinationText = destinationText;
        this.typeSpinner = typeSpinner;
        this.classSpinner = classSpinner;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.scrollView = scrollView;
    }

    /**
     * Abstract here, so each concrete binding decides how a new origin airport reaches originText
     * and the other views.
     */
    public abstract void setOriginAirport(AirportItem OriginAirport);

    public abstract void setDestinationAirport(AirportItem DestinationAirport);
    /**
     * Returns the protected field as stored, with no copy, so a null destination comes back as
     * null.
     */
    public AirportItem getDestinationAirport() { return mDestinationAirport; }

}
