/*
 * Binds the header of a payment price detail view to a view model's PNR data. Setting the view
 * model marks bit 0x8. executeBindings then registers the view model's pnrItemEvent LiveData in
 * observer slot 0, so each later value change reaches onFieldChange, sets 0x1 and leads to another
 * pass. Each pass reads the LiveData's current content as a PnrItem and writes the formatted total
 * and currency into titleText.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailParentItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.paymentnow.detailprice.PaymentDetailPriceViewModel
import app.support.AppUtils

/**
 * Slots 0 and 1 are the root and titleText; the other base-class views come from the ids in
 * sViewsWithIds.
 */
class PaymentDetailPriceBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PaymentDetailPriceBinding(
        bindingComponent,
    view,
    os[2] as AppCompatImageView,
    os[8] as RecyclerView,
    os[6] as RecyclerView,
    os[1] as AppCompatTextView,
    os[7] as View,
    os[9] as Group,
    os[4] as View
) {
    /**
     * Pending-change bits: 0x1 is the PNR LiveData, 0x8 the view model and 0x10 a full rebind.
     */
    @JvmField
    var dirtyFlags: Long = -1

    constructor (
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            10,
            null,
            sViewsWithIds
        )
    )

    init {
        // Views only bound by id; the casts check their types
        os[5] as AppCompatImageView
        os[3] as AppCompatTextView
        (os[0] as LinearLayout).tag = null
        // Clears the tags of the bound views before storing this binding on the root and
        // scheduling the first full bind.
        titleText.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field id 0 is the LiveData registered in slot 0 by executeBindings.
        when (localFieldId) {
            0 -> return onChangeViewModelPnr(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelPnr(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 stands for the whole value changing, which is how a new LiveData value is
        // reported.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // These ids are accepted and report true but are not stored.
            67 -> variable as AmountDetailParentItem?
            81 -> variable as Int
            104 -> {
                viewModel = variable as PaymentDetailPriceViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8
                }
                notifyPropertyChanged(104)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    /**
     * Snapshot and clear under the lock, so a change arriving during binding stays pending.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var pnrItem: PnrItem? = null
        // 0x19 matches a LiveData change, a new view model or a full rebind.
        if ((dirtyFlags and 0x19L) != 0L) {
            val currentPnrItemData = viewModel?.pnrItemEvent
            // Re-registering on each pass keeps slot 0 observing the LiveData of the current view
            // model.
            updateLiveDataRegistration(0, currentPnrItemData)
            val pnrResource = currentPnrItemData?.value
            if (pnrResource != null) {
                // The LiveData holds a resource wrapper, and its content is read as the PnrItem.
                pnrItem = pnrResource.content as PnrItem?
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Without a PNR the title keeps whatever text it already had.
            if (pnrItem != null) {
                val context = titleText.context
                val totalAmount = pnrItem.totalAmount
                val totalAmountTextPnrItem: String? =
                    if (totalAmount != null) AppUtils.formatAmount(totalAmount, pnrItem.decimalPlaces) else null
                val currencyCode = pnrItem.currencyCode
                titleText.text = context.getString(
                    R.string.book_export_pnr_total_title,
                    totalAmountTextPnrItem,
                    currencyCode ?: "VND"
                )
            }
        }
    }

    /**
     * True while a change bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x10, which the 0x19 mask includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps the view ids to slots 2 to 9 of the array that mapBindings fills.
         */
        init {
            sViewsWithIds.put(R.id.image_chevron, 2)
            sViewsWithIds.put(R.id.text_flight_segment_detail_title, 3)
            sViewsWithIds.put(R.id.view_line, 4)
            sViewsWithIds.put(R.id.image_plane, 5)
            sViewsWithIds.put(R.id.recycler_ticket_tax, 6)
            sViewsWithIds.put(R.id.underline, 7)
            sViewsWithIds.put(R.id.recycler_ancillary, 8)
            sViewsWithIds.put(R.id.viewGroup, 9)
        }
    }
}
