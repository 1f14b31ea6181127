/*
 * Binds one alternative-flight row from a MoreFlightsItem: checkbox state, departure and arrival
 * codes and times, a signed price difference with currency, recommendation badges, stops and
 * journey duration. Setting the item through setVariable marks bit 1 and requests a rebind.
 * executeBindings then clears the dirty mask and, when bit 1 or the full-invalidation bit 0x20 is
 * set, recomputes every view from the item, using defaults when it is null.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import app.booking.pref.ContactConstants
import app.booking.pref.LoyaltyConstants
import app.booking.result.bindJourneyDuration
import app.booking.result.bindLocationCode
import app.booking.result.bindRecommendBackground
import app.booking.result.bindSegmentTime
import app.booking.changeflight.MoreFlightsItem
import app.support.AppUtils

/**
 * Slots 0–10 hold views bound by expressions, and slots 13–17 come from sViewsWithIds. Each slot
 * is cast to the type the superclass constructor takes.
 */
class FlightResultBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    PassengerDetailBinding3(
        bindingComponent,
        view,
        bindings[10] as AppCompatCheckBox,
        bindings[17] as LinearLayoutCompat,
        bindings[0] as ConstraintLayout,
        bindings[16] as RecyclerView,
        bindings[4] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[13] as View,
        bindings[9] as AppCompatTextView,
        bindings[2] as AppCompatTextView,
        bindings[1] as AppCompatTextView,
        bindings[8] as AppCompatTextView,
        bindings[7] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[15] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[14] as View
    ) {
    // Bits: 1 moreFlightsItem, 0x20 all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an 18-slot array; this layout has no included layouts.
     */
    public constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds)) {
    }

    init {
        taxIcon.setTag(null)
        rootLayout.setTag(null)
        departureText.setTag(null)
        departureTimeText.setTag(null)
        priceText.setTag(null)
        recommendText.setTag(null)
        promotionText.setTag(null)
        arrivalText.setTag(null)
        arrivalTimeText.setTag(null)
        stopsText.setTag(null)
        durationText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * No observable fields are registered here, so field changes never lead to a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val moreFlightsItem = this.moreFlightsItem
        val flightSegmentGroupItem: FlightSegmentGroupItem?
        val currencyCode: String?
        val isSelected: Boolean
        val priceDifference: Double
        val isPromotionPrice: Boolean
        val stopPoint: Int?
        if ((dirtyFlags and 0x21L) != 0L) {
            val promotionPrice: Boolean?
            if (moreFlightsItem != null) {
                flightSegmentGroupItem = moreFlightsItem.flightSegmentGroupItem
                currencyCode = moreFlightsItem.currencyCode
                isSelected = moreFlightsItem.isSelected
                promotionPrice = moreFlightsItem.isPromotionPrice
                priceDifference = moreFlightsItem.priceDifference
            } else {
                flightSegmentGroupItem = null
                currencyCode = null
                promotionPrice = null
                priceDifference = 0.0
                isSelected = false
            }
            isPromotionPrice = ViewDataBinding.safeUnbox(promotionPrice)
            stopPoint = flightSegmentGroupItem?.stopPoint
        } else {
            flightSegmentGroupItem = null
            currencyCode = null
            stopPoint = null
            priceDifference = 0.0
            isPromotionPrice = false
            isSelected = false
        }
        // Departure and arrival views share the same helpers and differ only by the key string
        // passed. The two badges use one background helper with different keys.
        if ((dirtyFlags and 0x21L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(taxIcon, isSelected)
            bindLocationCode(departureText, flightSegmentGroupItem, "DEPARTURE_TIME")
            bindSegmentTime(departureTimeText, flightSegmentGroupItem, "DEPARTURE_TIME")
            // The sign is written as text and the amount is formatted from its absolute value. For
            // example, -12.5 becomes "- " followed by the formatted 12.5, while 0.0 and positive
            // values get "+ ". currencyCode can be null here when the item is null.
            val difference: Double? = priceDifference
            if (difference != null) {
                val signedPrice = if (difference < 0.0) {
                    "- " + AppUtils.formatAmount(Math.abs(difference), null)
                } else {
                    "+ " + AppUtils.formatAmount(difference, null)
                }
                priceText.setText(
                    priceText.context.getString(R.string.booking_result_price_current_code, signedPrice, currencyCode)
                )
            }
            bindRecommendBackground(recommendText, flightSegmentGroupItem, "RECOMMEND_FLIGHT")
            bindRecommendBackground(promotionText, flightSegmentGroupItem, "RECOMMEND_PROMOTION_PRICE")
            bindLocationCode(arrivalText, flightSegmentGroupItem, "ARRIVAL_TIME")
            bindSegmentTime(arrivalTimeText, flightSegmentGroupItem, "ARRIVAL_TIME")
            bindStopPoint(stopsText, stopPoint)
            bindJourneyDuration(durationText, flightSegmentGroupItem)
        }
    }

    /**
     * Only this binding's own mask counts, since it contains no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x20, which the 0x21 mask in executeBindings matches, so the next pass rebinds
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Id 67 stores the item, marks bit 1 and rebinds. Id 81 stores viewIndex (null unboxes to 0)
     * without marking the mask dirty or rebinding. Ids 19, 100 and 102 return true but their value
     * is only cast: nothing is stored, and a value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            moreFlightsItem = variable as MoreFlightsItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (81 == variableId) {
            viewIndex = safeUnbox(variable as Int?)
        } else if (19 == variableId) {
            variable as String?
        } else if (100 == variableId) {
            variable as LoyaltyConstants?
        } else if (102 == variableId) {
            variable as ContactConstants?
        } else {
            return false
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray;
        init {
            // These views have ids but no binding expressions; they map to slots 11–17.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.text_recommend_lowest_price, 11)
            sViewsWithIds.put(R.id.image_flight, 12)
            sViewsWithIds.put(R.id.text_line, 13)
            sViewsWithIds.put(R.id.view3, 14)
            sViewsWithIds.put(R.id.text_view_detail, 15)
            sViewsWithIds.put(R.id.recycler_flight_no, 16)
            sViewsWithIds.put(R.id.layout_check_box, 17)
        }
    }
}
