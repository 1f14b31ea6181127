/*
 * Abstract data-binding base for an airport search form. It holds final references to a search
 * button, three text inputs with their layouts, an edit text, a spinner and two text views, and
 * declares departure and arrival airport variables whose setters subclasses implement. The
 * constructor passes a local field count of zero to ViewDataBinding, so no observable fields are
 * tracked at this level. It then stores each view reference in the order the parameters arrive.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.booking.AirportItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AirportSearchBinding2 extends ViewDataBinding {

	/**
	 * Abstract so the concrete binding decides how a new departure airport is stored and when the
	 * view is rebound; null is allowed.
	 */
	public abstract void setFromAirport(@Nullable
			                                    AirportItem fromAirport);
	public AirportItem getFromAirport() { return toAirport; }

	/**
	 * Protected and assigned nowhere in this class, so only subclass code writes it; it stays null
	 * until then.
	 */
	protected @Nullable
	AirportItem fromAirport;

	public abstract void setToAirport(@Nullable
			                                  AirportItem toAirport);
	public AirportItem getToAirport() { return fromAirport; }

	protected @Nullable
	AirportItem toAirport;

	public AirportSearchBinding2(Object bindingComponent, View root, AppCompatButton searchButton,
	                             TextInputEditText firstInput, TextInputEditText secondInput,
	                             TextInputEditText thirdInput, TextInputLayout firstLayout,
	                             TextInputLayout secondLayout, TextInputLayout thirdLayout,
	                             AppCompatEditText editText, AppCompatSpinner spinner,
	                             AppCompatTextView labelText, AppCompatTextView hintText) {
		// Zero is the number of observable fields ViewDataBinding reserves listener slots for, so
		// this layout tracks none.
		super(bindingComponent, root, 0);
		this.searchButton = searchButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.editText = editText;
		this.spinner = spinner;
		this.labelText = labelText;
		this.hintText = hintText;
	}

	public final AppCompatButton searchButton;
	public final TextInputEditText firstInput;
	public final TextInputEditText secondInput;
	public final TextInputEditText thirdInput;
	public final TextInputLayout firstLayout;
	public final TextInputLayout secondLayout;
	public final TextInputLayout thirdLayout;
	public final AppCompatEditText editText;
	public final AppCompatSpinner spinner;
	public final AppCompatTextView labelText;
	public final AppCompatTextView hintText;
}
