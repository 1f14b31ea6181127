/*
 * Binds the baggage-selection screen's views to a ChooseBaggageViewModel, a selected count and an
 * included flight-segment header. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them under the lock. It then re-registers the LiveData whose bits are set, reads their
 * current values and writes only the views those bits affect. The header binding is registered as
 * a contained binding, so invalidation, the lifecycle owner and pending checks are passed on to
 * it, and it is bound at the end of each pass after its segment is set.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.ui.ancillary.baggage.ChooseBaggageViewModel
import androidx.databinding.adapters.TextViewBindingAdapter
import app.support.AppUtils
import app.ui.common.setHtmlTextDefaults
import java.util.Locale

/**
 * The primary constructor takes the view array built by mapBindings and casts fixed slots to the
 * base class's fields. If a slot holds a view of another type, the cast throws ClassCastException
 * when the binding is created.
 */
class ChooseBaggageBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    o: Array<Any>,
) : ChooseBaggageBinding(
    bindingComponent,
    root,
    /* buttonDone    = */ o[12] as AppCompatButton,
    /* emptyGroup    = */ o[3] as Group,
    /* groupTip      = */ o[14] as Group,
    /* imageClose    = */ o[13] as AppCompatImageView,
    /* line1         = */ o[8] as View,
    /* recyclerPassenger = */ o[9] as RecyclerView,
    /* shadowBottom  = */ o[10] as View,
    /* titleText     = */ o[2] as AppCompatTextView,
    /* includedHeader = */ o[5] as FlightSegmentBinding,
    /* priceText     = */ o[4] as AppCompatTextView,
    /* noteText      = */ o[1] as AppCompatTextView,
) {

    /**
     * Pending-change bits: 1 free allowance, 2 extra-baggage flag, 4 piece count, 8 weight
     * summary, 16 price summary, 32 cabin baggage, 64 header, 128 selected segment, 1024 selected
     * count, 2048 view model, 4096 full rebind. The value starts at -1, with every bit set, and
     * init replaces it with 4096.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks root into a 15-slot array, using sIncludes to inflate the header slot and
     * sViewsWithIds for views found by ID.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Clearing the tags that mapBindings used to find views, and then tagging root with this
        // binding, lets the binding be looked up from its root view. invalidateAll must run last
        // so that the first pass sees every field as changed.
        emptyGroup.tag = null
        (o[0] as ConstraintLayout).tag = null
        titleText.tag = null
        // Registering the header as contained lets the base class pass rebind and lifecycle
        // handling on to it.
        setContainedBinding(includedHeader)
        noteText.tag = null
        priceText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // Pending if any local bit is set or the header still has unbound changes of its own.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (includedHeader.hasPendingBindings()) return true
        return false
    }

    override fun invalidateAll() {
        // This assigns rather than ORs, because 4096 alone is enough: every view mask in
        // executeBindings includes it.
        synchronized(this) { mDirtyFlags = 4096L }
        includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Slot n ORs the bit 1 shl n and
     * returns true so that the base class schedules a rebind. Any fieldId other than 0, and any
     * unknown slot, returns false and is ignored.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            LOCAL_FIELD_FREE_ALLOWANCE -> {
                @Suppress("UNCHECKED_CAST")
                val data = observable as LiveData<String>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_HAS_EXTRA_BAGGAGE -> {
                @Suppress("UNCHECKED_CAST")
                val data = observable as LiveData<Boolean>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_PIECE_COUNT -> {
                @Suppress("UNCHECKED_CAST")
                val data = observable as LiveData<Int>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_WEIGHT_SUMMARY -> {
                val data = observable as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_PRICE_SUMMARY -> {
                val data = observable as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_CABIN_BAGGAGE -> {
                @Suppress("UNCHECKED_CAST")
                val data = observable as LiveData<String>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 32L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_INCLUDED_HEADER -> {
                val data = observable as FlightSegmentBinding?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
                    true
                } else {
                    false
                }
            }
            LOCAL_FIELD_VIEWMODEL_SELECTED_SEGMENT -> {
                @Suppress("UNCHECKED_CAST")
                val data = observable as LiveData<FlightSegmentItem?>?
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * The header needs the same owner to observe its own LiveData.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Ids 67 and 21 are accepted and cast but not stored. Id 9 is cast to a non-null Int, so a
     * null value throws. Id 104 stores the view model and sets bit 2048, which every view mask
     * includes, so all views are recomputed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67  -> variable as FlightSegmentItem?
            21  -> variable as Int?
            9   -> {
                setSelectedIndex(variable as Int)
            }
            104 -> {
                this.mViewModel = variable as ChooseBaggageViewModel?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 2048L }
                notifyPropertyChanged(104)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun setSelectedIndex(selectedIndex: Int) {
        // The index is stored in mSelectedCount. Bit 1024 appears only in the price mask 7184, so
        // only the price text is redrawn.
        this.mSelectedCount = selectedIndex
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1024L }
        notifyPropertyChanged(9)
        requestRebind()
    }

    override fun executeBindings() {
        var hasExtraBaggage = 0
        var showTip: String? = null
        var selectedPieceCount: Int? = null
        var weightSummary: Pair<*, *>? = null
        var priceSummary: Pair<*, *>? = null
        var selectedSegment: FlightSegmentItem? = null

        var dirtyFlags = 0L
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val count = this.mSelectedCount
        val localViewModel = this.viewModel

        // 7359 covers every bit except the header's 64, so the LiveData reads are skipped when
        // only the header changed.
        if ((dirtyFlags and 7359L) != 0L) {
            // 6177 = 4096 + 2048 + 32 + 1, meaning a full rebind, a new view model, or a cabin or
            // free-allowance change. Both LiveData are re-registered so that the sources of a
            // replaced view model are observed.
            if ((dirtyFlags and 6177L) != 0L) {
                val allowanceLiveData = localViewModel?.freeAllowance
                val cabinLiveData     = localViewModel?.cabinLuggage
                updateLiveDataRegistration(LOCAL_FIELD_FREE_ALLOWANCE, allowanceLiveData)
                updateLiveDataRegistration(LOCAL_FIELD_CABIN_BAGGAGE, cabinLiveData)
                val freeAllowance = allowanceLiveData?.value
                val cabinLuggage  = cabinLiveData?.value
                // Cabin luggage is the first format argument and free allowance the second.
                showTip = noteText.resources.run {
                    getString(R.string.baggage_passenger_tip, cabinLuggage, freeAllowance)
                }
            }

            // 6146 = 4096 + 2048 + 2.
            if ((dirtyFlags and 6146L) != 0L) {
                val hasExtraLiveData = localViewModel?.hasExtraBaggage
                updateLiveDataRegistration(LOCAL_FIELD_HAS_EXTRA_BAGGAGE, hasExtraLiveData)
                // safeUnbox turns a null value into false. In that case hasExtraBaggage becomes 4
                // and the group is hidden.
                val extraBaggage = ViewDataBinding.safeUnbox(hasExtraLiveData?.value)
                if ((dirtyFlags and 6146L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (extraBaggage) 16384L else 8192L)
                }
                if (!extraBaggage) {
                    hasExtraBaggage = 4
                }
            }

            // 6156 = 4096 + 2048 + 8 + 4, because the title needs both the weight pair and the
            // piece count.
            if ((dirtyFlags and 6156L) != 0L) {
                val pieceLive = localViewModel?.selectedPieceCount
                val wtLive    = localViewModel?.weightSummary
                updateLiveDataRegistration(LOCAL_FIELD_PIECE_COUNT, pieceLive)
                updateLiveDataRegistration(LOCAL_FIELD_WEIGHT_SUMMARY, wtLive)
                selectedPieceCount = pieceLive?.value
                weightSummary      = wtLive?.value
            }

            // 7184 = 4096 + 2048 + 1024 + 16, so a new selected count also re-reads the price
            // summary.
            if ((dirtyFlags and 7184L) != 0L) {
                val priceLive = localViewModel?.priceSummary
                updateLiveDataRegistration(LOCAL_FIELD_PRICE_SUMMARY, priceLive)
                priceSummary = priceLive?.value
            }

            // 6272 = 4096 + 2048 + 128.
            if ((dirtyFlags and 6272L) != 0L) {
                val segLive = localViewModel?.selectedSegment
                updateLiveDataRegistration(LOCAL_FIELD_VIEWMODEL_SELECTED_SEGMENT, segLive)
                selectedSegment = segLive?.value
            }
        }

        if ((dirtyFlags and 6146L) != 0L) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the group is shown only when the
            // extra-baggage flag is true.
            emptyGroup.visibility = hasExtraBaggage
        }
        if ((dirtyFlags and 6156L) != 0L) {
            // A null weight pair leaves the title unchanged. The first element must be a Double
            // and the second a String or null, otherwise the casts throw. A null second element
            // falls back to currency_unit.
            weightSummary?.let { pair ->
                titleText.text = titleText.context.run {
                    getString(
                        R.string.ancillary_amount_plus,
                        AppUtils.formatAmount(pair.first as Double, selectedPieceCount),
                        pair.second as String? ?: getString(R.string.currency_unit),
                    )
                }
            }
        }
        if ((dirtyFlags and 6272L) != 0L) {
            // The segment may be null when the view model or its LiveData is missing.
            includedHeader.setSegment(selectedSegment)
        }
        if ((dirtyFlags and 6177L) != 0L) {
            TextViewBindingAdapter.setText(noteText, showTip)
        }
        if ((dirtyFlags and 7184L) != 0L) {
            // A null price pair leaves the price text as it was.
            priceSummary?.let { pair ->
                val piece = pair.first
                priceText.setHtmlTextDefaults(
                    priceText.context.run {
                        // count is mSelectedCount, and any value other than 1, null included,
                        // takes this branch. For example, an amount of 23.0 with a null unit gives
                        // "", which is blank, so "kg" is used and the result is "23kg". The unit
                        // is lowercased with Locale.ROOT.
                        if (count != 1) {
                            var unit = pair.second as String?
                            if (unit == null) {
                                unit = ""
                            }
                            getString(
                                R.string.baggage_amount_buy_more,
                                String.format(
                                    "%d%s",
                                    (piece as Number).toDouble().toInt(),
                                    (if (unit.isNullOrBlank()) "kg" else unit).lowercase(Locale.ROOT)
                                )
                            )
                        } else {
                            // With a count of 1, the plural form is chosen by the truncated
                            // amount, which is also its format argument: an amount of 2.0 picks
                            // the quantity form for 2.
                            getString(
                                R.string.baggage_amount_buy_more,
                                resources.getQuantityString(
                                    R.plurals.ancillary_baggage_piece_amount,
                                    (piece as Number).toDouble().toInt(),
                                    piece.toDouble().toInt()
                                )
                            )
                        }
                    }
                )
            }
        }
        // Runs after setSegment, so the header binds the new segment in the same pass.
        executeBindingsOn(includedHeader)
    }

    companion object {
        /**
         * Slot ids used with updateLiveDataRegistration and matched in onFieldChange. Slot n maps
         * to dirty bit 1 shl n.
         */
        private const val LOCAL_FIELD_FREE_ALLOWANCE = 0
        private const val LOCAL_FIELD_HAS_EXTRA_BAGGAGE = 1
        private const val LOCAL_FIELD_PIECE_COUNT = 2
        private const val LOCAL_FIELD_WEIGHT_SUMMARY = 3
        private const val LOCAL_FIELD_PRICE_SUMMARY = 4
        private const val LOCAL_FIELD_CABIN_BAGGAGE = 5
        private const val LOCAL_FIELD_INCLUDED_HEADER = 6
        private const val LOCAL_FIELD_VIEWMODEL_SELECTED_SEGMENT = 7

        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Slot 0, the root, includes item_lounge_flight_segment at slot 5, which becomes
            // includedHeader.
            sIncludes = ViewDataBinding.IncludedLayouts(15)
                .apply { setIncludes(0, arrayOf("item_lounge_flight_segment"), intArrayOf(5),
                    intArrayOf(R.layout.item_lounge_flight_segment)) }
            // IDs of views that are found by ID rather than by tag, each mapped to its slot in the
            // 15-slot array.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.image_chevron,   6)
                put(R.id.text_title,      7)
                put(R.id.line_1,          8)
                put(R.id.recycler_passenger, 9)
                put(R.id.shadow_bottom,   10)
                put(R.id.layout_summary,  11)
                put(R.id.button_done,     12)
                put(R.id.image_close,     13)
                put(R.id.group_tip,       14)
            }
        }
    }
}
