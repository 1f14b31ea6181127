/*
 * Holds an editable field and three text views for a flight segment row. Subclasses bind a
 * segment, a return segment, a segment group and an index into these views. Segment, return
 * segment and index are set through abstract setters and read through getters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentBinding8 extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView destinationText;
    public final AppCompatTextView originText;
    protected FlightSegmentItem mSegment;
    protected FlightSegmentItem mReturnSegment;
    public FlightSegmentGroupItem mSegmentGroup;
    protected Integer mSegmentIndex;

    public FlightSegmentBinding8(Object _bindingComponent, View _root
        , AppCompatEditText editText
        , AppCompatTextView dateText
        , AppCompatTextView destinationText
        , AppCompatTextView originText
    ) {
        // The count of 0 reserves no observable field slots.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.dateText = dateText;
        this.destinationText = destinationText;
        this.originText = originText;
    }
    public abstract void setSegment(FlightSegmentItem Segment);
    public FlightSegmentItem getSegment() { return mSegment; }
    public abstract void setReturnSegment(FlightSegmentItem ReturnSegment);
    public FlightSegmentItem getReturnSegment() { return mReturnSegment; }
    /**
     * Takes no argument, and mSegmentGroup is public with no getter, so the group is read and
     * written on the field directly.
     */
    public abstract void setSegmentGroup();
    public abstract void setSegmentIndex(Integer SegmentIndex);
    public Integer getSegmentIndex() { return mSegmentIndex; }
}
