/*
 * Binds a search screen's date range, taking departure and return dates both from a BookLogicItem
 * and from a SearchViewModel's trip-type and travel-date LiveData. Setters and LiveData callbacks
 * arriving through onFieldChange set bits in dirtyFlags under the lock. executeBindings snapshots
 * those bits, re-registers the two LiveData sources in slots 0 and 1, fills four date views
 * through bindDateText and shows or hides several views depending on whether the trip type is "RT"
 * and which dates are present. invalidateAll, run from init, forces the first full pass.
 */
package app.databinding2

import booking.search.callbacks.bindDateText
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.BookLogicItem
import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import java.util.Date

/**
 * Passes eight mapped slots to the superclass; slots 2 and 8 are kept here as the two extra date
 * views, and slot 0 is the root.
 */
class BookingDateRangeBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SearchBinding(
    component,
    view,
    bindings[3] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[10] as ConstraintLayout,
    bindings[4] as View,
    bindings[5] as ConstraintLayout
) {
    // Dirty bits: 1 trip type, 2 selected dates, 4 booking item, 8 view model, 32 everything
    var dirtyFlags = -1L
    val departureDateView: AppCompatTextView
    val returnDateView: AppCompatTextView

    init {
        (bindings[0] as ConstraintLayout).tag = null
        departureDateView = bindings[2] as AppCompatTextView
        departureDateView.tag = null
        returnDateView = bindings[8] as AppCompatTextView
        returnDateView.tag = null
        originText.tag = null
        destinationText.tag = null
        dateText.tag = null
        priceText.tag = null
        passengerText.tag = null
        dividerView.tag = null
        footerLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills a 12-slot array, with viewIndexMap supplying slots 10 and 11 for views
     * found only by id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIndexMap))

    /**
     * localFieldId matches the slot given to updateLiveDataRegistration: 0 is the trip-type
     * LiveData (bit 1) and 1 is the travel-date LiveData (bit 2). Only fieldId 0 marks anything
     * dirty, and other slots return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (11 == variableId) {
            setBookLogic(variable as BookLogicItem?)
        }
        else if (104 == variableId) {
            setSearchViewModel(variable as SearchViewModel?)
        }
        else {
            // Variable 99 is accepted and returns true but is neither stored nor triggers a
            // rebind.
            if (99 != variableId) {
                return false
            }
        }
        return true
    }

    override fun setBookLogic(bookLogicItem: BookLogicItem?) {
        this.bookLogic = bookLogicItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun setSearchViewModel(viewModel: SearchViewModel?) {
        this.searchViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    override fun executeBindings() {
        // Taking and clearing the flags in one locked step keeps LiveData changes that arrive
        // mid-bind for the next pass.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val bookLogicItem = this.bookLogic
        val viewModel = this.searchViewModel
        var selectedDepartureDate: Date? = null
        val tripType: String?
        val visibility: Int
        val rtDate: Date?
        val depDate: Date?
        val selectedReturnDate: Date?
        if ((dirtyFlags and 0x2fL) != 0L) {
            // Booking-logic dates act as defaults; the view model's selected dates are read
            // alongside them and both go to bindDateText.
            val dateLogic = if (bookLogicItem != null) bookLogicItem.date else null
            val tripTypeState = if (viewModel != null) viewModel.tripTypeState else null
            val dateState = if (viewModel != null) viewModel.travelDateItem else null
            // Re-points slots 0 and 1 at the current view model's LiveData, which routes their
            // later changes into onFieldChange; with no view model both sources are null.
            updateLiveDataRegistration(0, tripTypeState)
            updateLiveDataRegistration(1, dateState)
            if (dateLogic != null) {
                depDate = dateLogic.departureDate
                rtDate = dateLogic.returnDate
            }
            else {
                rtDate = null
                depDate = null
            }
            tripType = if (tripTypeState != null) tripTypeState.value as String? else null
            val selectedDates = if (dateState != null) dateState.value as DateLogicItem? else null
            // 0x29 means trip type, view model or everything: footer visibility depends only on
            // the trip type.
            val footerFlags = dirtyFlags and 0x29L
            if (footerFlags != 0L) {
                // Only the literal "RT" counts as round trip: null or any other value gives 8
                // (GONE) for divider and footer, while "RT" gives 0 (VISIBLE).
                val roundTrip = tripType == "RT"
                if (footerFlags != 0L) {
                    // These branch bits go only into the local copy and are not read again.
                    dirtyFlags = dirtyFlags or if (roundTrip) 128L else 64L
                }
                visibility = if (!roundTrip) 8 else 0
            }
            else {
                visibility = 0
            }
            if (selectedDates != null) {
                selectedDepartureDate = selectedDates.departureDate
                selectedReturnDate = selectedDates.returnDate
            }
            else {
                // selectedDepartureDate keeps its null initial value on this path.
                selectedReturnDate = null
            }
        }
        else {
            visibility = 0
            depDate = null
            selectedReturnDate = null
            tripType = null
            rtDate = null
        }
        if ((0x2fL and dirtyFlags) != 0L) {
            // Each call gets the selected date, the booking default and the trip type; the first
            // two calls pass true and the last two false for the fourth argument.
            bindDateText(this.departureDateView, selectedDepartureDate, depDate, true, tripType)
            bindDateText(this.returnDateView, selectedReturnDate, rtDate, true, tripType)
            bindDateText(this.destinationText, selectedDepartureDate, depDate, false, tripType)
            bindDateText(this.priceText, selectedReturnDate, rtDate, false, tripType)
        }
        if ((0x2eL and dirtyFlags) != 0L) {
            // Visible only when neither a selected nor a default departure date exists, e.g. no
            // booking logic and no selection yet; otherwise GONE.
            this.originText.visibility = if (selectedDepartureDate == null && depDate == null) 0 else 8
        }
        if ((0x2bL and dirtyFlags) != 0L) {
            // dateText shows only on a round trip with no selected return date, and passengerText
            // turns INVISIBLE (4), keeping its space, for anything but "RT".
            this.dateText.visibility = if (selectedReturnDate == null && tripType != null && tripType == "RT") 0 else 8
            this.passengerText.visibility = if (tripType == null || tripType != "RT") 4 else 0
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            this.dividerView.visibility = visibility
            this.footerLayout.visibility = visibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 32 is in every mask executeBindings tests, so setting it alone rebinds every
            // view.
            dirtyFlags = 32L
        }
        requestRebind()
    }

    companion object {
        val viewIndexMap = SparseIntArray()
        /**
         * Slot 10 is cast to the ConstraintLayout passed to the superclass; slot 11 is not read by
         * this class.
         */
        init {
            viewIndexMap.put(R.id.view_from_date, 10)
            viewIndexMap.put(R.id.text_from_title, 11)
        }
    }
}
