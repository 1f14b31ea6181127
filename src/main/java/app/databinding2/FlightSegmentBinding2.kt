/*
 * Binds a FlightSegmentItem and a title string onto a segment card with an action label and
 * arrival and departure texts. Setting the segment marks bit 1, setting the title marks bit 2 and
 * invalidateAll marks bit 8. executeBindings clears the flags under the lock before choosing which
 * views to refresh. The action label's text and visibility depend on the segment's ancillary
 * service code, its passengers and the title, while the route texts depend only on the segment.
 * mapBindings fills eight slots, four of them located through VIEWS_WITH_IDS rather than binding
 * tags.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.PassengerBaggageUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraBaggageBought
import com.prirezo.sdk.model.pnr.isPassengerInfant

class FlightSegmentBinding2 private constructor(
    sdesUuid: androidx.databinding.DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FlightSegmentListBinding(sdesUuid, root, bindings[6] as FrameLayout
        , bindings[7] as RecyclerView
        , bindings[3] as AppCompatTextView
        , bindings[2] as AppCompatTextView
        , bindings[1] as AppCompatTextView
    ) {
    // field writes are synchronized on this
    @JvmField
    var dirtyFlags: Long = -1

    constructor(sdesUuid: androidx.databinding.DataBindingComponent?, root: View) : this(sdesUuid, root, bindings(sdesUuid, root))

    /**
     * Clear the tags and register this binding on root before invalidateAll() flags the first full pass.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        labelView.tag = null
        valueView.tag = null
        detailView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Stays true until executeBindings() has consumed every pending bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x8L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false;
    }

    /**
     * Ids 67 and 6 mark their bits and request a rebind; id 81 stores sectionIndex through
     * safeUnbox, so a null becomes 0, without touching dirtyFlags.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                flightSegment = variable as FlightSegmentItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (1L)
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            6 -> {
                title = variable as String?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (2L)
                }
                notifyPropertyChanged(6)
                requestRebind()
            }
            81 -> sectionIndex = safeUnbox(variable as Int?)
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        val item: FlightSegmentItem?
        var dirty: Long
        val title: String?
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        item = this.flightSegment
        title = this.title
        // 0xB covers segment, title and full pass because the action label reads both values; a
        // title change alone (dirty 2) reruns bindActionView but skips the route texts below,
        // whose mask 0x9 excludes bit 2.
        if ((dirty and 0xBL) != 0L) {
            bindActionView(item, title)
        }
        if ((dirty and 0x9L) != 0L) {
            if (item != null) {
                // Arrival goes into valueView and departure into detailView, each as city name
                // followed by the location code in parentheses; a null item leaves both texts as
                // they were.
                this.valueView.setText("${item.arrivalCityName} (${item.arrivalLocationCode})")
                this.detailView.setText("${item.departureCityName} (${item.departureLocationCode})")
            }
        }
    }

    private fun bindActionView(item: FlightSegmentItem?, title: String?) {
        labelView.apply {
            // A null item or null service code returns from apply at once, leaving the label's
            // text and visibility unchanged.
            val serviceCode = item?.ancillaryServiceCode ?: return@apply
            when (serviceCode) {
                "SEAT" -> {
                    setText(context.getString(R.string.ancillary_service_action_pick_seat))
                    // Visible only while some non-infant passenger has no seat detail; an empty or
                    // null passenger list makes any return false, so the action is hidden.
                    visibility = if (item.passengerItems
                            .orEmpty()
                            .any { it.seatDetailItem == null && !it.isPassengerInfant() }
                    ) View.VISIBLE else View.GONE
                }
                "PRCI", "LOUG" -> {
                    setText(context.getString(R.string.ancillary_service_action_buy_more_luggage))
                    // Hidden once PassengerBaggageUtils.hasLoungeSelection reports true for the
                    // passenger list.
                    visibility = if (!PassengerBaggageUtils.hasLoungeSelection(item.passengerItems, true))
                        View.VISIBLE else View.GONE
                }
                "XWBG" -> {
                    setText(context.getString(R.string.ancillary_service_action_buy_more_baggage))
                    val isList = item.passengerItems
                        .orEmpty()
                        .any { it.listBaggagePassengerChosen.orEmpty().firstOrNull()?.baggageSystem == 1 }
                    // Hidden only when the title is one of the two normal-booking values and every
                    // passenger already has extra baggage, has bought it or is an infant. Because
                    // all is true on an empty list, a matching title with no passengers also hides
                    // it. Example: title NORMAL_BOOKING with one passenger matching none of the
                    // three gives VISIBLE.
                    visibility = if (title in listOf("NORMAL_BOOKING", "NORMAL_BOOKING_BBC") &&
                            item.passengerItems.orEmpty()
                                .all { it.isExtraBaggage() || it.isExtraBaggageBought() || it.isPassengerInfant() }
                    ) View.GONE else View.VISIBLE
                }
                else -> visibility = View.GONE
            }
        }
    }

    companion object {
        @JvmField
        val VIEWS_WITH_IDS : SparseIntArray = SparseIntArray()
        /**
         * Views without binding expressions are mapped by id to slots 4 to 7 of the bindings
         * array.
         */
        init { VIEWS_WITH_IDS.put(R.id.text_title, 4)
            VIEWS_WITH_IDS.put(R.id.layout_flight_segment, 5)
            VIEWS_WITH_IDS.put(R.id.layout_plane, 6)
            VIEWS_WITH_IDS.put(R.id.recycler_passenger_amount, 7)}
        @JvmStatic private fun bindings(sdesUuid : androidx.databinding.DataBindingComponent?, root : View) : Array<Any?> {
            // Eight slots: 0 to 3 come from binding tags and 4 to 7 from VIEWS_WITH_IDS.
            val os = ViewDataBinding.mapBindings(sdesUuid, root, 8, null, VIEWS_WITH_IDS)
            return os
        }
    }
}
