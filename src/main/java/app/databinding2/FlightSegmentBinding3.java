/*
 * Binds one flight segment item to two text views, an origin line and a destination line.
 * setSegment stores the item, marks bit 0x1 dirty and schedules a rebind, and invalidateAll marks
 * bit 0x2. executeBindings then reads the item's city names and location codes and formats each
 * pair with the same string resource. The dirty flags are the only shared mutable state. They are
 * read and written under the instance lock, while view updates run outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public final class FlightSegmentBinding3 extends FlightSegmentBinding {

    /**
     * Maps ids of views that have no binding expression to fixed slots in the bindings array: line
     * goes to slot 3 and img_plane to slot 4.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, so a
     * binding pass is pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.line, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.img_plane, 4);
    }

    public FlightSegmentBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, slots 1 and 2 are the bound
        // text views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FlightSegmentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
            bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and both text views removes the markers that mapBindings
        // used to locate them.
        this.destinationView.setTag(null);
        this.originView.setTag(null);
        // Storing the binding under the dataBinding id on the root lets later lookups from that
        // view return this instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reported here marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // 30 is the id of the segment item variable
            case 30 :
                setSegment((com.prirezo.sdk.model.pnr.FlightSegmentItem) variable);
                return true;
        }
        // Any variable id other than 30 returns false, and nothing changes.
        return false;
    }

    @Override
    public final void setSegment(@Nullable FlightSegmentItem item) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new item.
        this.segment = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(30) tells registered property listeners the segment changed, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the views are updated outside it. A
            // setSegment during the pass sets its bit again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirezo.sdk.model.pnr.FlightSegmentItem segment = this.segment;
        java.lang.String departureLocationCode = null;
        java.lang.String departureCityName = null;
        java.lang.String arrivalCityName = null;
        java.lang.String arrivalLocationCode = null;
        java.lang.String originTitle = null;
        java.lang.String destinationTitle = null;

        // 0x3 covers bit 0x1 from setSegment and bit 0x2 from invalidateAll. After construction the
        // flags are 0x2, a setSegment makes them 0x3, and this pass clears them to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null segment all four strings stay null, and both titles are still formatted
            // with those null arguments and set on the views.
            if (segment != null) {
                departureLocationCode = segment.getDepartureLocationCode();
                departureCityName = segment.getDepartureCityName();
                arrivalCityName = segment.getArrivalCityName();
                arrivalLocationCode = segment.getArrivalLocationCode();
            }
            // Both titles use one format resource, city name first and location code second; only
            // the source differs, departure fields for origin and arrival fields for destination.
            originTitle = this.originView.getResources()
                .getString(com.prirezo.app.R.string.title_flight_segment, departureCityName,
                    departureLocationCode);
            destinationTitle = this.destinationView.getResources()
                .getString(com.prirezo.app.R.string.title_flight_segment, arrivalCityName,
                    arrivalLocationCode);
        }
        // Same mask as above, so texts are set only on passes where the titles were recomputed;
        // with neither bit set the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.destinationView, destinationTitle);
            TextViewBindingAdapter.setText(this.originView, originTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setSegment or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so a pending 0x1 bit is dropped, but 0x2 alone still
            // passes the 0x3 test in executeBindings and the segment is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
