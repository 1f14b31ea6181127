/*
 * Shows a total-paid line for a booking and hides the whole row unless the flow string in pnrCode
 * and the booking's pay-later state call for it. setPnrCode and setPnr store their value, set
 * dirty bit 0x1 or 0x2 and request a rebind. executeBindings takes and clears the bits, works out
 * the visibility through a chain of boolean steps, and formats the amount with its currency into
 * one string resource. Nothing observable is registered, so only the setters and invalidateAll
 * trigger a pass.
 */
package app.databinding2

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.isPaylater
import app.support.AppUtils

class AncillaryTotalBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PnrBinding(
    bindingComponent,
    view,
    os[0] as ConstraintLayout,
    os[1] as AppCompatTextView
) {
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            3,
            null,
            sViewsWithIds
        )
    )

    /**
     * Dirty bits are 0x1 flow string, 0x2 booking and 0x4 full invalidation; starting at -1 keeps
     * a pending state until the first pass.
     */
    var mDirtyFlags: Long = -1

    init {
        rootLayout.setTag(null)
        labelText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The value 4 replaces all bits and lies inside the 0x7 mask, so the next pass recomputes both
     * views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    /**
     * This binding registers no LiveData or observable, so a field change never needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than 6 and 80; a value of the wrong type fails its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setPnrCode(variable as String?)
        } else if (80 == variableId) {
            setPnr(variable as PnrItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPnrCode(pnrCode: String?) {
        this.pnrCode = pnrCode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setPnr(pnr: PnrItem?) {
        this.pnrItem = pnr
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(80)
        super.requestRebind()
    }

    /**
     * Copying and clearing the bits under the lock lets a setter that runs during the pass mark
     * the next pass. Any dirty input bit (mask 0x7) recomputes everything; the bits ORed into the
     * local copy only record which branch each step took.
     */
    override fun executeBindings() {
        var mDirtyFlagsTemp: Long
        synchronized(this) {
            mDirtyFlagsTemp = mDirtyFlags
            mDirtyFlags = 0
        }
        val type: String? = pnrCode
        val pnrItemTemp: PnrItem? = pnrItem
        val isManageBooking: Boolean
        var code: String?
        if (mDirtyFlagsTemp and 0x7L != 0L) {
            // Every step uses plain string equality, so a null flow string gives false at each of
            // them.
            isManageBooking = type != null && type == "MANAGE_BOOKING_ANCILLARY"
            if (isManageBooking) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x400L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x200L
            }
            code = pnrItemTemp?.currencyCode
        } else {
            code = null
            isManageBooking = false
        }
        // Bit 0x200 means the flow is not manage-booking, so this tests for check-in. With the
        // manage-booking override below, isAncillary is true for either ancillary flow.
        var isAncillary = mDirtyFlagsTemp and 0x200L != 0L && type != null && type == "CHECK_IN_ANCILLARY"
        if (mDirtyFlagsTemp and 0x7L != 0L) {
            if (isManageBooking) {
                isAncillary = true
            }
            if (isAncillary) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x10L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x8L
            }
        } else {
            isAncillary = false
        }
        // isPaylater is called only when bit 0x10 is set, that is, for an ancillary flow. The row
        // is then shown only for a booking that is not pay-later.
        var showPaidAncillary = mDirtyFlagsTemp and 0x10L != 0L && !pnrItemTemp.isPaylater()
        if (mDirtyFlagsTemp and 0x7L != 0L) {
            if (!isAncillary) {
                showPaidAncillary = false
            }
            if (showPaidAncillary) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x100L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x80L
            }
        } else {
            showPaidAncillary = false
        }
        // The row is shown for an ancillary flow on a booking that is not pay-later, or for
        // "REBOOK". It is GONE for any other value and for null. Example: "REBOOK" fails both
        // ancillary checks, so showPaidAncillary is false, bit 0x80 is set and the row becomes
        // VISIBLE.
        var isShown = mDirtyFlagsTemp and 0x80L != 0L && type != null && type == "REBOOK"
        var visibility = View.VISIBLE
        if (mDirtyFlagsTemp and 0x7L != 0L) {
            if (showPaidAncillary) {
                isShown = true
            }
            if (isShown) {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x40L
            } else {
                mDirtyFlagsTemp = mDirtyFlagsTemp or 0x20L
            }
            visibility = if (!isShown) View.GONE else View.VISIBLE
        }
        if (mDirtyFlagsTemp and 0x7L != 0L) {
            rootLayout.setVisibility(visibility)
            val view = labelText
            // With a null flow string the text keeps whatever it showed before. The text is still
            // set while the row is GONE.
            if (type != null) {
                val string: String
                // A rebooking shows the amount paid for the ticket, the other cases the total paid
                if (type == "REBOOK") {
                    val context: Context = view.context
                    val objectArray: Array<Any?> = arrayOfNulls(2)
                    objectArray[0] = AppUtils.formatAmount(
                        pnrItemTemp?.totalAmountPaidForTicket,
                        pnrItemTemp?.decimalPlaces
                    )
                    if (code == null) {
                        code = ""
                    }
                    // A null code became "" just above, so both null and blank codes fall back to
                    // R.string.currency_unit. The amount comes from AppUtils.formatAmount with the
                    // booking's decimal places, and a null booking passes nulls to it.
                    objectArray[1] = if (code.isNullOrBlank()) view.context.getString(R.string.currency_unit) else code
                    string = context.getString(
                        R.string.flight_info_manage_booking_ancillary_total_amount_paid,
                        *objectArray
                    )
                } else {
                    val context: Context = view.context
                    val objectArray: Array<Any?> = arrayOfNulls(2)
                    objectArray[0] = AppUtils.formatAmount(
                        pnrItemTemp?.totalAmountPaid,
                        pnrItemTemp?.decimalPlaces
                    )
                    if (code == null) {
                        code = ""
                    }
                    objectArray[1] = if (code.isNullOrBlank()) view.context.getString(R.string.currency_unit) else code
                    string = context.getString(
                        R.string.flight_info_manage_booking_ancillary_total_amount_paid,
                        *objectArray
                    )
                }
                view.setText(string)
            }
        }
    }

    /**
     * Puts image_icon_fee_change at slot 2 of the three slots from mapBindings; that view has no
     * binding tag and no field in this class.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.image_icon_fee_change, 2)
        }
    }

}
