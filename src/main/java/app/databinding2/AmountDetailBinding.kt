/*
 * Binds one amount-detail row: an AmountDetailChildItem and a visible flag, both passed through
 * setVariable, fill a coloured title, a struck-through original amount and a label, and the flag
 * shows or hides the original amount. Each setter sets a dirty bit under a lock and asks for a
 * rebind. executeBindings takes and clears those bits in one step, then updates only the views
 * whose inputs changed. The item's bit 0x1 or the full-refresh bit 0x10 drives the text and
 * colour, while 0x4 or 0x10 drives visibility, so the constructor's call to invalidateAll makes
 * the first pass fill every view.
 */
package app.databinding2

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailChildItem
import app.support.AppUtils

/**
 * The superclass receives the text views found at binding slots 3, 2 and 1. Slot 0 is the root
 * ConstraintLayout and slot 4 is the view with id layout_detail.
 */
class AmountDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : AmountDetailChildBinding(
    root,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindingComponent
) {

    // Dirty bits: 0x1 amount detail, 0x4 visible, 0x10 everything
    var dirtyFlags: Long = -1L

    companion object {
        @JvmField
        val viewIds = SparseIntArray()

        init {
            // Puts layout_detail at slot 4 of the five-slot array that mapBindings fills and the
            // init block reads.
            viewIds.put(R.id.layout_detail, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds)
    )

    init {
        bindings[4] as LinearLayout

        (bindings[0] as ConstraintLayout).tag = null
        this.titleText.tag = null
        this.valueText.tag = null
        this.noteText.tag = null

        // The root is tagged with this binding under R.id.dataBinding. invalidateAll then replaces
        // the initial -1 flags with the full-refresh bit.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, scopeFlag: Any?, objectId: Int): Boolean = false

    /**
     * Returns true for the four ids handled here and false for any other. Ids 67 and 59 store a
     * value, set a dirty bit and schedule a rebind, while ids 6 and 81 are only cast, so a value
     * of the wrong type still throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            mAmountDetail = variable as AmountDetailChildItem?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(67)
            requestRebind()
        }
        else if (6 == variableId) {
            variable as String?
        }
        else if (59 == variableId) {
            mVisible = variable as Boolean?
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            notifyPropertyChanged(59)
            requestRebind()
        }
        else if (81 == variableId) {
            variable as Int
        }
        else {
            return false
        }
        return true
    }

    override fun invalidateAll() {
        // Assigns rather than ORs the flags. Bit 16 is in both masks that executeBindings tests,
        // so every view is rebuilt on the next pass.
        synchronized(this) { dirtyFlags = 16L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setter that
        // runs during this pass leaves its bit for the next pass instead of losing it.
        var localFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val amountDetailVal = mAmountDetail
        val visibleVal = mVisible

        // A null item counts as not a summary, so the title falls back to black.
        val itemDirty = localFlags and 0x11L
        var amountColor = 0
        if (itemDirty != 0L) {
            val isSummary = amountDetailVal?.isSummary ?: false
            if (itemDirty != 0L) {
                localFlags = localFlags or (if (isSummary) 64L else 32L)
            }
            amountColor = ViewDataBinding.getColorFromResource(
                titleText,
                if (isSummary) R.color.color_primary_navy_500 else R.color.color_black
            )
        }

        val visibleDirty = localFlags and 0x14L
        var valueVisibility = 0
        if (visibleDirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset visible flag hides the original
            // amount with GONE.
            val isVisible = ViewDataBinding.safeUnbox(visibleVal)
            if (visibleDirty != 0L) {
                localFlags = localFlags or (if (isVisible) 256L else 128L)
            }
            valueVisibility = if (isVisible) View.VISIBLE else View.GONE
        }

        if ((localFlags and 0x11L) != 0L) {
            val amountView = titleText
            if (amountDetailVal != null) {
                val totalAmount = amountDetailVal.totalAmount ?: 0.0
                val totalPoint = amountDetailVal.totalPoint ?: 0
                val currency = amountDetailVal.currency ?: ""
                var amountText = AppUtils.formatAmount(totalAmount, amountDetailVal.decimalPlaces) + " " + currency
                val pointText = amountView.context.getString(
                    R.string.booking_result_price_point,
                    AppUtils.formatNumber(totalPoint)
                )
                val hasPoint = totalPoint > 0
                val hasAmount = totalAmount > 0.0
                // With both points and money, the combined string is used. With points only, for
                // example totalPoint 500 and totalAmount 0.0, only the point string is used. In
                // every other case the text is the formatted amount, a space and the currency, and
                // that is also what shows when both values are zero.
                if (hasPoint && hasAmount) {
                    amountText = amountView.context.getString(
                        R.string.flight_info_amount_and_point,
                        AppUtils.formatNumber(totalPoint),
                        AppUtils.formatAmount(totalAmount, amountDetailVal.decimalPlaces),
                        currency
                    )
                } else if (hasPoint && !hasAmount) {
                    amountText = pointText
                }
                amountView.text = amountText
            }
            // The colour is applied even when the item is null.
            titleText.setTextColor(amountColor)

            val originalView = valueText
            if (amountDetailVal != null) {
                // A missing promotion or original total is shown as a formatted 0.0. The
                // strikethrough covers the whole string, from 0 to its length.
                val originalTotal = amountDetailVal.promotion?.originalTotal ?: 0.0
                val currency = amountDetailVal.currency ?: ""
                val originalText = SpannableString(
                    AppUtils.formatAmount(originalTotal, amountDetailVal.decimalPlaces) + " " + currency
                )
                originalText.setSpan(StrikethroughSpan(), 0, originalText.length, 0)
                originalView.text = originalText
            }

            val typeView = noteText
            if (amountDetailVal != null) {
                val type = amountDetailVal.type
                // Type 0 builds a fare line from the passenger type and the fare count. Any other
                // type, null included, goes through the table below, and codes that are not listed
                // fall back to the item's name.
                val typeText = if (type == null || type != 0) {
                    when (amountDetailVal.type) {
                        1 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_flight_vat)
                        4 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_flight_sum)
                        5 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_baggage)
                        6 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_seat)
                        7 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_lounge)
                        8 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_business)
                        11 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_care)
                        9 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_vat_sum)
                        10 -> typeView.context.getString(R.string.booking_flight_info_amount_detail_anci_sum)
                        13 -> typeView.context.getString(R.string.booking_flight_info_rebook_amount_fee)
                        else -> amountDetailVal.name
                    }
                } else {
                    // A paxType that is unknown or null is labelled as adult, and a missing
                    // numberOfFare counts as 1.
                    val passengerType = when (amountDetailVal.paxType) {
                        "ADT" -> typeView.context.getString(R.string.baggage_passenger_adult)
                        "CHD" -> typeView.context.getString(R.string.baggage_passenger_child)
                        "INF" -> typeView.context.getString(R.string.baggage_passenger_infant)
                        else -> typeView.context.getString(R.string.baggage_passenger_adult)
                    }
                    typeView.context.getString(
                        R.string.booking_flight_info_amount_detail_flight_fare,
                        passengerType,
                        amountDetailVal.numberOfFare ?: 1
                    )
                }
                typeView.text = typeText
            }
        }
        // Visibility changes only with the visible flag or a full refresh, so setting the item
        // alone never touches it.
        if ((localFlags and 0x14L) != 0L) {
            valueText.visibility = valueVisibility
        }
    }
}
