/*
 * Abstract binding base that holds sixteen text views of a flight segment row, together with a
 * segment item and a stop point for subclasses to bind. The constructor only stores the views it
 * is given and registers no observable local fields, so all binding logic belongs to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentItemBinding extends ViewDataBinding {
    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public final AppCompatTextView fourthTextView;

    public final AppCompatTextView fifthTextView;

    public final AppCompatTextView sixthTextView;

    public final AppCompatTextView seventhTextView;

    public final AppCompatTextView eighthTextView;

    public final AppCompatTextView ninthTextView;

    public final AppCompatTextView tenthTextView;

    public final AppCompatTextView eleventhTextView;

    public final AppCompatTextView twelfthTextView;

    public final AppCompatTextView thirteenthTextView;

    public final AppCompatTextView fourteenthTextView;

    public final AppCompatTextView fifteenthTextView;

    public final AppCompatTextView sixteenthTextView;

    /**
     * Segment item bound to the row; it starts as null.
     */
    public FlightSegmentItem mFlightSegment;

    /**
     * The stop point is kept boxed, so it may be null as well as a number.
     */
    public Integer mStopPoint;


    /**
     * Views are assigned in parameter order, so callers must pass them in the same order as the
     * fields first through sixteenth.
     */
    public FlightSegmentItemBinding(Object obj, View view, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, AppCompatTextView ninthTextView, AppCompatTextView tenthTextView, AppCompatTextView eleventhTextView, AppCompatTextView twelfthTextView, AppCompatTextView thirteenthTextView, AppCompatTextView fourteenthTextView, AppCompatTextView fifteenthTextView, AppCompatTextView sixteenthTextView) {
        // Zero tells ViewDataBinding that no observable local fields are tracked.
        super(obj, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        this.twelfthTextView = twelfthTextView;
        this.thirteenthTextView = thirteenthTextView;
        this.fourteenthTextView = fourteenthTextView;
        this.fifteenthTextView = fifteenthTextView;
        this.sixteenthTextView = sixteenthTextView;
    }
}
