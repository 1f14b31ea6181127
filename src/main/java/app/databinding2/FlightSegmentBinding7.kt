/*
 * Binds a flight segment and a stop count onto sixteen text views of a segment row. setVariable
 * stores the segment under bit 1 or the stop count under bit 2, invalidateAll sets bit 16, and
 * each requests a rebind. executeBindings takes and clears the bits under the lock, derives every
 * value first and records which branch each condition took in higher bits. It then writes the
 * segment views when mask 17 matches and the stop-group views when mask 18 matches. The derived
 * fare name and fare visibility depend on one another, so the steps must run in the order shown.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.booking.result.bindTerminalName
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.booking.util.BookingHelper
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FareDetailItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.binding.adapter.setDateWithPatterns
import app.binding.adapter.setIsoDate
import app.util.AppUtils

class FlightSegmentBinding7 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objs: Array<Any?>
) : FlightSegmentItemBinding(bindingComponent, root, objs[7] as AppCompatTextView, objs[11] as AppCompatTextView, objs[5] as AppCompatTextView, objs[13] as AppCompatTextView, objs[9] as AppCompatTextView, objs[15] as AppCompatTextView, objs[14] as AppCompatTextView, objs[6] as AppCompatTextView, objs[10] as AppCompatTextView, objs[4] as AppCompatTextView, objs[12] as AppCompatTextView, objs[8] as AppCompatTextView, objs[16] as AppCompatTextView, objs[1] as AppCompatTextView, objs[2] as AppCompatTextView, objs[3] as AppCompatTextView) {
    var mDirtyFlags: Long = -1L

    companion object {
        /**
         * Maps layout view ids to slots 17 to 26 of the array mapBindings fills; only slots 0 to
         * 16 are passed on and bound.
         */
        val viewIdsMap = SparseIntArray()
        init {
            viewIdsMap.put(R.id.image_bamboo, 17)
            viewIdsMap.put(R.id.layout_time, 18)
            viewIdsMap.put(R.id.image_flight_graphic, 19)
            viewIdsMap.put(R.id.layout_city, 20)
            viewIdsMap.put(R.id.v2, 21)
            viewIdsMap.put(R.id.v3, 22)
            viewIdsMap.put(R.id.layout_airport_name, 23)
            viewIdsMap.put(R.id.v5, 24)
            viewIdsMap.put(R.id.text_flight_code_title, 25)
            viewIdsMap.put(R.id.v6, 26)
        }
    }

    /**
     * 27 is the total slot count: the root, sixteen bound text views and the ten views from
     * viewIdsMap.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdsMap)) {
    }

    init {
        (objs[0] as ConstraintLayout).setTag(null)
        // Clearing each bound view's tag marks it as handled; the root is then tagged with this
        // binding and a full bind is scheduled.
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        thirdTextView.setTag(null)
        fourthTextView.setTag(null)
        fifthTextView.setTag(null)
        sixthTextView.setTag(null)
        seventhTextView.setTag(null)
        eighthTextView.setTag(null)
        ninthTextView.setTag(null)
        tenthTextView.setTag(null)
        eleventhTextView.setTag(null)
        twelfthTextView.setTag(null)
        thirteenthTextView.setTag(null)
        fourteenthTextView.setTag(null)
        fifteenthTextView.setTag(null)
        sixteenthTextView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 16 matches both masks 17 and 18, so a full rebind redraws every view.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 67 sets the segment (bit 1) and id 98 the stop count (bit 2); ids 81 and 51 are
        // accepted but change no view, and any other id returns false.
        if (67 == variableId) {
            this.mFlightSegment = variable as FlightSegmentItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        }
        else if (98 == variableId) {
            this.mStopPoint = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(98)
            requestRebind()
        }
        else if (81 == variableId) {
            // Declared by the layout but not bound here; only the type is checked.
            variable as Int?
        }
        else if (51 == variableId) {
            // Declared by the layout but not bound here; only the type is checked.
            variable as Boolean?
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Snapshot and reset under the lock, so a setter that runs during this pass schedules
            // another one.
            mDirtyFlags = 0L
        }
        // Dirty bits: 1 = flight segment, 2 = stop count, 16 = everything; higher bits record the branches taken.
        val flightSegment: FlightSegmentItem? = this.mFlightSegment
        val stopPoint: Int? = this.mStopPoint
        // True when the segment changed or a full rebind is due; the segment-derived values are
        // read only then.
        val booleanGenericRegistration = (dirtyFlags and 17L) != 0L

        var departureDateTime: String? = null
        var arrivalDateTime: String? = null
        var segmentFareName: String? = null
        var journeyTime: String? = null
        var arrivalLocationName: String? = null
        var departureLocationCode: String? = null
        var departureLocationName: String? = null
        var arrivalLocationCode: String? = null
        var fareDetailItem: FareDetailItem? = null
        var arrivalCityName: String? = null
        var departureCityName: String? = null
        var departureTerminal: String? = null
        var arrivalTerminal: String? = null
        var fareName: String? = null
        var hasFareDetail = false
        var fareNameMissing = false

        if (booleanGenericRegistration) {
            if (flightSegment != null) {
                departureDateTime = flightSegment.departureDateTime
                arrivalDateTime = flightSegment.arrivalDateTime
                segmentFareName = flightSegment.fareName
                journeyTime = flightSegment.journeyTime
                arrivalLocationName = flightSegment.arrivalLocationName
                departureLocationCode = flightSegment.departureLocationCode
                departureLocationName = flightSegment.departureLocationName
                arrivalLocationCode = flightSegment.arrivalLocationCode
                fareDetailItem = flightSegment.fareDetail
                arrivalCityName = flightSegment.arrivalCityName
                departureCityName = flightSegment.departureCityName
                departureTerminal = flightSegment.departureTerminal
                arrivalTerminal = flightSegment.arrivalTerminal
            }
            // A null segment leaves fareDetailItem null, so hasFareDetail is false and the fare
            // name falls back later.
            hasFareDetail = fareDetailItem != null
            if (booleanGenericRegistration) {
                if (hasFareDetail) {
                    // These bits only record which branch was taken; bit 16384 is read again below
                    // to decide whether the detail fare name may be shown.
                    dirtyFlags = dirtyFlags or 16384L
                } else {
                    dirtyFlags = dirtyFlags or 8192L
                }
            }
            fareName = fareDetailItem?.fareName
            // True both when there is no fare detail and when its fareName is null.
            fareNameMissing = fareName == null
            if ((dirtyFlags and 17L) != 0L) {
                if (fareNameMissing) {
                    dirtyFlags = dirtyFlags or 65536L
                } else {
                    dirtyFlags = dirtyFlags or 32768L
                }
            }
        }

        var groupTitle: String? = null
        var viewVisibility = 0
        val booleanStopPoint = (dirtyFlags and 18L) != 0L
        if (booleanStopPoint) {
            // safeUnbox turns a null stop count into 0, so a missing count is treated as no stops.
            val booleanByViewState2 = ViewDataBinding.safeUnbox(stopPoint) == 0
            if (booleanStopPoint) {
                if (booleanByViewState2) {
                    dirtyFlags = dirtyFlags or 1024L
                    dirtyFlags = dirtyFlags or 262144L
                } else {
                    dirtyFlags = dirtyFlags or 512L
                    dirtyFlags = dirtyFlags or 131072L
                }
            }
            // For stopPoint 0 the title is the no-stop string and the fifteenth view is VISIBLE
            // (0); for stopPoint 2 it is the more-stop string and that view is GONE (8).
            if (booleanByViewState2) {
                groupTitle = fourteenthTextView.resources.getString(R.string.flight_segment_group_no_stop)
            } else {
                groupTitle = fourteenthTextView.resources.getString(R.string.flight_segment_group_more_stop)
            }
            viewVisibility = if (booleanByViewState2) 0 else 8
        }

        // Re-reads the segment's own fare name for the fallback used below when the fare detail
        // has none.
        if ((dirtyFlags and 65536L) != 0L && flightSegment != null) {
            segmentFareName = flightSegment.fareName
        }

        // The detail fare name is shown only when a fare detail exists and its fareName is not
        // null.
        var showDetailFareName = (dirtyFlags and 16384L) != 0L && fareName != null
        if ((dirtyFlags and 17L) != 0L) {
            if (!hasFareDetail) {
                showDetailFareName = false
            }
            if (fareNameMissing) {
                // For example, a fare detail with a null fareName makes fareName take the
                // segment's fare name, which then sets the text colour.
                fareName = segmentFareName
            }
            if ((dirtyFlags and 17L) != 0L) {
                if (showDetailFareName) {
                    dirtyFlags = dirtyFlags or 256L
                } else {
                    dirtyFlags = dirtyFlags or 128L
                }
            }
        } else {
            // Only the stop count changed: the fare values are reset, and the segment views below
            // are not touched.
            showDetailFareName = false
            fareName = null
        }

        var hasSegmentFareName = false
        // Bit 128 means the detail fare name is not shown, so visibility then depends on the
        // segment's own fare name.
        if ((dirtyFlags and 128L) != 0L) {
            if (flightSegment != null) {
                segmentFareName = flightSegment.fareName
            }
            hasSegmentFareName = segmentFareName != null
            if ((dirtyFlags and 128L) != 0L) {
                if (hasSegmentFareName) {
                    dirtyFlags = dirtyFlags or 4096L
                } else {
                    dirtyFlags = dirtyFlags or 2048L
                }
            }
        }

        var fareVisible = true
        var segmentFareNameNotBlank = false
        if ((dirtyFlags and 4096L) != 0L) {
            segmentFareNameNotBlank = !segmentFareName.isNullOrBlank()
        }
        // An absent segment fare name, or a detail fare name that is already shown, leaves this
        // false.
        if ((dirtyFlags and 128L) == 0L || !hasSegmentFareName) {
            segmentFareNameNotBlank = false
        }

        var fareVisibility = 0
        if ((dirtyFlags and 17L) != 0L) {
            if (!showDetailFareName) {
                // With the detail fare name shown, fareVisible stays true; otherwise it needs a
                // non-blank segment fare name. No fare detail and a segment fare name of only
                // spaces gives false, so the seventh and thirteenth views are set GONE (8).
                fareVisible = segmentFareNameNotBlank
            }
            if ((dirtyFlags and 17L) != 0L) {
                dirtyFlags = dirtyFlags or if (fareVisible) 64L else 32L
            }
            fareVisibility = if (!fareVisible) 8 else 0
        }

        if ((dirtyFlags and 17L) != 0L) {
            TextBindingAdapter.setText(firstTextView, arrivalCityName)
            secondTextView.setIsoDate(arrivalDateTime)
            TextBindingAdapter.setText(thirdTextView, arrivalLocationCode)
            bindTerminalName(fourthTextView, arrivalTerminal, arrivalLocationName)
            // Parses the UTC timestamp with milliseconds described by the first pattern and shows
            // only hours and minutes.
            fifthTextView.setDateWithPatterns(arrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            val flightCodeView: TextView = sixthTextView
            // A null segment clears the flight code text.
            if (flightSegment != null) {
                val builder = StringBuilder()
                // A null carrier code counts as blank, so the flight suffix is used; a blank code
                // with suffix S, flight number 123 and aircraft name A gives "S 123 - A".
                val carrierCode = flightSegment.carrierCode ?: ""
                flightCodeView.text = builder.append(if (carrierCode.isBlank()) flightSegment.fltSuffix else carrierCode).append(' ')
                    .append(flightSegment.flightNumber).append(" - ").append(flightSegment.aircraftName).toString()
            } else {
                flightCodeView.text = null
            }
            seventhTextView.setVisibility(fareVisibility)
            TextBindingAdapter.setText(eighthTextView, departureCityName)
            ninthTextView.setIsoDate(departureDateTime)
            TextBindingAdapter.setText(tenthTextView, departureLocationCode)
            bindTerminalName(eleventhTextView, departureTerminal, departureLocationName)
            twelfthTextView.setDateWithPatterns(departureDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
            // The colour follows fareName, which is the detail fare name or, when that is null,
            // the segment's fare name; setFareText picks the text from the fare detail and the
            // segment fare name.
            BookingHelper.setFareTextColor(thirteenthTextView, fareName)
            thirteenthTextView.setVisibility(fareVisibility)
            BookingHelper.setFareText(thirteenthTextView, fareDetailItem, segmentFareName)
            AppUtils.setDurationText(sixteenthTextView, journeyTime)
        }

        // Written only when the stop count changed or a full rebind is due, so a segment-only
        // change leaves the group title alone.
        if ((dirtyFlags and 18L) != 0L) {
            TextBindingAdapter.setText(fourteenthTextView, groupTitle)
            fifteenthTextView.setVisibility(viewVisibility)
        }
    }
}
