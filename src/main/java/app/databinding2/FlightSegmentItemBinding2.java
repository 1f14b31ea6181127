/*
 * Declares the view references and variables for a flight segment row, made up of a check box, a
 * layout, eleven text views and a divider. Each of the four variables has an abstract setter and a
 * concrete getter that reads a protected field. A subclass's setter must therefore store into that
 * field for the getter to return it. segmentGroup is a plain public field with no setter, and
 * clearSegments is left entirely to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentItemBinding2 extends ViewDataBinding {
	/**
	 * Subclasses decide how a new segment refreshes the views; this base class only keeps the
	 * field that getSegment returns.
	 */
	public abstract void setSegment(FlightSegmentItem vaule);
	public FlightSegmentItem getSegment() { return segment; }
	public abstract void setReturnSegment(FlightSegmentItem value);
	public FlightSegmentItem getReturnSegment() { return returnSegment; }
	public abstract void setExpanded(Boolean value);
	public Boolean getExpanded() { return expanded; }
	public abstract void clearSegments();

	public abstract void setSegmentIndex(Integer value);
	public Integer getSegmentIndex() { return segmentIndex; }
	/**
	 * Assigning this field directly runs no binding code in this class.
	 */
	public FlightSegmentGroupItem segmentGroup;

	/**
	 * Stays null until a subclass setter assigns it, and getSegment returns it as stored.
	 */
	protected FlightSegmentItem segment;

	protected FlightSegmentItem returnSegment;

	protected Integer segmentIndex;

	/**
	 * Declared as a Boolean rather than a boolean, so null is possible alongside true and false.
	 */
	protected Boolean expanded;


    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout layout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView airportText;
    public final AppCompatTextView flightNumberText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView departureCodeText;
    public final AppCompatTextView cabinText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView seatText;
    public final View divider;
    public final AppCompatTextView stopsText;

	public FlightSegmentItemBinding2(Object bindingComponent, View root, AppCompatCheckBox checkBox, ConstraintLayout layout, AppCompatTextView titleText,
			AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView airportText,
			AppCompatTextView flightNumberText, AppCompatTextView durationText, AppCompatTextView departureCodeText,
			AppCompatTextView cabinText, AppCompatTextView priceText, AppCompatTextView seatText, View divider,
			AppCompatTextView stopsText) {
		// No observable local fields are tracked by this base class.
		super(bindingComponent, root, 0);
		this.checkBox = checkBox;
		this.layout = layout;
		this.titleText = titleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.airportText = airportText;
		this.flightNumberText = flightNumberText;
		this.durationText = durationText;
		this.departureCodeText = departureCodeText;
		this.cabinText = cabinText;
		this.priceText = priceText;
		this.seatText = seatText;
		this.divider = divider;
		this.stopsText = stopsText;
	}
}
