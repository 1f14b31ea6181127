/*
 * Binds a not-paid ancillary item onto two text views: one shows a label chosen by the item's SSR
 * code, the other shows the summed amount of its services with a currency. setVariable stores the
 * item and sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind. executeBindings
 * later snapshots the bits under the lock and redraws only when bit 1 or 2 is set. The flags field
 * is shared between the setters and the binding pass, so every access to it is synchronized.
 */
package app.databinding2

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.AncillaryServiceNotPaidItem
import com.prirezo.sdk.model.pnr.AncillaryServiceItem
import app.support.AppUtils

class AncillaryNotPaidBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objs: Array<Any?>
) : MixedViewBinding(bindingComponent, root, objs[1] as AppCompatTextView, objs[2] as AppCompatTextView) {
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects three views from the layout; slots 0, 1 and 2 are the root layout and
     * the two text views handed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)) {
    }

    /**
     * Clearing the tags marks the views as handled; tagging the root with this object under
     * R.id.dataBinding links the view to its binding, and invalidateAll schedules the first full
     * bind.
     */
    init {
        (objs[0] as RelativeLayout).setTag(null)
        (separatorView as AppCompatTextView).setTag(null)
        (textLabel as AppCompatTextView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind; executeBindings tests the mask 3, so this bit alone
            // redraws both views.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 67 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (67 == variableId) {
            this.listView = variable as AncillaryServiceNotPaidItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing under the lock means a setVariable that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val notPaidItem = this.listView as AncillaryServiceNotPaidItem?
        if ((dirtyFlags and 3L) != 0L) {
            val separatorViewR = separatorView as AppCompatTextView
            // A null item skips both views, so they keep whatever text the last bind gave them.
            if (notPaidItem != null) {
                val ssrCode = notPaidItem.ssrCode
                var labelResId: Int = 0
                // A null code, like a code not listed below, leaves the id at 0.
                if (ssrCode != null) {
                    when (ssrCode) {
                        "INSR" -> labelResId = R.string.booking_flight_info_amount_detail_care
                        "LOUG" -> labelResId = R.string.booking_flight_info_amount_detail_business
                        "PRCI" -> labelResId = R.string.booking_flight_info_amount_detail_lounge
                        "SEAT" -> labelResId = R.string.booking_flight_info_amount_detail_seat_2
                        "XWBG" -> labelResId = R.string.booking_flight_info_amount_detail_baggage
                    }
                }
                // An unknown SSR code leaves the id at 0, so the lookup fails and the label is cleared.
                val stringValue: String? = runCatching {
                    val contextR = separatorViewR.context
                    contextR.getString(labelResId)
                }.getOrNull()
                separatorViewR.text = stringValue ?: ""
            }
            val textLabelR = textLabel as AppCompatTextView
            if (notPaidItem != null) {
                var sumTotal = 0.0
                val ancillaryPrices = notPaidItem.ancillaryServices
                // Services whose totalAmount is null add 0.0; amounts 12.5, null and 7.5 sum to
                // 20.0, and an empty list gives 0.0.
                for (ssrItem in ancillaryPrices) {
                    sumTotal = sumTotal.plus(ssrItem.totalAmount ?: 0.0)
                }
                // The first service that has a currency code supplies the currency. If none passes, the
                // currency_unit string is used.
                var currencyItem: AncillaryServiceItem? = null
                for (a in notPaidItem.ancillaryServices) {
                    if (!a.currencyCode.isNullOrEmpty()) {
                        currencyItem = a
                        break
                    }
                }
                val currencyUnit: String? = currencyItem?.currencyCode ?: textLabelR.context.getString(R.string.currency_unit)
                val contextR = textLabelR.context
                // The sum is formatted with the item's decimalPlace and inserted with the currency
                // into the ancillary_amount string.
                textLabelR.text = contextR.getString(R.string.ancillary_amount, AppUtils.formatAmount(sumTotal, notPaidItem.decimalPlace), currencyUnit)
            }
        }
    }
}
