/*
 * Binds a summary row for a group of flight segments from three variables: the group item, the
 * first segment and the second segment. Each variable has its own dirty bit (0x1, 0x4 or 0x8), and
 * invalidateAll sets 0x10, which every block treats as a full rebind. executeBindings snapshots
 * the flags and derives the group's texts and visibilities: journey label, stop text, fare name,
 * flight numbers, countdown and duration. Departure views are taken from the first segment and
 * arrival views from the second. Each view block runs only when its mask matches, so replacing
 * just the first segment rewrites only the departure views. Extra bits from 0x20 upward record
 * which branch each group-derived flag took, and later steps test them to decide whether a
 * comparison is needed.
 */
package app.databinding2

import app.binding.adapter.setDateWithPatterns
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.booking.util.BookingHelper
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.isFlew
import com.prirezo.sdk.model.pnr.totalStop
import app.util.AppUtils

/**
 * Casts fixed indexes of the mapBindings slot array into the base class's view fields; the indexes
 * must match the slot layout.
 */
class FlightSegmentGroupBinding3 private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FlightSegmentBinding4(
    bindingComponent,
    view,
    bindings[16] as Group,
    bindings[19] as View,
    bindings[20] as View,
    bindings[8] as AppCompatTextView,
    bindings[12] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[14] as AppCompatTextView,
    bindings[13] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[23] as AppCompatTextView,
    bindings[15] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
) {
    /**
     * Starts with every bit set; init replaces this with 0x10 through invalidateAll() before any binding pass.
     */
    var dirtyFlags: Long = -1L

    init {
        lineCenterView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        arrivalCityView.setTag(null)
        arrivalDateView.setTag(null)
        arrivalCodeView.setTag(null)
        arrivalTimeView.setTag(null)
        fareNameView.setTag(null)
        flightNumberView.setTag(null)
        departureCityView.setTag(null)
        departureDateView.setTag(null)
        departureCodeView.setTag(null)
        departureTimeView.setTag(null)
        bookingStatusView.setTag(null)
        countdownView.setTag(null)
        durationView.setTag(null)
        journeyLabelView.setTag(null)
        stopView.setTag(null)
        // Registers this binding on the root view under R.id.dataBinding; the invalidateAll that
        // follows makes the first pass bind everything.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Builds the binding from an inflated view with 24 slots, enough for the highest index used,
     * 23.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        view: View,
    ) : this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, idToIndex),)

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    override fun onFieldChange(index: Int, variable: Any?, flag: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask tested in executeBindings() (0x11, 0x14, 0x18), so the next pass
            // rebinds all views.
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only ids 67, 22 and 7 dirty the binding. Id 81 is accepted and dropped, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            67 -> {
                this.mGroupItem = variable as FlightSegmentGroupItem?
                synchronized (this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 -> {
                // The position is accepted but not used by this layout.
                variable as Int?
            }
            22 -> {
                this.mFirstSegment = variable as FlightSegmentItem?
                synchronized (this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                notifyPropertyChanged(22)
                requestRebind()
            }
            7 -> {
                this.mSecondSegment = variable as FlightSegmentItem?
                synchronized (this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                notifyPropertyChanged(7)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        // Reads and clears the flags under the lock, so variables set during the pass schedule a
        // new one.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val groupItem: FlightSegmentGroupItem? = this.mGroupItem
        val firstSegment: FlightSegmentItem? = this.mFirstSegment
        val secondSegment: FlightSegmentItem? = this.mSecondSegment
        // 0x11 combines the group bit 0x1 with the full-invalidate bit 0x10, so group-derived
        // values are recomputed in both cases.
        val groupDirty = dirtyFlags and 0x11L
        var groupSegments: List<FlightSegmentItem>? = null
        var groupAppFeature: String? = null
        var groupNumStop = 0
        var isNormalBookingRef = false
        var hasNoStop = false
        var groupJourneyStartRes: String? = null
        var isNormalBooking = false
        var groupTimeToDeparture: String? = null
        var groupTotalJourneyTime: String? = null
        var groupFareDetail: FareDetailItem? = null
        var groupFareName: String? = null

        if (groupDirty != 0L) {
            if (groupItem != null) {
                groupTimeToDeparture = groupItem.timeToDeparture
                groupTotalJourneyTime = groupItem.totalJourneyTime
                groupAppFeature = groupItem.appFeature
                groupSegments = groupItem.flightSegmentItems
                groupFareDetail = groupItem.fareDetail
            }
            // A null group counts as 0 stops, so the stop view shows the no-stop text.
            groupNumStop = groupItem?.totalStop() ?: 0
            // Only an explicit true counts as flown, so a null group gets the journey-start label.
            val flewSegment = groupItem?.isFlew == true
            if (groupDirty != 0L) {
                dirtyFlags = dirtyFlags or if (flewSegment) 0x4000L else 0x2000L
            }
            // equality check on the feature string
            isNormalBookingRef = groupAppFeature == "NORMAL_BOOKING"
            hasNoStop = groupNumStop == 0
            groupJourneyStartRes = if (flewSegment) {
                this.journeyLabelView.getResources().getString(R.string.flight_segment_group_journey_time_flew)
            } else {
                this.journeyLabelView.getResources().getString(R.string.flight_segment_group_journey_start)
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                // Records which side of the NORMAL_BOOKING test was taken: 0x100 if it matched,
                // 0x80 if not. The BBC check below reads this bit.
                dirtyFlags = dirtyFlags or if (isNormalBookingRef) 0x100L else 0x80L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                // Records the stop branch: 0x40000 for no stops, 0x20000 otherwise. The other-stop
                // text is formatted only under 0x20000.
                dirtyFlags = dirtyFlags or if (hasNoStop) 0x40000L else 0x20000L
            }
            isNormalBooking = groupAppFeature == "NORMAL_BOOKING"
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (isNormalBooking) 0x10000L else 0x8000L
            }
            groupFareName = groupFareDetail?.fareName
        }

        var firstSegmentDepartureDateTime: String? = null
        var firstSegmentDepartureLocationCode: String? = null
        var firstSegmentDepartureCityName: String? = null
        // If the first segment is null, these stay null and the departure views are bound with
        // null values.
        if ((dirtyFlags and 0x14L) != 0L && firstSegment != null) {
            firstSegmentDepartureLocationCode = firstSegment.departureLocationCode
            firstSegmentDepartureCityName = firstSegment.departureCityName
            firstSegmentDepartureDateTime = firstSegment.departureDateTime
        }

        var secondSegmentArrivalLocationCode: String? = null
        var secondSegmentArrivalCityName: String? = null
        var secondSegmentArrivalDateTime: String? = null
        if ((dirtyFlags and 0x18L) != 0L && secondSegment != null) {
            secondSegmentArrivalCityName = secondSegment.arrivalCityName
            secondSegmentArrivalDateTime = secondSegment.arrivalDateTime
            secondSegmentArrivalLocationCode = secondSegment.arrivalLocationCode
        }

        var isBbc = false
        // Bits 0x80 and 0x8000 are set only when the feature is not NORMAL_BOOKING, so the BBC
        // comparison runs only in that case.
        if ((dirtyFlags and 0x8080L) != 0L && groupAppFeature != null) {
            isBbc = groupAppFeature == "NORMAL_BOOKING_BBC"
        }

        // For example, 2 stops sets 0x20000 and formats other_stop with 2. With 0 stops, 0x40000
        // is set instead, this stays null and is replaced by the no-stop text below.
        var numStopText: String? = if ((dirtyFlags and 0x20000L) != 0L) {
            this.stopView.getResources().getString(R.string.flight_segment_group_other_stop, groupNumStop)
        } else {
            null
        }

        val stopDirty = dirtyFlags and 0x11L
        var isAnyNormalBooking = false
        var isNormalOrBbc = false
        if (stopDirty != 0L) {
            isAnyNormalBooking = isNormalBookingRef || isBbc
            isNormalOrBbc = isNormalBooking || isBbc
            if (hasNoStop) {
                numStopText = this.stopView.getResources().getString(R.string.flight_segment_group_no_stop)
            }
            if (stopDirty != 0L) {
                // Bit 0x800 means neither normal nor BBC, and bit 0x20 below means the same for
                // the second flag. Either one allows the REBOOK comparison that follows.
                dirtyFlags = dirtyFlags or if (isAnyNormalBooking) 0x1000L else 0x800L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (isNormalOrBbc) 0x40L else 0x20L
            }
        } else {
            // Only reached when the group is clean, and stopView is written only inside the 0x11
            // block, so this null is never shown.
            numStopText = null
        }

        var isRebook = false
        // REBOOK is tested only when the feature is neither NORMAL_BOOKING nor NORMAL_BOOKING_BBC,
        // because only then are bits 0x800 or 0x20 set.
        if ((dirtyFlags and 0x820L) != 0L && groupAppFeature != null) {
            isRebook = groupAppFeature == "REBOOK"
        }

        val visibilityDirty = dirtyFlags and 0x11L
        var statusVisibility = 0
        var segmentGroupVisibility = 0
        if (visibilityDirty != 0L) {
            // The centre line is hidden for normal, BBC and rebook bookings and shown for any
            // other feature, including null. The status view is shown for normal, BBC and
            // rebook bookings.
            val hideSegmentGroup = isNormalOrBbc || isRebook
            // For example, "REBOOK" hides the centre line and shows the status view, while a null
            // feature leaves isRebook false, which shows the line and hides the status.
            val showStatus = isAnyNormalBooking || isRebook
            if (visibilityDirty != 0L) {
                dirtyFlags = dirtyFlags or if (hideSegmentGroup) 0x400L else 0x200L
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (showStatus) 0x100000L else 0x80000L
            }
            segmentGroupVisibility = if (hideSegmentGroup) View.GONE else View.VISIBLE
            statusVisibility = if (showStatus) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x11L) != 0L) {
            this.lineCenterView.setVisibility(segmentGroupVisibility)
            // Text colour is set from the fare name before the fare text is written from the full
            // fare detail.
            BookingHelper.setFareTextColor(this.fareNameView, groupFareName)
            BookingHelper.setFareText(this.fareNameView, groupFareDetail, null)
            val flightNumberView: TextView = this.flightNumberView
            // For example, two segments give "XX 1, YY 2", and an empty list gives an empty
            // string. A null list leaves the earlier text in place.
            if (groupSegments != null) {
                // Joins "carrier number" of every segment with ", "
                val builder = StringBuilder()
                for (item in groupSegments) {
                    if (builder.isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append("${item.carrierCode} ${item.flightNumber}")
                }
                flightNumberView.setText(builder.toString())
            }
            this.bookingStatusView.setVisibility(statusVisibility)
            AppUtils.setCountdownText(this.countdownView, groupTimeToDeparture)
            AppUtils.setDurationText(this.durationView, groupTotalJourneyTime)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyLabelView, groupJourneyStartRes)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopView, numStopText)
        }

        // Arrival fields come only from the second segment and departure fields only from the
        // first, so the row spans the first departure to the second arrival.
        if ((dirtyFlags and 0x18L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCityView, secondSegmentArrivalCityName)
            // Each timestamp is parsed with the same ISO-style pattern, with milliseconds and a
            // literal Z, and is written twice: once as a weekday and date, once as hours and
            // minutes.
            this.arrivalDateView.setDateWithPatterns(secondSegmentArrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCodeView, secondSegmentArrivalLocationCode)
            this.arrivalTimeView.setDateWithPatterns(secondSegmentArrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
        }

        if ((dirtyFlags and 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCityView, firstSegmentDepartureCityName)
            this.departureDateView.setDateWithPatterns(firstSegmentDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy")
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCodeView, firstSegmentDepartureLocationCode)
            this.departureTimeView.setDateWithPatterns(firstSegmentDepartureDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
        }
    }

    /**
     * Maps seven layout ids to slots 17 to 23. Slots 19, 20 and 23 go to the base class; the other
     * four are not kept in fields.
     */
    companion object {
        val idToIndex: SparseIntArray

        init {
            idToIndex = SparseIntArray()
            idToIndex.put(R.id.text_journey, 17)
            idToIndex.put(R.id.image_flight_graphic, 18)
            idToIndex.put(R.id.image_line_graphic_left, 19)
            idToIndex.put(R.id.image_line_graphic_right, 20)
            idToIndex.put(R.id.text_carrier_code_label, 21)
            idToIndex.put(R.id.text_cabin_label, 22)
            idToIndex.put(R.id.text_detail, 23)
        }
    }
}
