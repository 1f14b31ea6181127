/*
 * Binds one passenger's lounge row from a PassengerItem, a feature label and an id, all passed
 * through setVariable. Together these produce the lounge title, with or without a trailing
 * chevron, the passenger's name and the visibility of a detail view. Setters mark dirty bits under
 * a lock and request a rebind. executeBindings takes and clears those bits together, works out
 * whether the lounge is bought, selected or selected but unpaid, and refreshes only the views tied
 * to the changed bits. The chevron helpers and loungeAmountText are called only while the title is
 * built.
 */
package app.databinding2

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.getTotalAmount
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import app.support.AppUtils
import app.binding.adapter.setPassengerName

/**
 * Slot 4 holds the image, and slots 2, 1 and 3 hold the text views handed to the superclass. Slot
 * 0 is the root ConstraintLayout.
 */
class LoungeItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : PassengerSummaryBinding(
    bindingComponent,
    root,
    bindings[4] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[3] as AppCompatTextView
) {

    // Dirty bits: 0x1 passenger, 0x2 label, 0x8 count, 0x10 everything
    var dirtyFlags: Long = -1L

    companion object {
        @JvmField
        val viewIds = SparseIntArray()

        init {
            // Puts image_item at slot 4 of the five slots that mapBindings fills.
            viewIds.put(R.id.image_item, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds)
    )

    init {
        bindings[4] as AppCompatImageView

        (bindings[0] as ConstraintLayout).tag = null
        this.titleView.tag = null
        this.valueView.tag = null
        this.detailView.tag = null

        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, scopeFlag: Any?, objectId: Int): Boolean = false

    /**
     * Ids 67, 6 and 21 store their value, set bits 0x1, 0x2 and 0x8 and request a rebind. Id 81
     * only stores paxNumber, so changing it alone refreshes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            passengerItem = variable as PassengerItem?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(67)
            requestRebind()
        }
        else if (6 == variableId) {
            appFeature = variable as String?
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            notifyPropertyChanged(6)
            requestRebind()
        }
        else if (81 == variableId) {
            // A null value is stored as 0 by safeUnbox.
            paxNumber = safeUnbox(variable as Int?)
        }
        else if (21 == variableId) {
            paxId = variable as Int?
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            notifyPropertyChanged(21)
            requestRebind()
        }
        else {
            return false
        }
        return true
    }

    override fun invalidateAll() {
        // Bit 16 is in every mask that executeBindings tests, so every view is rebuilt.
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
        // Copying and zeroing under the setters' lock keeps any bit set during this pass for the
        // next one.
        var localFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val passengerVal = passengerItem
        val labelVal = appFeature
        val countVal = paxId

        val passengerDirty = localFlags and 0x11L

        var loungeBought = false
        // The bought state is read only when the passenger or everything changed. Otherwise
        // loungeBought stays false.
        if ((localFlags and 0x1bL) != 0L && passengerDirty != 0L) {
            loungeBought = passengerVal.isLoungeBought()
            if (passengerDirty != 0L) {
                localFlags = localFlags or (if (loungeBought) 0x100L else 0x80L)
            }
        }

        var loungeSelected = false
        // isLoungeSelected is consulted only when the lounge is not bought, because a bought
        // lounge counts as selected.
        if ((localFlags and 0x80L) != 0L) {
            loungeSelected = passengerVal.isLoungeSelected()
        }
        if (passengerDirty != 0L) {
            if (loungeBought) {
                loungeSelected = true
            }
            localFlags = localFlags or (if (loungeSelected) 0x40L else 0x20L)
        } else {
            loungeSelected = false
        }

        var loungeSelectedNotPaid = false
        if ((localFlags and 0x20L) != 0L) {
            loungeSelectedNotPaid = passengerVal.isLoungeSelectedNotPaid()
        }
        var tertiaryVisibility = 0
        // The states cascade: bought implies selected, and selected implies selected-but-unpaid. A
        // passenger who bought a lounge therefore gets a VISIBLE detail view without
        // isLoungeSelectedNotPaid ever being called, and the view is GONE only when none of the
        // three holds.
        if (passengerDirty != 0L) {
            if (loungeSelected) {
                loungeSelectedNotPaid = true
            }
            localFlags = localFlags or (if (loungeSelectedNotPaid) 0x400L else 0x200L)
            tertiaryVisibility = if (loungeSelectedNotPaid) View.VISIBLE else View.GONE
        }

        // Mask 0x1b covers the passenger, label, id and full-refresh bits, so any of them rebuilds
        // the title. The title is left unchanged while the passenger is null.
        if ((localFlags and 0x1bL) != 0L) {
            val view = titleView
            if (passengerVal != null) {
                val text = when (labelVal) {
                    "CHECK_IN", "MANAGE_BOOKING_ANCILLARY", "CHECK_IN_ANCILLARY", "MANAGE_BOOKING" -> when {
                        passengerVal.isLoungeBought() -> {
                            clearLoungeChevron(view)
                            view.context.getString(R.string.lounge_bought_title)
                        }
                        passengerVal.isLoungeSelectedNotPaid() -> {
                            clearLoungeChevron(view)
                            loungeAmountText(view, passengerVal, countVal)
                        }
                        else -> {
                            showLoungeChevron(view)
                            loungeAmountText(view, passengerVal, countVal)
                        }
                    }
                    else -> {
                        showLoungeChevron(view)
                        loungeAmountText(view, passengerVal, countVal)
                    }
                }
                view.text = text
            }
        }
        // The name and the detail visibility depend only on the passenger, so a change to the
        // label or the id leaves them untouched.
        if ((localFlags and 0x11L) != 0L) {
            valueView.setPassengerName(passengerVal, null, null, null)
            detailView.visibility = tertiaryVisibility
        }
    }

    private fun clearLoungeChevron(view: AppCompatTextView) {
        // Resource id 0 in every slot removes all compound drawables, and the null tint list
        // clears the earlier tint.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        TextViewCompat.setCompoundDrawableTintList(view, null)
    }

    private fun showLoungeChevron(view: AppCompatTextView) {
        // The chevron goes in the right-hand slot and is tinted with color_text through a
        // single-colour ColorStateList.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_right, 0)
        TextViewCompat.setCompoundDrawableTintList(
            view,
            ColorStateList.valueOf(view.context.getColor(R.color.color_text))
        )
    }

    // Lounge fee with its currency, falling back to the default currency unit
    private fun loungeAmountText(view: AppCompatTextView, passengerItem: PassengerItem, decimalPlaces: Int?): String {
        val feeInformation = passengerItem.loungeItem?.feeInformation
        // The caller passes paxId here as decimalPlaces, so the value set through id 21 decides
        // how the fee is formatted. getTotalAmount is called even when feeInformation is null.
        val amount = AppUtils.formatAmount(feeInformation.getTotalAmount(), decimalPlaces)
        val currencyCode = passengerItem.loungeItem?.feeInformation?.currencyCode
            ?: view.context.getString(R.string.currency_unit)
        // The formatted fee and the currency fill the two arguments of ancillary_amount_plus.
        return view.context.getString(R.string.ancillary_amount_plus, amount, currencyCode)
    }
}
