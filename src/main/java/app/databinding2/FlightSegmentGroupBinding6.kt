/*
 * Binds a flight segment's check-in data, loading and expanded state, selected tab, and departure
 * and return segments onto the views of a segment group layout. Each setter stores its value in
 * the base class, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the whole mask under a lock and refreshes only the views whose input bits are set.
 * Bit 0x40 stands for a full refresh and is included in every mask test, so the setters may be
 * called in any order before the rebind runs.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.booking.util.BookingHelper
import app.checkin.passenger.CheckInFlightSegmentInfo
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import app.util.AppUtils
import java.util.Locale
import app.binding.adapter.setDateWithPatterns

class FlightSegmentGroupBinding6 internal constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FlightSegmentDetailsBinding(bindingComponent, view, bindings.get(17) as AppCompatButton?, bindings.get(16) as AppCompatTextView?, bindings.get(27) as Group?, bindings.get(21) as View?, bindings.get(22) as View?, bindings.get(0) as LinearLayoutCompat?, bindings.get(28) as RecyclerView?, bindings.get(7) as AppCompatTextView?, bindings.get(11) as AppCompatTextView?, bindings.get(5) as AppCompatTextView?, bindings.get(9) as AppCompatTextView?, bindings.get(14) as AppCompatTextView?, bindings.get(13) as AppCompatTextView?, bindings.get(12) as AppCompatTextView?, bindings.get(6) as AppCompatTextView?, bindings.get(10) as AppCompatTextView?, bindings.get(4) as AppCompatTextView?, bindings.get(8) as AppCompatTextView?, bindings.get(24) as AppCompatTextView?, bindings.get(1) as AppCompatTextView?, bindings.get(3) as AppCompatTextView?, bindings.get(15) as AppCompatTextView?, bindings.get(2) as AppCompatTextView?, bindings.get(25) as View?) {
    /**
     * Pending-change mask, read and cleared under this object's lock. Bits 1, 2, 4, 8, 16 and 32
     * belong to viewModel, loading, expanded, selectedTab, departureSegment and returnSegment, and
     * 0x40 is the full-refresh bit. The initial -1 is replaced by 0x40 when init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Builds the slot array for 29 views from the inflated root; views that are reached only by id
     * get their slots from sViewsWithIds.
     */
    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, sViewsWithIds))

    /**
     * Clears the tags mapBindings used to find the bound views, registers this binding on the root
     * under R.id.dataBinding, then schedules a first full bind.
     */
    init {
        this.actionButton.setTag(null)
        this.titleText.setTag(null)
        this.segmentContainer.setTag(null)
        this.departureTimeText.setTag(null)
        this.arrivalTimeText.setTag(null)
        this.flightNumberText.setTag(null)
        this.aircraftText.setTag(null)
        this.durationText.setTag(null)
        this.cabinText.setTag(null)
        this.mealText.setTag(null)
        this.seatText.setTag(null)
        this.baggageText.setTag(null)
        this.stopsText.setTag(null)
        this.terminalText.setTag(null)
        this.statusText.setTag(null)
        this.dateText.setTag(null)
        this.carrierText.setTag(null)
        this.classText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops other pending bits, which is harmless because 0x40
            // matches every mask in executeBindings.
            mDirtyFlags = 0x40
        }
        requestRebind()
    }

    /**
     * True while any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields or LiveData are registered here, so field changes never mark anything
     * dirty.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes a layout variable id to its typed setter and returns false for any other id. A null
     * for loading, expanded or selectedTab fails the non-null cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            this.setViewModel(variable as CheckInFlightSegmentInfo?)
        } else if (33 == variableId) {
            this.setLoading(variable as Boolean)
        } else if (2 == variableId) {
            this.setExpanded(variable as Boolean)
        } else if (98 == variableId) {
            this.setSelectedTab(variable as Int)
        } else if (22 == variableId) {
            this.setDepartureSegment(variable as FlightSegmentItem?)
        } else {
            if (7 != variableId) {
                return false
            }
            this.setReturnSegment(variable as FlightSegmentItem?)
        }
        return true
    }

    /**
     * Every setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * the variable id, then request a rebind, so the bit is already set when the rebind reads the
     * mask.
     */
    public override fun setViewModel(viewModel: CheckInFlightSegmentInfo?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    public override fun setLoading(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    public override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    public override fun setDepartureSegment(departureSegment: FlightSegmentItem?) {
        this.departureSegment = departureSegment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    public override fun setReturnSegment(returnSegment: FlightSegmentItem?) {
        this.returnSegment = returnSegment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    public override fun setSelectedTab(selectedTab: Int) {
        this.selectedTab = selectedTab
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    /**
     * Snapshots and clears the mask first, so a setter running during this pass sets a fresh bit
     * and causes another rebind. Inputs are read once into locals, and each block below runs only
     * when its mask shares a bit with the snapshot.
     */
    public override fun executeBindings() {
        var CMD: Long = 0L
        synchronized(this) {
            CMD = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: CheckInFlightSegmentInfo? = this.viewModel
        val loading: Boolean = this.loading
        val expanded: Boolean = this.expanded
        val selectedTab: Int = this.selectedTab
        val departureSegment: FlightSegmentItem? = this.departureSegment
        val returnSegment: FlightSegmentItem? = this.returnSegment
        var timeToDeparture: String? = null
        var totalJourneyTime: String? = null
        // Mask 65 is viewModel plus full refresh; a null view model or segment leaves both strings
        // null.
        if ((CMD and 65) != 0L) {
            val flightSegment = viewModel?.flightSegment
            if (flightSegment != null) {
                totalJourneyTime = flightSegment.totalJourneyTime
                timeToDeparture = flightSegment.timeToDeparture
            }
        }
        // Bit 0x100 selects the no-stop label, bit 0x80 the stop-count label.
        val stopsFlags = CMD and 72
        // Mask 72 covers selectedTab. Tab 0 sets noStops and adds bit 256; tab 2, for example,
        // leaves noStops at 0 and adds bit 128, so later blocks can test the chosen label by its
        // bit.
        var noStops: Int = 0
        if (stopsFlags != 0L) {
            if (selectedTab == 0) {
                noStops = 1
            } else {
                noStops = 0
            }
            if (stopsFlags != 0L) {
                if (noStops != 0) {
                    CMD = CMD or 256
                } else {
                    CMD = CMD or 128
                }
            }
        }
        // Mask 80 covers departureSegment; with a null segment the three strings stay null, and
        // those nulls are still passed to the departure views below.
        val departureFlags = CMD and 80
        var departureCode: String? = null
        var cityName: String? = null
        var departureDate: String? = null
        if (departureFlags != 0L && departureSegment != null) {
            departureCode = departureSegment.departureLocationCode
            cityName = departureSegment.departureCityName
            departureDate = departureSegment.departureDateTime
        }
        // Mask 96 covers returnSegment. Only its arrival city, time and code are read, and they go
        // to departureTimeText, arrivalTimeText, flightNumberText and aircraftText below.
        val arrivalFlags = CMD and 96
        var arrivalCode: String? = null
        var arrivalCity: String? = null
        var arrivalDate: String? = null
        if (arrivalFlags != 0L && returnSegment != null) {
            arrivalCity = returnSegment.arrivalCityName
            arrivalDate = returnSegment.arrivalDateTime
            arrivalCode = returnSegment.arrivalLocationCode
        }
        // Bit 128 is set only by the selectedTab block, so the stop-count string is formatted with
        // the tab index itself: tab 2 gives the other-stop string filled with 2.
        var tempStopsText: String? = if ((CMD and 128) != 0L) {
            this.classText.getResources().getString(R.string.flight_segment_group_other_stop, selectedTab)
        } else {
            null
        }
        // On tab 0 the no-stop string replaces the value. When the mask lacks 72 the value becomes
        // null, but classText is left untouched because the final block is skipped as well.
        val stopsTextFlags = CMD and 72
        if (stopsTextFlags != 0L) {
            if (noStops != 0) {
                tempStopsText = this.classText.getResources().getString(R.string.flight_segment_group_no_stop)
            }
        } else {
            tempStopsText = null
        }
        // While loading, the button shows grey text on the ghost background; otherwise it shows
        // white text on the primary background, with colours resolved through the button's
        // context.
        if ((CMD and 66) != 0L) {
            val button: AppCompatButton = this.actionButton
            val actionButtonTextColor: Int = if (loading) R.color.color_grayScale_500 else R.color.color_white
            val actionButtonBgRes: Int = if (loading) R.drawable.bg_button_ghost else R.drawable.bg_button_primary
            button.setTextColor(button.getContext().getColor(actionButtonTextColor))
            button.setBackgroundResource(actionButtonBgRes)
        }
        // A null view model, segment or check-in info, or a false flag, hides the button with
        // GONE, which removes it from the layout.
        if ((CMD and 65) != 0L) {
            val view: View = this.actionButton
            val isOnlineCheckInAllow: Boolean =
                viewModel?.flightSegment?.checkInInfo?.isOnlineCheckInAllow == true
            view.setVisibility(if (!isOnlineCheckInAllow) View.GONE else View.VISIBLE)
            // A missing fare name shows an empty label, and because fareColorName is then null,
            // the previous text colour is kept.
            val fareName: String = viewModel?.flightSegment?.fareDetail?.fareName ?: ""
            this.durationText.setText(fareName.uppercase(Locale.ROOT))
            val fareColorName: String? = viewModel?.flightSegment?.fareDetail?.fareName?.uppercase(Locale.ROOT)
            if (fareColorName != null) {
                val context = this.durationText.getContext()
                val fareColor: Int = BookingHelper.getFareColor(fareColorName)
                this.durationText.setTextColor(androidx.core.content.ContextCompat.getColor(context, fareColor))
            }
            // The countdown and journey time are passed to the AppUtils helpers as raw strings and
            // may be null.
            AppUtils.setCountdownText(this.statusText, timeToDeparture)
            AppUtils.setDurationText(this.dateText, totalJourneyTime)
        }
        // Mask 68 covers expanded, and all three views share the same enabled state.
        if ((CMD and 68) != 0L) {
            this.titleText.setEnabled(expanded)
            this.cabinText.setEnabled(expanded)
            this.carrierText.setEnabled(expanded)
        }
        if (arrivalFlags != 0L) {
            TextBindingAdapter.setText(this.departureTimeText, arrivalCity)
            // The same arrival timestamp feeds two views: one formatted as weekday and date, the
            // other as hours and minutes.
            this.arrivalTimeText.setDateWithPatterns(arrivalDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy")
            TextBindingAdapter.setText(this.flightNumberText, arrivalCode)
            this.aircraftText.setDateWithPatterns(arrivalDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
        }
        if (departureFlags != 0L) {
            // Joins suffix and number with a space, then trims, so a missing suffix gives just the
            // number and two missing parts give an empty string.
            this.mealText.setText("${departureSegment?.fltSuffix.orEmpty()} ${departureSegment?.flightNumber.orEmpty()}".trim())
            TextBindingAdapter.setText(this.seatText, cityName)
            this.baggageText.setDateWithPatterns(departureDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy")
            TextBindingAdapter.setText(this.stopsText, departureCode)
            this.terminalText.setDateWithPatterns(departureDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm")
        }
        // Uses the same mask as the stop computation, so classText is rewritten only when
        // selectedTab changed or a full refresh is pending.
        if (stopsTextFlags != 0L) {
            TextBindingAdapter.setText(this.classText, tempStopsText)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps ids of views that have no binding expression to slots 18 to 28 so mapBindings
            // can place them; slots 21, 22, 24, 25, 27 and 28 are passed to the base constructor.
            sViewsWithIds.put(R.id.text_journey, 18)
            sViewsWithIds.put(R.id.text_journey_time_label, 19)
            sViewsWithIds.put(R.id.image_flight_graphic, 20)
            sViewsWithIds.put(R.id.image_line_graphic_left, 21)
            sViewsWithIds.put(R.id.image_line_graphic_right, 22)
            sViewsWithIds.put(R.id.text_carrier_code_label, 23)
            sViewsWithIds.put(R.id.text_detail, 24)
            sViewsWithIds.put(R.id.view_line, 25)
            sViewsWithIds.put(R.id.group_time_to_departure, 26)
            sViewsWithIds.put(R.id.group_select_all_bp, 27)
            sViewsWithIds.put(R.id.recycler_passenger, 28)
        }
    }
}
