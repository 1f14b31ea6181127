/*
 * Base binding for one flight segment row with a divider and origin and destination labels. The
 * segment is changed only through the subclass setSegment and read back through getSegment.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView originView;

    @NonNull
    public final AppCompatTextView destinationView;

    @Bindable
    protected FlightSegmentItem segment;

    /**
     * Unlike the sibling bindings, root comes first and bindingComponent last, so callers must
     * pass the arguments in this order.
     */
    public FlightSegmentBinding(@NonNull View root,
                                @NonNull View divider,
                                @NonNull AppCompatTextView originView,
                                @NonNull AppCompatTextView destinationView,
                                @Nullable Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.originView = originView;
        this.destinationView = destinationView;
    }

    public abstract void setSegment(@Nullable FlightSegmentItem segment);
    /**
     * Returns null until setSegment has stored a segment.
     */
    public FlightSegmentItem getSegment() { return segment; }

}
