/*
 * Binds one PassengerItem to two text views: one shows which extra the passenger holds (seat,
 * baggage or lounge) and the other shows the passenger's name. Setting the passenger marks bit 2
 * and invalidateAll marks bit 4. executeBindings rebinds both views when either bit is pending
 * under mask 0x6. The DataBindingComponent is non-nullable here, so both constructors and bindings
 * require one.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.baggage.BaggageTextFormatter
import app.binding.adapter.setPassengerName
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import com.prirezo.sdk.model.pnr.isExtraSeat
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid

class PassengerSeatBinding private constructor(
    sdesUuid: androidx.databinding.DataBindingComponent,
    root : View,
    bindings: Array<Any?>
) : PassengerNameBinding(sdesUuid, root, bindings[2] as AppCompatTextView
        , bindings[1] as AppCompatTextView
    ) {
    // field writes are synchronized on this
    @JvmField
    var dirtyFlags: Long = -1

    constructor(sdesUuid: androidx.databinding.DataBindingComponent, root: View) : this(sdesUuid, root, bindings(sdesUuid, root))

    init {
        (bindings[0] as LinearLayoutCompat).tag = null
        nameView.tag = null
        ticketView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false;
    }

    /**
     * Id 64 is accepted and returns true, id 67 stores the passenger and schedules a rebind, and
     * any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // the value is only type-checked; this layout does not use it
            64 -> variable as Boolean?
            67 -> {
                passenger = variable as PassengerItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (2L)
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Overridden with an empty body, so calling it has no effect on these views.
     */
    override fun updateNames() {}

    override fun executeBindings() {
        val variablePassenger: PassengerItem?
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        variablePassenger = this.passenger
        if ((dirty and 0x6L) != 0L) {
            if (variablePassenger != null) {
                // Branches are tried in order, so a passenger with both an extra seat and extra
                // baggage shows only the seat text.
                val seatTextValue = when {
                    variablePassenger.isExtraSeat() ->
                        nameView.context.getString(R.string.seat_number, variablePassenger.seatDetailItem?.position)
                    variablePassenger.isExtraBaggage() -> {
                        val baggageChosen = variablePassenger.listBaggagePassengerChosen
                        // A null or empty chosen-baggage list falls back to baggage system 0; the
                        // formatter joins its lines with a newline.
                        val baggageSystem = variablePassenger.listBaggagePassengerChosen?.firstOrNull()?.baggageSystem ?: 0
                        BaggageTextFormatter.format(baggageChosen, baggageSystem, nameView.context, "\n")
                    }
                    // A passenger with no extra seat, no extra baggage and no lounge that is
                    // either selected-but-unpaid or bought gets empty text; otherwise the lounge
                    // title is shown.
                    !variablePassenger.isLoungeSelectedNotPaid() && !variablePassenger.isLoungeBought() -> ""
                    else -> nameView.context.getString(R.string.lounge_chosen_title)
                }
                this.nameView.setText(seatTextValue)
            }
            // Runs even for a null passenger, whereas a null passenger leaves the extra-service
            // text unchanged.
            this.ticketView.setPassengerName(variablePassenger, null, null, null)
        }
    }

    companion object {
        @JvmStatic private fun bindings(sdesUuid : androidx.databinding.DataBindingComponent, root : View) : Array<Any?> {
            val os = ViewDataBinding.mapBindings(sdesUuid, root, 3, null, null)
            return os
        }
    }
}
