/*
 * Shows a flight segment header made of a total duration line and a stop count line. setVariable
 * stores the header item under id 67 and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings read the item's duration text and stop count and format them with string
 * resources taken from the two text views. A missing item or a null stop count is treated as zero
 * stops.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirezo.sdk.model.pnr.FlightSegmentHeaderItem;

public final class FlightSegmentHeaderBinding extends MixedViewBinding {


    public long dirtyFlags;
    public FlightSegmentHeaderBinding(DataBindingComponent sV, View root) {
        // Three slots, all found by tag: slot 0 is the root layout and slots 1 and 2 are the two
        // text views, so no id map is needed.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 3, null, null));
    }

    private FlightSegmentHeaderBinding(DataBindingComponent sV, View root, Object[] bindings) {
        super(sV, root,
        (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[2]);
                this.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                ((AppCompatTextView) this.separatorView).setTag(null);
                ((AppCompatTextView) this.textLabel).setTag(null);
                root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is kept in the inherited listView field and cast back here.
        FlightSegmentHeaderItem item = (FlightSegmentHeaderItem) this.listView;
        java.lang.String flightSegmentDetailTotalDurationFormatTextLabelGetResourcesGetStringItemTotalDurationInString = null;
        java.lang.String nonFlightSegmentGroupNoStopTextLabelGetResourcesGetString = null;
        java.lang.Integer listTmpSeparatorViewGetResourcesGetStringR0IdTotalStop = null;
        boolean listTmpSeparatorViewGetResourcesGetStringR0IdTotalStopR00 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, both the duration and the stop count stay null.
            if(item != null) {
                flightSegmentDetailTotalDurationFormatTextLabelGetResourcesGetStringItemTotalDurationInString = item.getTotalDurationInString();
                listTmpSeparatorViewGetResourcesGetStringR0IdTotalStop = item.getTotalStop();
            }
            // The duration is always formatted, even when null, using the total duration format
            // string from the label's resources.
            flightSegmentDetailTotalDurationFormatTextLabelGetResourcesGetStringItemTotalDurationInString = java.lang.String.format(
                ((AppCompatTextView) this.textLabel).getResources().getString(com.prirezo.app.R.string.flight_segment_detail_total_duration_format),flightSegmentDetailTotalDurationFormatTextLabelGetResourcesGetStringItemTotalDurationInString);

            // safeUnbox turns a null count into 0, so a missing count means no stops.
            listTmpSeparatorViewGetResourcesGetStringR0IdTotalStopR00 = 0==ViewDataBinding.safeUnbox(listTmpSeparatorViewGetResourcesGetStringR0IdTotalStop);
            if ((dirtyFlags & 0x3L) != 0) {
                if(listTmpSeparatorViewGetResourcesGetStringR0IdTotalStopR00) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a count of 0 or null gives the no-stop string; a count of 2 gives the
            // other-stop string with 2 as its format argument.
            nonFlightSegmentGroupNoStopTextLabelGetResourcesGetString = listTmpSeparatorViewGetResourcesGetStringR0IdTotalStopR00 ? ((AppCompatTextView) this.separatorView).getResources().getString(com.prirezo.app.R.string.flight_segment_group_no_stop)
                    : ((AppCompatTextView) this.separatorView).getResources().getString(com.prirezo.app.R.string.flight_segment_group_other_stop, listTmpSeparatorViewGetResourcesGetStringR0IdTotalStop);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set only when bit 0x1 or 0x2 was pending.
            TextViewBindingAdapter.setText((AppCompatTextView) this.separatorView, nonFlightSegmentGroupNoStopTextLabelGetResourcesGetString);
            TextViewBindingAdapter.setText((AppCompatTextView) this.textLabel, flightSegmentDetailTotalDurationFormatTextLabelGetResourcesGetStringItemTotalDurationInString);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, so the next bind recomputes both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId , Object variable) {
                if(67 == variableId) {
                    // A value of another type throws ClassCastException before the dirty bit is
                    // set.
                    this.listView = (FlightSegmentHeaderItem) variable;
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(67);
                            requestRebind();
                    return true;
                }
                return false;
    }

}
