/*
 * Binds one flight segment group row. From the group it picks the cabin-class icon, sets the arrow
 * and shows or hides the details view based on the fare-rule flag. It then hands the group, with a
 * constant string, to shared helpers for times, locations, fares, recommendation badges, stop
 * count and journey duration. setVariable stores the group and sets bit 0x1, and invalidateAll
 * sets 0x20. executeBindings clears the bits under the lock and does its work only when one of
 * those two bits is set.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.booking.pref.ContactConstants
import app.booking.pref.LoyaltyConstants
import app.booking.pref.PassengerConstants
import app.booking.result.bindFarePrice
import app.booking.result.bindJourneyDuration
import app.booking.result.bindLocationCode
import app.booking.result.bindRecommendBackground
import app.booking.result.bindSegmentTime
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

class FlightSegmentGroupBinding4 private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View, os: Array<Any?>) : FlightSegmentGroupBaseBinding(bindingComponent, view, os[7] as AppCompatImageView, os[14] as AppCompatImageView, os[15] as LinearLayoutCompat, os[0] as ConstraintLayout, os[23] as RecyclerView, os[22] as RecyclerView, os[17] as RecyclerView, os[5] as AppCompatTextView, os[4] as AppCompatTextView, os[19] as AppCompatTextView, os[16] as View, os[11] as AppCompatTextView, os[12] as AppCompatTextView, os[3] as AppCompatTextView, os[2] as AppCompatTextView, os[1] as AppCompatTextView, os[10] as AppCompatTextView, os[9] as AppCompatTextView, os[8] as AppCompatTextView, os[6] as AppCompatTextView, os[18] as View) {
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val textLine: AppCompatTextView

    /**
     * mapBindings fills 24 slots, placing views with ids by viewsWithIds; no layouts are included.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            segmentGroup = variable as FlightSegmentGroupItem?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (100 == variableId) {
            // IDs 100, 101 and 102 are accepted and their values cast, but nothing is stored and
            // no rebind is requested.
            variable as LoyaltyConstants?
        } else if (101 == variableId) {
            variable as PassengerConstants?
        } else if (81 == variableId) {
            // ID 81 goes to setSegmentIndex, which stores the index without setting a dirty bit or
            // requesting a rebind.
            setSegmentIndex(variable as Int?)
        } else if (102 == variableId) {
            variable as ContactConstants?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSegmentIndex(segmentIndex: Int?) {
        this.segmentIndex = segmentIndex
    }

    override fun executeBindings() {
        var stopPoint: Int? = null
        var dirtyFlags: Long
        var segmentGroup: FlightSegmentGroupItem?
        val detailsViewVisible: Boolean
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        segmentGroup = this.segmentGroup
        // A null isShowFareRule unboxes to false, and a null group also gives false, so in both
        // cases the details view ends up GONE.
        detailsViewVisible = if (dirtyFlags and 0x21L != 0L) {
            if (segmentGroup != null) {
                stopPoint = segmentGroup.stopPoint
                ViewDataBinding.safeUnbox(segmentGroup.isShowFareRule)
            } else {
                false
            }
        } else {
            false
        }
        if (dirtyFlags and 0x21L != 0L) {
            if (segmentGroup != null) {
                @DrawableRes val iconRes: Int
                val classTypeCurrent: String? = segmentGroup.classTypeCurrent
                // Any class other than BUSINESS or PREMIUM, including null, uses the economy icon.
                iconRes = when (classTypeCurrent) {
                    "BUSINESS" -> {
                        R.drawable.ic_bav_flight_bus
                    }
                    "PREMIUM" -> {
                        R.drawable.ic_bav_flight_pre
                    }
                    else -> {
                        R.drawable.ic_bav_flight_eco
                    }
                }
                // When segmentGroup is null the else branch below clears the class icon.
                classIconView.background = androidx.core.content.res.ResourcesCompat.getDrawable(classIconView.resources, iconRes, null)
            } else {
                classIconView.background = null
            }
            // The arrow points up while the details are shown and down otherwise. For example,
            // isShowFareRule true gives the up arrow and a VISIBLE details view.
            @DrawableRes val arrowIconRes = if (detailsViewVisible) R.drawable.ic_bav_arrow_blue_up else if (detailsViewVisible) throw NoWhenBranchMatchedException() else R.drawable.ic_bav_arrow_blue
            arrowIconView.background = androidx.core.content.res.ResourcesCompat.getDrawable(arrowIconView.resources, arrowIconRes, null)
            // VISIBLE is written only when the view is not already visible, while GONE is written
            // on every pass that reaches here.
            val detailsVisibility = detailsView.visibility
            val detailsViewVisibile = detailsVisibility == View.VISIBLE
            if (detailsViewVisible) {
                if (!detailsViewVisibile) this.detailsView.visibility = View.VISIBLE
            } else {
                this.detailsView.visibility = View.GONE
            }
            // Each helper is passed the group, which may be null, plus a constant string.
            // bindFarePrice, for example, serves three views with three different strings.
            bindFarePrice(this.textLine, segmentGroup, "LINE_SHOW")
            bindLocationCode(departureLocationText, segmentGroup, "DEPARTURE_TIME")
            bindSegmentTime(departureTimeText, segmentGroup, "DEPARTURE_TIME")
            bindFarePrice(displayFareText, segmentGroup, "DISPLAY_FARE")
            bindFarePrice(appliedFareText, segmentGroup, "APPLIED_FARE")
            bindRecommendBackground(recommendFlightText, segmentGroup, "RECOMMEND_FLIGHT")
            bindRecommendBackground(recommendLowestPriceText, segmentGroup, "RECOMMEND_LOWEST_PRICE")
            bindRecommendBackground(recommendPromotionPriceText, segmentGroup, "RECOMMEND_PROMOTION_PRICE")
            bindLocationCode(arrivalLocationText, segmentGroup, "ARRIVAL_TIME")
            bindSegmentTime(arrivalTimeText, segmentGroup, "ARRIVAL_TIME")
            // stopPoint stays null when the group is null or neither bit in 0x21 is set.
            val stopPointCount: Int? = stopPoint
            bindStopPoint(stopPointText, stopPointCount)
            bindJourneyDuration(journeyDurationText, segmentGroup)
        }
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Ids map to slots 16 to 23; for example, text_line goes to 16 and recycler_appendix
            // to 23.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.text_line, 16)
            viewsWithIds.put(R.id.recycler_flight_no, 17)
            viewsWithIds.put(R.id.view_flight, 18)
            viewsWithIds.put(R.id.text_detail, 19)
            viewsWithIds.put(R.id.text_line_center, 20)
            viewsWithIds.put(R.id.layout_price, 21)
            viewsWithIds.put(R.id.recycler_fare_rule, 22)
            viewsWithIds.put(R.id.recycler_appendix, 23)
        }
    }

    init {
        classIconView.setTag(null)
        arrowIconView.setTag(null)
        detailsView.setTag(null)
        rootLayout.setTag(null)
        // textLine is assigned before invalidateAll at the end of init, so it is already set when
        // the first rebind is requested.
        textLine = os[13] as AppCompatTextView
        textLine.setTag(null)
        departureLocationText.setTag(null)
        departureTimeText.setTag(null)
        displayFareText.setTag(null)
        appliedFareText.setTag(null)
        recommendFlightText.setTag(null)
        recommendLowestPriceText.setTag(null)
        recommendPromotionPriceText.setTag(null)
        arrivalLocationText.setTag(null)
        arrivalTimeText.setTag(null)
        stopPointText.setTag(null)
        journeyDurationText.setTag(null)
        // Registers this binding on the root view; invalidateAll then requests the first full
        // bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
