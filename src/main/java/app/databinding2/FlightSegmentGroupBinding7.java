/*
 * Binds a flight segment group item and a Boolean selection flag to the texts of one segment row.
 * setVariable stores the item under id 67 or the flag under id 60, sets a dirty bit for it and
 * requests a rebind; ids 100 and 102 are accepted but change nothing. executeBindings copies and
 * clears the bits under the lock, then calls the result binding helpers for each text view. A
 * change to the flag alone refreshes only the two recommendation backgrounds, while invalidateAll
 * sets bit 0x10, which every mask includes, so that all of them are redone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.pref.ContactConstants;
import app.booking.pref.LoyaltyConstants;

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;

public final class FlightSegmentGroupBinding7 extends FlightSegmentGroupBinding5 {

    /**
     * Ids of views reached by id rather than by tag, mapped to slots 9 to 19 of the bindings
     * array.
     */
    public static final SparseIntArray sIdToIndex;
    
    static  {
                sIdToIndex = new SparseIntArray();
        sIdToIndex.put(com.prirezo.app.R.id.appCompatImageView6, 9);
        sIdToIndex.put(com.prirezo.app.R.id.text_title, 10);
        sIdToIndex.put(com.prirezo.app.R.id.text_date, 11);
        sIdToIndex.put(com.prirezo.app.R.id.layout_flight_segment, 12);
        sIdToIndex.put(com.prirezo.app.R.id.text_recommend_lowest_price, 13);
        sIdToIndex.put(com.prirezo.app.R.id.image_flight, 14);
        sIdToIndex.put(com.prirezo.app.R.id.text_line, 15);
        sIdToIndex.put(com.prirezo.app.R.id.text_view_detail, 16);
        sIdToIndex.put(com.prirezo.app.R.id.recycler_flight_no, 17);
        sIdToIndex.put(com.prirezo.app.R.id.button_change_flights, 18);
        sIdToIndex.put(com.prirezo.app.R.id.view_line, 19);
    }
    public long dirtyFlags;
    public FlightSegmentGroupBinding7(DataBindingComponent sV, View root) {
        // Twenty slots: slot 0 is the root layout, slots 1 to 8 are tagged views and slots 9 to 19
        // are the id-mapped views.
        this(sV, root, ViewDataBinding.mapBindings(sV, root, 20, null, sIdToIndex));
    }

    private FlightSegmentGroupBinding7(DataBindingComponent sV, View root, Object[] bindings) {
        // Views go in the parent constructor's parameter order, which is not slot order; slot 18
        // comes first.
        super(sV, root,
        (AppCompatButton) bindings[18],
        (RecyclerView) bindings[17],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[4], 
        (AppCompatTextView) bindings[3], 
        (View) bindings[15], 
        (AppCompatTextView) bindings[2], 
        (AppCompatTextView) bindings[1], 
        (AppCompatTextView) bindings[8], 
        (AppCompatTextView) bindings[7], 
        (AppCompatTextView) bindings[10], 
        (AppCompatTextView) bindings[6], 
        (AppCompatTextView) bindings[16], 
        (AppCompatTextView) bindings[5], 
        (View) bindings[19]);
        // id-mapped views the binding does not keep
        AppCompatImageView imageView = (AppCompatImageView) bindings[9];
        ConstraintLayout layoutFlightSegment = (ConstraintLayout) bindings[12];
        AppCompatTextView textRecommendLowestPrice = (AppCompatTextView) bindings[13];
                // All bits stay set until invalidateAll narrows them to the full-refresh bit 0x10.
                this.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.arrivalTime.setTag(null);
                this.flightNumber.setTag(null);
                this.durationText.setTag(null);
                this.originText.setTag(null);
                this.destinationText.setTag(null);
                this.aircraftText.setTag(null);
                this.baggageText.setTag(null);
                this.seatText.setTag(null);
                // Stores this binding on the root view under the dataBinding key.
                root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    
    }
    @Override
    public final boolean setVariable(int variableId , Object variable) {
                // Bits: 0x1 for the item (id 67), 0x8 for the flag (id 60), and 0x10 for a full
                // refresh.
                switch(variableId) {
            case 67 :
                // A value of another type throws ClassCastException here, before any bit is set.
                this.segmentGroup = (FlightSegmentGroupItem) variable;
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(67);
                        requestRebind();
                return true;
            case 100 : {
                // declared by the layout but not bound
                LoyaltyConstants loyaltyConstants = (LoyaltyConstants) variable;
                return true;
            }
            case 102 : {
                // declared by the layout but not bound
                ContactConstants contactConstants = (ContactConstants) variable;
                return true;
            }
            case 60 :
                // Setting only the flag leaves bit 0x1 clear, so the next bind skips the location
                // and time texts.
                this.selected = (Boolean) variable;
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(60);
                        requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copy and clear under the lock, so changes made during the bind set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prirezo.sdk.model.pnr.FlightSegmentGroupItem segmentGroupItem = this.segmentGroup;
        java.lang.Boolean boxSelected = this.selected;
        java.lang.Integer stopListStop = null;
        boolean unboxSelected = false;

        if ((dirtyFlags & 0x19L) != 0) {
            unboxSelected = ViewDataBinding.safeUnbox(boxSelected);
        }
        // Mask 0x11 is the item bit or the refresh bit; the stop point stays null when no item is
        // set.
        if ((dirtyFlags & 0x11L) != 0) {
            if(segmentGroupItem != null) {
                stopListStop = segmentGroupItem.getStopPoint();
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Each helper gets the same group item plus a key string naming the value to show; a
            // null item reaches the helpers unchanged.
            app.booking.result.ResultBindingsKt.bindLocationCode(this.arrivalTime, segmentGroupItem, "DEPARTURE_TIME");
            app.booking.result.ResultBindingsKt.bindSegmentTime(this.flightNumber, segmentGroupItem, "DEPARTURE_TIME");
            app.booking.result.ResultBindingsKt.bindLocationCode(this.destinationText, segmentGroupItem, "ARRIVAL_TIME");
            app.booking.result.ResultBindingsKt.bindSegmentTime(this.aircraftText, segmentGroupItem, "ARRIVAL_TIME");
            // Receives the stop point read above, which is null when the item was null.
            SegmentFilterTexts.bindStopPoint(this.baggageText, stopListStop);
            app.booking.result.ResultBindingsKt.bindJourneyDuration(this.seatText, segmentGroupItem);
        }
        // Mask 0x19 adds the flag bit 0x8, so these two backgrounds are redrawn on a flag change
        // as well as on an item change. Example: setVariable(60, true) alone gives bits 0x8; 0x8 &
        // 0x11 is 0, but 0x8 & 0x19 is 0x8.
        if ((dirtyFlags & 0x19L) != 0) {
            app.booking.result.ResultBindingsKt.bindRecommendBackground(this.durationText, segmentGroupItem, "RECOMMEND_FLIGHT");
            app.booking.result.ResultBindingsKt.bindRecommendBackground(this.originText, segmentGroupItem, "RECOMMEND_PROMOTION_PRICE");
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
            // Replaces any pending bits with 0x10, which falls inside both masks, so every helper
            // runs.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

}
