/*
 * Binds a lounge selection view model to a summary layout that includes a flight segment
 * sub-binding. The view model arrives through setVariable, and executeBindings reads five of its
 * LiveData fields. Each one is registered under a local field id, so a change of value goes
 * through onFieldChange and leads to a rebind that updates visibility, the price title, the
 * passenger count and the service label. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included emptyState binding so both refresh together.
 */
package app.databinding2

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.lounge.ChooseLoungeViewModel
import app.support.AppUtils

class LoungeFragmentBinding internal constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ChooseLoungeBinding(bindingComponent, view, bindings.get(12) as AppCompatButton?, bindings.get(4) as Group?, bindings.get(7) as View?, bindings.get(8) as RecyclerView?, bindings.get(9) as View?, bindings.get(3) as AppCompatTextView?, bindings.get(5) as FlightSegmentBinding?, bindings.get(2) as AppCompatTextView?, bindings.get(1) as AppCompatTextView?) {
    /**
     * Bits 0x1 to 0x20 match local field ids 0 to 5, 0x80 is the view model and 0x100 a full
     * refresh; 0x200 and 0x400 are added during executeBindings. The initial -1 is replaced in
     * init.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Maps 13 views, with sIncludes placing the included segment layout in slot 5.
     */
    public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds))

    /**
     * setContainedBinding attaches the included binding to this one; the root's tag is cleared
     * like those of the other bound views before the first full bind is scheduled.
     */
    init {
        this.emptyGroup.setTag(null)
        (bindings.get(0) as ConstraintLayout).setTag(null)
        this.titleText.setTag(null)
        this.setContainedBinding(this.emptyState)
        this.priceText.setTag(null)
        this.durationText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // A full refresh also invalidates the included binding, whose own work then runs
            // through executeBindingsOn at the end of executeBindings.
            mDirtyFlags = 0x100
        }
        this.emptyState.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work in the included binding counts as pending here too.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.emptyState.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Passes the owner on so that LiveData observed by the included binding follows the same
     * lifecycle.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyState.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Translates a registration slot into its dirty bit; slots outside 0 to 5 are ignored and
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        val flag: Long = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            else -> return false
        }
        // Only a change of the whole observed value marks the field dirty.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    /**
     * Id 104 stores the view model and sets bit 0x80; every id except 67 and 104 returns false. A
     * value of the wrong type for either id fails its cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            variable as FlightSegmentItem?
        } else {
            if (104 != variableId) {
                return false
            }
            this.viewModel = variable as ChooseLoungeViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            notifyPropertyChanged(104)
            requestRebind()
        }
        return true
    }

    /**
     * Clears the mask under the lock before reading LiveData, so a value that changes during this
     * pass sets a new bit and schedules another rebind.
     */
    public override fun executeBindings() {
        var CMD: Long = 0L
        synchronized(this) {
            CMD = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: ChooseLoungeViewModel? = this.viewModel
        var segmentCode: String? = null
        var viewVisibility = 0
        var segment: FlightSegmentItem? = null
        var priceSummaryVM: Pair<*, *>? = null
        var numberOfLounge: String? = null
        var loungeCountVM: Int? = null

        // 0x1b7 is the union of every input mask below, so the view model is read only when at
        // least one of them is dirty.
        if ((CMD and 0x1b7L) != 0L) {
            val visibilityFlags = CMD and 0x181L
            if (visibilityFlags != 0L) {
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model is null. A null LiveData or value
                // unboxes to false, which makes the group INVISIBLE while it keeps its layout
                // space.
                val hasLoungeSelectionData = viewModel?.hasLoungeSelectionData
                updateLiveDataRegistration(0, hasLoungeSelectionData)
                val visibility = ViewDataBinding.safeUnbox(hasLoungeSelectionData?.value as Boolean?)
                if (visibilityFlags != 0L) {
                    CMD = CMD or (if (visibility) 0x400L else 0x200L)
                }
                viewVisibility = if (!visibility) View.INVISIBLE else View.VISIBLE
            }
            if ((CMD and 0x186L) != 0L) {
                // Both LiveData share one block because the title needs the count and the price
                // pair together, so a change to either re-reads both.
                val loungeCountData = viewModel?.loungeCountData
                val priceSummaryData = viewModel?.priceSummaryData
                updateLiveDataRegistration(1, loungeCountData)
                updateLiveDataRegistration(2, priceSummaryData)
                loungeCountVM = loungeCountData?.value as Int?
                priceSummaryVM = priceSummaryData?.value as Pair<*, *>?
            }
            if ((CMD and 0x190L) != 0L) {
                val selectedLoungeCountData = viewModel?.selectedLoungeCountData
                updateLiveDataRegistration(4, selectedLoungeCountData)
                // A null selectedLoungeCountData or an empty LiveData unboxes to 0. The count both
                // selects the plural form and fills it, so 1 and 3 give different forms in English.
                val selectedLoungeCountVM = ViewDataBinding.safeUnbox(selectedLoungeCountData?.value as Int?)
                this.priceText.resources.getQuantityString(
                    R.plurals.lounge_number_of_passenger,
                    selectedLoungeCountVM, selectedLoungeCountVM
                )
                numberOfLounge = this.priceText.resources.getQuantityString(
                    R.plurals.lounge_number_of_passenger,
                    selectedLoungeCountVM, selectedLoungeCountVM
                )
            }
            if ((CMD and 0x1a0L) != 0L) {
                // segmentCode stays null when no segment is selected.
                val selectedSegmentData = viewModel?.selectedSegmentData
                updateLiveDataRegistration(5, selectedSegmentData)
                segment = selectedSegmentData?.value as FlightSegmentItem?
                if (segment != null) {
                    segmentCode = segment.ancillaryServiceCode
                }
            }
        }

        // viewVisibility defaults to 0, the value of View.VISIBLE, but this block runs only under
        // 0x181, the same mask that computes it.
        if ((CMD and 0x181L) != 0L) {
            emptyGroup.visibility = viewVisibility
        }
        if ((CMD and 0x186L) != 0L) {
            val titleView: AppCompatTextView = titleText
            // With no price pair the title keeps its previous text. Otherwise the pair's first
            // value is the amount, formatted together with the lounge count, and the second is the
            // currency, which falls back to R.string.currency_unit when null.
            if (priceSummaryVM != null) {
                val currency = priceSummaryVM.second as String?
                val titleCurrency = if (currency == null) titleView.context.getString(R.string.currency_unit) else currency
                val titleLoyaltyPointSummaryDataString =
                    AppUtils.formatAmount(priceSummaryVM.first as Double?, loungeCountVM)
                titleView.text = titleView.context.getString(
                    R.string.ancillary_amount_plus, titleLoyaltyPointSummaryDataString, titleCurrency
                )
            }
        }
        if ((CMD and 0x1a0L) != 0L) {
            // The included binding receives the segment even when it is null. Only the codes PRCI
            // and LOUG give a label; any other code, or none, sets empty text.
            emptyState.setSegment(segment)
            var isService = ""
            if (segmentCode == "PRCI") {
                isService = durationText.context.getString(R.string.ancillary_service_item_priority)
            } else if (segmentCode == "LOUG") {
                isService = durationText.context.getString(R.string.ancillary_service_item_business)
            }
            durationText.text = isService
        }
        if ((CMD and 0x190L) != 0L) {
            TextBindingAdapter.setText(priceText, numberOfLounge)
        }
        // Runs the included binding's pending bindings after this one's, whatever bits were set.
        executeBindingsOn(emptyState)
    }

    companion object {
        /**
         * Declares one include for 13 views: at root index 0, the item_lounge_flight_segment
         * layout fills slot 5, which the base constructor casts to FlightSegmentBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("item_lounge_flight_segment"), intArrayOf(5), intArrayOf(R.layout.item_lounge_flight_segment))
            sViewsWithIds = SparseIntArray()
            // Views 6 to 12 are reached by id; slots 7, 8, 9 and 12 are passed to the base
            // constructor.
            sViewsWithIds.put(R.id.image_chevron, 6)
            sViewsWithIds.put(R.id.line_1, 7)
            sViewsWithIds.put(R.id.recycler_passenger, 8)
            sViewsWithIds.put(R.id.shadow_bottom, 9)
            sViewsWithIds.put(R.id.layout_summary, 10)
            sViewsWithIds.put(R.id.text_buy_more, 11)
            sViewsWithIds.put(R.id.button_done, 12)
        }
    }
}
