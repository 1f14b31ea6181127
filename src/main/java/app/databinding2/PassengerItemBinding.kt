/*
 * Binds a PassengerItem plus a title, a count and a number onto a passenger row showing name, seat
 * status, seat number and price. Each setter ORs its own bit into dirtyFlags (1 passenger, 2
 * title, 4 count, 8 number, 0x10 full pass), notifies the property id and requests a rebind.
 * executeBindings snapshots and clears the flags. It then refreshes each group of views only if
 * one of the inputs that group reads is among the changed bits. Passenger selection and seat
 * presence drive the background, the group's visibility and the status text.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.binding.adapter.setPassengerName
import app.seat.ui.setSeatNumberText
import app.seat.ui.setSeatPriceText
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem

class PassengerItemBinding private constructor(
    sdesUuid: androidx.databinding.DataBindingComponent?,
    root : View,
    bindings: Array<Any?>
) : PassengerBinding(sdesUuid, root, bindings[5] as Group
        , bindings[1] as AppCompatTextView
        , bindings[3] as AppCompatTextView
        , bindings[2] as AppCompatTextView
        , bindings[4] as AppCompatTextView
    ) {
    // field writes are synchronized on this
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val mboundView0: ConstraintLayout

    constructor(sdesUuid: androidx.databinding.DataBindingComponent?, root: View) : this(sdesUuid, root, bindings(sdesUuid, root))

    init {
        groupPassenger.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        nameText.tag = null
        statusText.tag = null
        seatText.tag = null
        ticketText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 0x10 lies in every mask executeBindings tests, so a full invalidate rebinds every view.
        synchronized(this) { dirtyFlags = 0x10L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                passenger = variable as PassengerItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (1L)
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            6 -> setPassengerTitle(variable as String?)
            // Id 81 must carry a non-null Int because the cast to Int throws on null; id 21
            // accepts null.
            81 -> setPassengerCount(variable as Int)
            21 -> setPassengerNumber(variable as Int?)
            else -> {
                return false
            }
        }
        return true
    }

    override fun setPassengerTitle(passengerTitle: String?) {
        this.passengerTitle = passengerTitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or (2L)
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setPassengerCount(passengerCount: Int) {
        this.passengerCount = passengerCount
        synchronized(this) {
            dirtyFlags = dirtyFlags or (4L)
        }
        notifyPropertyChanged(81)
        requestRebind()
    }

    override fun setPassengerNumber(passengerNumber: Int?) {
        this.passengerNumber = passengerNumber
        synchronized(this) {
            dirtyFlags = dirtyFlags or (8L)
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun executeBindings() {
        val variablePassenger: PassengerItem?
        val varPassengerTitle: String?
        val varPassengerCount: Int
        val varPassengerNumber: Int?
        var groupVisibility = 0
        val statusVisibility: Int
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        variablePassenger = this.passenger
        varPassengerTitle = this.passengerTitle
        varPassengerCount = this.passengerCount
        varPassengerNumber = this.passengerNumber
        // Seat-derived visibilities are computed only when the passenger or a full pass is
        // pending; a null passenger has no seat detail and is treated as seatless.
        if ((dirty and 0x1FL) != 0L && (dirty and 0x11L) != 0L) {
            val seatDetailItem = variablePassenger?.seatDetailItem
            val noSeat = seatDetailItem == null
            val hasSeat = seatDetailItem != null
            dirty = if (noSeat) (dirty or 0x40L) else (dirty or 0x20L)
            if ((dirty and 0x11L) != 0L) {
                dirty = if (hasSeat) (dirty or 0x100L) else (dirty or 0x80L)
            }
            // Without a seat the status text shows and the passenger group is hidden; with a seat
            // groupVisibility keeps its initial 0, which equals View.VISIBLE.
            statusVisibility = if (noSeat) View.VISIBLE else View.GONE
            if (!hasSeat) {
                groupVisibility = View.GONE
            }
        } else {
            statusVisibility = 0
        }
        if ((dirty and 0x11L) != 0L) {
            this.groupPassenger.visibility = groupVisibility
            if (variablePassenger != null) {
                // A selected passenger gets the green-bordered background; an unselected or null
                // passenger gets the plain white one.
                this.mboundView0.setBackgroundResource(if (variablePassenger.isSelected)
                    R.drawable.bg_rect_white_green_border_radius_8 else R.drawable.bg_rect_white_radius_8)
            } else {
                this.mboundView0.setBackgroundResource(R.drawable.bg_rect_white_radius_8)
            }
            this.statusText.visibility = statusVisibility
            this.seatText.setSeatNumberText(variablePassenger, true)
        }
        // The name depends on passenger and count (bits 1 and 4) plus the full pass, so a title or
        // number change alone leaves it untouched.
        if ((dirty and 0x15L) != 0L) {
            this.nameText.setPassengerName(variablePassenger, varPassengerCount, true, true)
        }
        // Example: setPassengerNumber alone leaves dirty at 8. 8 and 0x1B is nonzero, so the price
        // text rebinds, while 8 and 0x11 and 8 and 0x15 are zero, so seat, background and name
        // stay as they were.
        if ((dirty and 0x1BL) != 0L) {
            this.ticketText.setSeatPriceText(variablePassenger, varPassengerTitle, null, varPassengerNumber)
        }
    }

    companion object {
        @JvmStatic private fun bindings(sdesUuid : androidx.databinding.DataBindingComponent?, root : View) : Array<Any?> {
            val os = ViewDataBinding.mapBindings(sdesUuid, root, 6, null, null)
            return os
        }
    }
}
