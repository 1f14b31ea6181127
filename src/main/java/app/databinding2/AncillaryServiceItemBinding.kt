/*
 * Binds an AncillarySaleableItem2 to a service row: a header icon and expand arrow, a detail area
 * that holds an included bamboo-care binding, and an amount label shown while the row is
 * collapsed. setVariable stores the flag, item, text or count and ORs the matching dirty bit (0x2,
 * 0x4, 0x8 or 0x20); onFieldChange sets 0x1 for the included binding, and invalidateAll sets 0x40.
 * executeBindings copies and clears the bits, works out the visibilities, writes only the views
 * whose mask is hit, and passes item, label and position down to the included binding. It ends by
 * running that binding's own executeBindings. The 14-slot mapBindings call together with sIncludes
 * fixes which os index each view gets, so the indexes in the super call and in init must match the
 * layout.
 */
package app.databinding2

import app.binding.adapter.loadImageWithOptions
import ancillary2.SaleableStatus
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.pnr.getBaggageAmountSumByCashWithCurrency
import com.prirezo.sdk.model.pnr.getLoungeAmountSumByCashWithCurrencyCode
import com.prirezo.sdk.model.pnr.getSeatAmountSumByCashWithCurrencyCode
import com.prirezo.sdk.model.pnr.isAnyExtraBaggage
import com.prirezo.sdk.model.pnr.isAnyExtraSeat
import com.prirezo.sdk.model.pnr.isLoungeChosen
import app.support.AppUtils

class AncillaryServiceItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : AncillarySaleableBinding(
    bindingComponent,
    root,
    os[8] as Group?,
    os[3] as AppCompatImageView?,
    os[1] as AppCompatImageView?,
    os[5] as AppCompatImageView?,
    os[9] as AncillaryItemBinding2?,
    os[10] as ConstraintLayout?,
    os[7] as RecyclerView?,
    os[4] as AppCompatTextView?,
    os[11] as AppCompatTextView?,
    os[2] as AppCompatTextView?,
    os[12] as AppCompatTextView?,
    os[13] as View?)
{
    // Dirty bits: 0x1 included bamboo care layout, 0x2 flag, 0x4 item, 0x8 text, 0x20 count, 0x40 everything.
    var mDirtyFlags: Long = -0x1L
    /**
     * The detail container from slot 6, which holds the included layout; its visibility follows
     * the item's expand state.
     */
    val detailLayout: ConstraintLayout

    /**
     * Only local field 0, the included binding, is watched. A change with field id 0 sets bit 0x1,
     * and every other change is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        `object` as AncillaryItemBinding2?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Passes the same lifecycle owner to the included binding, so both bindings share one owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        item.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending work in the included binding counts too, so a clean parent with a dirty child still
     * reports true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (item.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a setVariable call that arrives during this
     * pass marks its bit again for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val flag: Boolean? = flag
        val ancillarySaleableItem: AncillarySaleableItem2? = ancillarySaleableItem
        val text: String? = text
        val count: Int? = count
        // Mask 0x42 is the flag bit plus the everything bit. Example: a true flag shows the group
        // and hides the list, while false or null does the reverse, since safeUnbox turns null
        // into false.
        val flagDirty = dirtyFlags and 0x42L
        val groupVisibility: Int
        val listVisibility: Int
        if (flagDirty != 0L) {
            val flagValue = safeUnbox(flag)
            if (flagDirty != 0L) {
                dirtyFlags = if (flagValue) {
                    dirtyFlags or 0x100L or 0x4000L
                } else {
                    dirtyFlags or 0x80L or 0x2000L
                }
            }
            groupVisibility = if (flagValue) View.VISIBLE else View.GONE
            listVisibility = if (flagValue) View.GONE else View.VISIBLE
        } else {
            // These zeros are never applied when the flag is clean, because the write below uses
            // the same 0x42 mask.
            listVisibility = 0
            groupVisibility = 0
        }

        val detailVisibility: Int
        val expandDrawable: Drawable?
        val image: String?
        val serviceCode: String?
        val displayName: String?
        if ((0x6cL and dirtyFlags) != 0L && (dirtyFlags and 0x44L) != 0L) {
            val itemDirty = dirtyFlags and 0x44L
            val expand: Boolean
            // A null item counts as collapsed, with no image, code or name.
            if (ancillarySaleableItem != null) {
                expand = ancillarySaleableItem.isExpand
                image = ancillarySaleableItem.image
                serviceCode = ancillarySaleableItem.serviceCode
                displayName = ancillarySaleableItem.displayName
            } else {
                expand = false
                image = null
                serviceCode = null
                displayName = null
            }
            if (itemDirty != 0L) {
                dirtyFlags = if (expand) {
                    dirtyFlags or 0x400L or 0x1000L
                } else {
                    dirtyFlags or 0x200L or 0x800L
                }
            }
            detailVisibility = if (expand) View.VISIBLE else View.GONE
            // An expanded row gets ic_ancillary_expand and a collapsed one gets
            // ic_ancillary_collapse, both resolved with the status image's context.
            expandDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                statusImage.context,
                if (expand) R.drawable.ic_ancillary_expand else R.drawable.ic_ancillary_collapse
            )
        } else {
            displayName = null
            serviceCode = null
            expandDrawable = null
            detailVisibility = 0
            image = null
        }

        if (((0x42L and dirtyFlags) != 0L)) {
            group.visibility = groupVisibility
            list.visibility = listVisibility
        }

        // Reset on each pass; they stay null unless a service branch below decides to show the
        // label.
        var feeItem: FeeInformationItem? = null
        var listChosenPair: Pair<Double, String?>? = null

        if (((0x44L and dirtyFlags) != 0L)) {
            statusImage.setImageDrawable(expandDrawable)
            // A null service code leaves the previous icon in place, while the arrow, image,
            // included item, detail layout and name below are still updated.
            if (serviceCode != null) {
                // Seats and unknown service codes share the seat icon.
                icon.setImageResource(
                    when (serviceCode) {
                        "INSR" -> R.drawable.ic_ancillary_bamboo_care
                        "LOUG" -> R.drawable.ic_ancillary_business
                        "PRCI" -> R.drawable.ic_ancillary_priority
                        "SEAT" -> R.drawable.ic_ancillary_seat
                        "XWBG" -> R.drawable.ic_ancillary_lugage
                        else -> R.drawable.ic_ancillary_seat
                    }
                )
            }
            arrowImage.visibility = detailVisibility
            arrowImage.loadImageWithOptions(image, null, true, true)
            // Hands the same item to the included binding, whose own bind runs at the end of this
            // method.
            item.setItem(ancillarySaleableItem)
            detailLayout.visibility = detailVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(detail, displayName)
        }

        // Mask 0x48 is the text bit or the everything bit.
        if (((0x48L and dirtyFlags) != 0L)) {
            item.setLabel(text)
        }

        // Mask 0x60 is the count bit or the everything bit.
        if (((0x60L and dirtyFlags) != 0L)) {
            item.setPosition(count)
        }

        // Mask 0x6c covers the item, text and count bits because the label depends on all three:
        // text decides the seat case, and count feeds the amount formatting.
        if (((0x6cL and dirtyFlags) != 0L)) {
            if (ancillarySaleableItem != null) {
                // A null segment list is treated as empty.
                val flightSegmentItems = ancillarySaleableItem.flightSegmentItems ?: emptyList()
                val itemServiceCode = ancillarySaleableItem.serviceCode
                if (itemServiceCode != null) {
                    val visibilityVisible: Boolean
                    when (itemServiceCode) {
                        "SEAT" -> {
                            // For "SEAT", a text of "CHECK_IN" always hides the label; otherwise
                            // it shows when any segment has an extra seat and the row is
                            // collapsed.
                            visibilityVisible = (if (text == "CHECK_IN") false else flightSegmentItems.isAnyExtraSeat())
                                    && !ancillarySaleableItem.isExpand
                            if (visibilityVisible) {
                                listChosenPair = flightSegmentItems.getSeatAmountSumByCashWithCurrencyCode()
                            }
                        }
                        "LOUG", "PRCI" -> {
                            // For "LOUG" and "PRCI" the label shows only when a lounge is chosen
                            // on some segment and the row is collapsed.
                            visibilityVisible = flightSegmentItems.isLoungeChosen()
                                    && !ancillarySaleableItem.isExpand
                            if (visibilityVisible) {
                                listChosenPair = flightSegmentItems.getLoungeAmountSumByCashWithCurrencyCode()
                            }
                        }
                        "INSR" -> {
                            // For "INSR" the label shows when the row is collapsed and the status
                            // is IS_SELECTED or IS_SELECTED_NOT_PAID. The amount comes from the
                            // first fee entry, using 0.0 and the currency_unit string when no
                            // entry exists.
                            visibilityVisible = (!ancillarySaleableItem.isExpand
                                    && listOf(SaleableStatus.IS_SELECTED, SaleableStatus.IS_SELECTED_NOT_PAID).contains(ancillarySaleableItem.norviNexItem.norviNexType))
                            if (visibilityVisible) {
                                feeItem = ancillarySaleableItem.feeInformation?.firstOrNull()
                                listChosenPair = Pair(feeItem?.amount ?: 0.0,
                                        feeItem?.currencyCode ?: label.context.getString(R.string.currency_unit))
                            }
                        }
                        "XWBG" -> {
                            visibilityVisible = flightSegmentItems.isAnyExtraBaggage()
                                    && !ancillarySaleableItem.isExpand
                            if (visibilityVisible) {
                                listChosenPair = flightSegmentItems.getBaggageAmountSumByCashWithCurrency()
                            }
                        }
                        else -> {
                            // Unlisted service codes always hide the label.
                            visibilityVisible = (false)
                        }
                    }
                    // Visibility is set on every pass this mask covers, but the text only when a
                    // pair was computed, so a hidden label keeps its previous text.
                    label.visibility = if (visibilityVisible) View.VISIBLE else View.GONE
                    listChosenPair?.also {
                        // Example: a pair (1500.0, "USD") with count 2 passes 1500.0 and 2 to
                        // AppUtils.formatAmount, then fills the format string with that result and
                        // "USD".
                        label.text = (label.context.getString(R.string.ancillary_service_amount_collapse,
                                AppUtils.formatAmount(it.first.toDouble(), count),
                                it.second))
                    }
                }
            }
        }
        // Runs the included binding's pending bind now, so the item, label and position set above
        // are applied within this pass.
        executeBindingsOn(item)
    }

    /**
     * Maps 14 slots. sIncludes places the included layout at slot 9 inside slot 6, and
     * sViewsWithIds fixes slots 10 to 13.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    init {
        group.setTag(null)
        statusImage.setTag(null)
        icon.setTag(null)
        arrowImage.setTag(null)
        // The included binding is registered as a child binding of this one.
        val binding: ViewDataBinding? = item
        if (binding != null) {
            setContainedBinding(binding)
        }
        (os[0] as ConstraintLayout).setTag(null)
        // detailLayout is taken from slot 6 here because the base class does not receive it.
        detailLayout = os[6] as ConstraintLayout
        detailLayout.setTag(null)
        list.setTag(null)
        label.setTag(null)
        detail.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x40, which every mask in executeBindings includes, and
     * invalidates the included binding as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }

        item.invalidateAll()
        requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray


        init {
            sIncludes = ViewDataBinding.IncludedLayouts(14)
            // Slot 6, the detail layout, includes item_ancillary_bamboo_care as slot 9.
            sIncludes.setIncludes(6, arrayOf("item_ancillary_bamboo_care"), intArrayOf(9), intArrayOf(R.layout.item_ancillary_bamboo_care))
            sViewsWithIds = SparseIntArray().also { sparseIntArray ->
                sparseIntArray.put(R.id.layout_header, 10)
                sparseIntArray.put(R.id.text_bamboo_care_des, 11)
                sparseIntArray.put(R.id.text_warning, 12)
                sparseIntArray.put(R.id.view, 13)
            }
        }
    }

    /**
     * Each known id stores its value, ORs its own bit, notifies observers and requests a rebind.
     * Id 81 only stores the position, with null unboxed to 0, and triggers no rebind; unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true

        when {
            38 == variableId -> {
                flag = value as Boolean?

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(38)
                super.requestRebind()
            }
            67 == variableId -> {
                ancillarySaleableItem = value as AncillarySaleableItem2?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(67)
                super.requestRebind()
            }
            6 == variableId -> {
                text = value as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(6)
                super.requestRebind()
            }
            81 == variableId -> {
                position = safeUnbox(value as Int?)
            }
            21 == variableId -> {
                count = value as Int?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(21)
                super.requestRebind()
            }
            else -> variableSet = false
        }

        return variableSet
    }
}
