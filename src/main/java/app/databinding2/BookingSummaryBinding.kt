/*
 * Binds a booking summary layout to three inputs (a flow code string, a PnrItem and an expanded
 * flag) and decides which groups are visible and what the text views show. Each setter stores its
 * value, sets a dirty bit under a lock and requests a rebind. executeBindings later takes a copy
 * of the bits, clears them and updates only the views whose inputs changed. The secondary
 * constructor builds the view array with mapBindings. The private constructor passes slots 1 to 7
 * to the superclass, and init then reads slot 0 for the root.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.adapter.setDateWithPatterns
import app.support.AppUtils.formatAmount
import app.ui.common.ContextUtils
import app.util.DateUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import app.ui.common.getAppLocale

/**
 * Slot indices must match the layout mapping: slot 0 is the root ConstraintLayout, slots 1 to 7 go
 * to the superclass, and slots 8 to 10 are only registered through sViewsWithIds.
 */
class BookingSummaryBinding private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : PnrDetailBinding(
        bindingComponent, root,
        bindings[7] as Group,
        bindings[6] as Group,
        bindings[3] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[4] as AppCompatTextView,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView
) {

    /**
     * Eleven slots cover the eight views used here plus the three title views listed in
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    // 0x1 pnrCode, 0x2 pnrItem, 0x4 expanded, 0x8 invalidate all
    var mDirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    /**
     * Tags are cleared after mapping, and the root is tagged with this binding so the binding can
     * be found from the view.
     */
    init {
        this.groupPrimary.tag = null
        this.groupSecondary.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.textOne.tag = null
        this.textTwo.tag = null
        this.textThree.tag = null
        this.textFour.tag = null
        this.textFive.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Replaces the flags rather than ORing into them; 8 alone is enough because every mask in
        // executeBindings includes it.
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(
            variableId: Int,
            variable: Any?
    ): Boolean {
        // Ids 6, 80 and 57 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not handled.
        var variableSet = true
        if (6 == variableId) {
            setPnrCode(variable as String?)
        } else if (80 == variableId) {
            setPnrItem(variable as PnrItem?)
        } else if (57 == variableId) {
            setExpanded(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the lock means a setter that runs during binding leaves its
        // bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val pnrCode = this.pnrCode
        val pnrItem = this.pnrItem
        val expanded = this.expanded
        var notNormalBooking = false
        var timeLimitLtc: String? = null
        var textFiveViewVisibleGoneInt = 0

        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0x9L != 0L) {
                notNormalBooking = pnrCode != "NORMAL_BOOKING"
                // Bits 0x10 to 0x200 are local branch markers only, and of these just 0x200 is
                // read again, to decide whether the BBC comparison runs. A null pnrCode counts as
                // not NORMAL_BOOKING.
                dirtyFlags = if (notNormalBooking) dirtyFlags or 0x200L else dirtyFlags or 0x100L
            }
            timeLimitLtc = if (dirtyFlags and 0xaL != 0L && pnrItem != null) pnrItem.timeLimitLtc else null
            if (dirtyFlags and 0xcL != 0L) {
                val isExpanded = ViewDataBinding.safeUnbox(expanded)
                dirtyFlags = dirtyFlags or (if (isExpanded) 0x80L else 0x40L)
                textFiveViewVisibleGoneInt = if (isExpanded) View.VISIBLE else View.GONE
            }
        }

        var notBbcBooking = false
        // Example: "NORMAL_BOOKING_BBC" sets 0x200 and then gives notBbcBooking false, so
        // groupPrimary is GONE. "NORMAL_BOOKING" skips this check and stays false, also GONE.
        // "MANAGE_BOOKING" passes both checks and is VISIBLE.
        if (dirtyFlags and 0x200L != 0L) {
            notBbcBooking = pnrCode != "NORMAL_BOOKING_BBC"
        }
        var groupPrimaryViewVISIBLEGONE = 0
        if (dirtyFlags and 0x9L != 0L) {
            if (!notNormalBooking) {
                notBbcBooking = false
            }
            dirtyFlags = dirtyFlags or (if (notBbcBooking) 0x20L else 0x10L)
            groupPrimaryViewVISIBLEGONE = if (notBbcBooking) View.VISIBLE else View.GONE
        }

        if (dirtyFlags and 0x9L != 0L) {
            this.groupPrimary.visibility = groupPrimaryViewVISIBLEGONE
            // the whole summary is hidden for the booking and rebooking flows
            val isBookingFlow = when (pnrCode) {
                "REBOOK", "NORMAL_BOOKING_BBC", "NORMAL_BOOKING" -> true
                else -> false
            }
            // Hiding the root overrides the group settings above. For any other code, including
            // null, the layout stays visible.
            this.rootLayout.visibility = if (isBookingFlow) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0xfL != 0L) {
            val paymentTimeLimit = pnrItem?.pnrTimeLimit?.firstOrNull {
                it.timeLimitType == "PAYMENT_TIME_LIMIT"
            }
            // expanded must be exactly true, so null hides the group; the first PAYMENT_TIME_LIMIT
            // entry only needs to exist.
            val showPaymentLimit = paymentTimeLimit != null &&
                    listOf("MANAGE_BOOKING", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY").contains(pnrCode) &&
                    expanded == true
            this.groupSecondary.visibility = if (showPaymentLimit) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0xaL != 0L) {
            if (pnrItem != null) {
                val locale = this.textOne.context.getAppLocale()
                val lastModifyTime = DateUtils.formatDateTime(
                        locale,
                        pnrItem.lastModifiedDateTime ?: "", "yyyy-MM-dd'T'HH:mm:ss", "HH:mm dd/MM/yyyy", true
                )
                // When formatting yields null, textOne keeps its previous text. A missing
                // lastModifiedDateTime is passed as an empty string.
                lastModifyTime?.let {
                    this.textOne.text = it
                }
            }
            // timeLimitLtc is null when pnrItem is null, so this call still runs and receives
            // null.
            this.textTwo.setDateWithPatterns(timeLimitLtc, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss")

            if (pnrItem != null) {
                val totalAmountPaidByMiles = pnrItem.totalAmountPaidByMiles ?: 0.0

                // Null amounts count as 0. Example: paid 100.0 and to be paid 50.0 give mainAmount
                // 150.0, shown with the miles amount, the points label and the currency, which
                // defaults to VND. If pnrItem is null, textFour keeps its text.
                if (totalAmountPaidByMiles > 0.0) {
                    val totalAmountPaid = pnrItem.totalAmountPaid ?: 0.0
                    val totalAmountToBePaid = pnrItem.totalAmountToBePaid ?: 0.0
                    val mainAmount = totalAmountPaid.plus(totalAmountToBePaid)
                    val currencyCode = pnrItem.currencyCode ?: "VND"

                    this.textFour.text = this.textFour.context.getString(R.string.booking_flight_info_summary_bbc,
                            formatAmount(totalAmountPaidByMiles, null),
                            this.textFour.context.getString(R.string.booking_result_point),
                            formatAmount(mainAmount, pnrItem.decimalPlaces),
                            currencyCode)

                } else {
                    val totalAmount = pnrItem.totalAmount ?: 0.0
                    val currencyCode = pnrItem.currencyCode ?: "VND"
                    this.textFour.text = this.textFour.context.getString(R.string.booking_flight_info_summary,
                            formatAmount(totalAmount, pnrItem.decimalPlaces),
                            currencyCode)
                }
            }
        }
        if (dirtyFlags and 0xeL != 0L) {
            if (pnrItem != null) {
                // Only an explicit false shows the pay prompt in emerald. Null falls through to
                // the payment deadline branch, like true.
                if (expanded == false) {
                    this.textThree.text = this.textThree.resources.getString(R.string.manage_booking_search_pay)
                    this.textThree.setTextColor(
                            ContextCompat.getColor(this.textThree.context, R.color.color_card_emerald_500)
                    )
                } else {
                    val locale = this.textThree.context.getAppLocale()
                    val timeLimitUtc = pnrItem.pnrTimeLimit
                            ?.firstOrNull { it.timeLimitType == "PAYMENT_TIME_LIMIT" }
                            ?.timeLimitUtc
                    val paymentLimitTime = DateUtils.formatDateTime(
                            locale,
                            timeLimitUtc ?: "", "yyyy-MM-dd'T'HH:mm:ss", "HH:mm dd/MM/yyyy", true
                    )
                    // If no deadline can be formatted, both text and color stay as they were, so
                    // an earlier pay prompt can remain.
                    paymentLimitTime?.let {
                        this.textThree.text = it
                        this.textThree.setTextColor(
                                ContextCompat.getColor(this.textThree.context, R.color.color_error)
                        )
                    }
                }
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            // The value came through safeUnbox, so a null expanded hides textFive.
            this.textFive.visibility = textFiveViewVisibleGoneInt
        }
    }

    /**
     * Dirty flag
     */
    override fun hasPendingBindings(): Boolean {
        // Stays true from any setter call until executeBindings clears the flags.
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * with the id setVariable uses, then request a rebind. This way the bit is already set when
     * the binding runs.
     */
    override fun setPnrCode(pnrCode: String?) {
        this.pnrCode = pnrCode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setPnrItem(pnrItem: PnrItem?) {
        this.pnrItem = pnrItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(80)
        requestRebind()
    }

    override fun setExpanded(expanded: Boolean?) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(57)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // These title views get slots 8 to 10 in the mapped array but are not kept as fields.
            sViewsWithIds = SparseIntArray().apply {
                this.put(R.id.text_sub_title, 8)
                this.put(R.id.text_last_modify_title, 9)
                this.put(R.id.text_payment_limit_title, 10)
            }
        }
    }
}
