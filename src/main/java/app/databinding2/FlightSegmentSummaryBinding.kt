/*
 * Binds a flight segment summary layout from three inputs: a segment group, a return segment and a
 * segment. Each setter stores its value, ORs its own bit into dirtyFlags under a lock on the
 * binding, and requests a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose inputs changed. The return segment fills destinationText and the date
 * field, the segment fills dateText, and the group drives the passenger-count line in originText
 * and the selected state of dateText.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.adapter.setDateWithPatterns
import app.binding.adapter.PassengerBaggageUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem

/**
 * os is the view array filled by mapBindings: slot 0 is the root layout and slots 1 to 4 are
 * handed to the base class as the views it exposes.
 */
class FlightSegmentSummaryBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>
) : FlightSegmentBinding8(
    bindingComponent,
    view,
    os[3] as AppCompatEditText,
    os[2] as AppCompatTextView,
    os[1] as AppCompatTextView,
    os[4] as AppCompatTextView
) {
    /**
     * Pending-change bits: 0x1 is the segment group, 0x4 the return segment, 0x10 the segment and
     * 0x20 a full rebind. 0x40 and 0x80 are set only inside executeBindings, to record whether the
     * arrival city was present.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Fills a 9-slot view array from the inflated layout, using the ids in sViewsWithIds for slots
     * 5 to 8, then delegates to the primary constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        // Title views are only bound by id; the casts check their types
        os[6] as AppCompatTextView
        os[7] as AppCompatTextView
        os[5] as AppCompatTextView
        os[8] as AppCompatTextView
        // Clears the tags of the bound views, stores this binding on the root view under
        // R.id.dataBinding, and then schedules the first full bind.
        editText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        dateText.setTag(null)
        destinationText.setTag(null)
        originText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for an id it does not handle, so the caller can tell the variable was not
     * accepted. The group, return segment and segment ids mark bits and request a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                mSegmentGroup = variable as FlightSegmentGroupItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            // The segment index is stored without a dirty bit, so changing only the index never
            // triggers a rebind.
            81 -> { mSegmentIndex = variable as Int? }
            22 -> {
                setReturnSegment(variable as FlightSegmentItem?)
            }
            32 -> { variable as Boolean? }
            7 -> {
                setSegment(variable as FlightSegmentItem?)
            }
            else -> { return false }
        }
        return true
    }

    override fun setSegment(segment: FlightSegmentItem?) {
        this.mSegment = segment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }
    override fun setReturnSegment(returnSegment: FlightSegmentItem?) {
        this.mReturnSegment = returnSegment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    override fun setSegmentGroup() {}

    override fun setSegmentIndex(segmentIndex: Int?) {
        this.mSegmentIndex = segmentIndex
    }

    /**
     * Copies and zeroes dirtyFlags under the lock before reading the inputs. A setter that runs
     * during binding therefore sets its bit again and stays pending for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val segmentGroup = this.mSegmentGroup
        val returnSegment = this.mReturnSegment
        val segment = this.mSegment

        var passengerItems: List<PassengerItem>? = null
        var departCityName: String? = null
        var departCode: String? = null
        var departDate: String? = null

        var departureText: String? = null
        // 0x21 matches a group change or a full rebind; the same mask guards the group views
        // further down.
        if ((dirtyFlags and 0x21L) != 0L) {
            if (segmentGroup != null) {
                passengerItems = segmentGroup.passengerItems
            }
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            if (returnSegment != null) {
                departCityName = returnSegment.departureCityName
                departCode = returnSegment.departureLocationCode
                departDate = returnSegment.departureDateTime
            }
            // For example, city Lyon and code LYS give "Lyon (LYS)".
            departureText = ((departCityName + " (") + departCode) + ")"
        }
        var destinationCity: String? = null
        var destinationCityNameIsNull = false
        var arrivalText: String? = null
        // 0x30 matches a segment change or a full rebind. Whether the arrival city is present then
        // picks 0x40 (build the text) or 0x80 (use empty text).
        if ((dirtyFlags and 0x30L) != 0L) {
            destinationCity = segment?.arrivalCityName
            destinationCityNameIsNull = destinationCity == null
            if (destinationCityNameIsNull) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }

        }
        if ((dirtyFlags and 0x40L) != 0L) {
            val destinationCode = segment?.arrivalLocationCode
            // For example, arrival city Lyon and code LYS give "Lyon (LYS)".
            arrivalText = ((destinationCity + " (") + destinationCode) + ")"
        }

        // A missing arrival city replaces the text with an empty string. Without a segment change
        // the text stays null, and the setText below is skipped by the same mask.
        if ((dirtyFlags and 0x30L) != 0L) {
            if (destinationCityNameIsNull) {
                arrivalText = ""
            }
        } else {
            arrivalText = null
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // The departure time is passed with an input pattern and a day/month/year output
            // pattern; the departure text goes to destinationText.
            editText.setDateWithPatterns(departDate, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            TextViewBindingAdapter.setText(destinationText, departureText)
        }

        if ((dirtyFlags and 0x21L) != 0L) {
            if (segmentGroup != null) {
                // The selected state of dateText follows the group's error highlight; a null group
                // leaves it unchanged.
                dateText.isSelected = segmentGroup.isHighlightError
            }
            if (passengerItems != null) {
                // mapOf keeps insertion order, so the parts always appear adult, child, infant.
                // For example, 2 adults, 0 children and 1 infant produce the adult and infant
                // strings joined by ", ".
                val passengerCounts = mapOf(
                    "ADT" to PassengerBaggageUtils.countAdults(passengerItems),
                    "CHD" to PassengerBaggageUtils.countChildren(passengerItems),
                    "INF" to PassengerBaggageUtils.countInfants(passengerItems)
                )
                // Only passenger types that are present are listed
                val passengerTexts = passengerCounts.filter { it.value > 0 }.map { entry ->
                    val textRes = when (entry.key) {
                        "ADT" -> R.string.rebook_flight_search_adult
                        "CHD" -> R.string.rebook_flight_search_child
                        "INF" -> R.string.rebook_flight_search_infant
                        else -> R.string.rebook_flight_search_adult
                    }
                    // Each plural-free string resource is formatted with its count.
                    originText.context.getString(textRes, entry.value)
                }
                originText.text = passengerTexts.joinToString(", ")
            }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // dateText shows the arrival text chosen above.
            TextViewBindingAdapter.setText(dateText, arrivalText)
        }
    }

    /**
     * True while any change bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with the full-rebind bit 0x20. The 0x21, 0x24 and 0x30 masks all
     * include it, so every view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Maps the four title view ids to slots 5 to 8 of the array that mapBindings fills.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_departure_title, 5)
            sViewsWithIds.put(R.id.text_arrival_title, 6)
            sViewsWithIds.put(R.id.text_date_title, 7)
            sViewsWithIds.put(R.id.text_passenger_title, 8)
        }
    }
}
