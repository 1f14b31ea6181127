/*
 * Binds one saleable ancillary item's icon, name, status text and price to an
 * AncillarySaleableItem2 and a position. setItem and setPosition store their value, OR a dirty bit
 * and request a rebind. executeBindings takes a snapshot of the bits and clears them. It redraws
 * the icon, name and status only when the item bit or the full-rebind bit is set, and the price
 * when any of the three bits is set. No LiveData is observed, so rebinds come only from these
 * setters and invalidateAll.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.FeeInformationItem
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import ancillary2.SaleableStatus
import app.support.AppUtils

/**
 * The primary constructor casts slots 1 to 4 of the mapped array to the base class's views.
 */
class NorviNexBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    o: Array<Any>,
) : AncillaryItemBinding2(
    bindingComponent,
    root,
    /* icon            = */ o[1] as AppCompatImageView,
    /* priceText       = */ o[3] as AppCompatTextView,
    /* nameText        = */ o[2] as AppCompatTextView,
    /* descriptionText = */ o[4] as AppCompatTextView,
) {

    /**
     * Bits: 2 item, 4 position, 8 full rebind. The value starts at -1, with every bit set, and
     * init replaces it with 8.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 5-slot array with no included layouts and no views found by ID.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            null,
            null
        ),
    )

    /**
     * Clearing the tags that mapBindings used and then tagging root lets the binding be found from
     * its root view. invalidateAll must run last so that the first pass draws everything.
     */
    init {
        icon.tag = null
        (o[0] as ConstraintLayout).tag = null
        priceText.tag = null
        nameText.tag = null
        descriptionText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * No observables are registered, so every field change is ignored.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 6 is cast to String and then dropped, in line with setLabel doing nothing. Id 21 goes to
     * setPosition and id 5 to setItem.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            6 -> variable as String?
            5 -> setItem(variable as AncillarySaleableItem2?)
            21 -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }

    override fun setItem(item: AncillarySaleableItem2?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * The label has no effect on any view.
     */
    override fun setLabel(label: String?) = Unit

    override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item             = this.item
        // programCurrency holds the position and is passed to formatAmount as its second argument.
        val programCurrency  = this.position
        val priceDirty       = dirtyFlags and 14L
        var feeItem: FeeInformationItem? = null
        // Because 10 is a subset of 14, this is the item's displayName when the item bit or the
        // full bit is set and the item is non-null. Otherwise it is null, which clears the name
        // text.
        val displayOrLabel   =
            if (priceDirty != 0L && (dirtyFlags and 10L) != 0L && item != null) item.displayName else null

        if ((dirtyFlags and 10L) != 0L) {
            val norviNexType = item?.norviNexItem?.norviNexType
            // A null item or type shows the check icon; only IS_NOT_SELECTED shows the add icon.
            if (norviNexType == SaleableStatus.IS_NOT_SELECTED) {
                icon.setImageResource(R.drawable.ic_ancillary_add)
            } else {
                icon.setImageResource(R.drawable.ic_ancillary_check)
            }

            TextBindingAdapter.setText(nameText, displayOrLabel)

            // Status text chosen by the ordinal of the care type
            if (item != null) {
                // A non-null item must carry a non-null norviNexItem and type. Ordinals 1 and 4
                // share the included text, only 0 and 2 leave the text enabled, and an ordinal
                // above 5 keeps the previous text.
                when (item.norviNexItem!!.norviNexType!!.ordinal) {
                    0 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_selected))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_grayScale_300))
                        descriptionText.setEnabled(true)
                    }
                    1 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_included))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_grayScale_300))
                        descriptionText.setEnabled(false)
                    }
                    2 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_unselected))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_primary_green_500))
                        descriptionText.setEnabled(true)
                    }
                    3 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_bought))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_grayScale_300))
                        descriptionText.setEnabled(false)
                    }
                    4 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_included))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_grayScale_300))
                        descriptionText.setEnabled(false)
                    }
                    5 -> {
                        descriptionText.setText(descriptionText.context.getString(R.string.bamboo_care_not_applied))
                        descriptionText.setTextColor(descriptionText.context.getColor(R.color.color_grayScale_300))
                        descriptionText.setEnabled(false)
                    }
                }
            }
        }

        if (priceDirty != 0L) {
            val norviNexType = item?.norviNexItem?.norviNexType
            // Case index of the care type: a choosable care shows the plus format and a selected,
            // unpaid one the plain amount. A null type becomes -1.
            val caseIndex = when (norviNexType) {
                SaleableStatus.IS_SELECTED, SaleableStatus.IS_NOT_SELECTED -> 1
                SaleableStatus.IS_SELECTED_NOT_PAID -> 4
                else -> -1
            }

            // Visibility is restored first, so a price hidden for an earlier item reappears when
            // the new item's case has a price.
            priceText.visibility = View.VISIBLE
            when (caseIndex) {
                1, 3 -> {
                    // item!! holds here because case 1 can only come from a non-null type, and
                    // that requires a non-null item. Only the first fee entry is used. With no fee
                    // list or an empty one, the amount is 0.0 and the currency falls back to
                    // currency_unit.
                    val feeInformation = item!!.feeInformation
                    if (feeInformation != null) {
                        feeItem = feeInformation.firstOrNull()
                    }
                    priceText.text = priceText.context.run {
                        getString(
                            R.string.ancillary_amount_plus,
                            AppUtils.formatAmount(feeItem?.amount ?: 0.0, programCurrency),
                            feeItem?.currencyCode
                                ?: getString(R.string.currency_unit),
                        )
                    }
                }
                // This case uses the same fee lookup as above, but formats with ancillary_amount
                // instead of the plus format.
                4 -> {
                    val feeInformation = item!!.feeInformation
                    if (feeInformation != null) {
                        feeItem = feeInformation.firstOrNull()
                    }
                    priceText.text = priceText.context.run {
                        getString(
                            R.string.ancillary_amount,
                            AppUtils.formatAmount(feeItem?.amount ?: 0.0, programCurrency),
                            feeItem?.currencyCode
                                ?: getString(R.string.currency_unit),
                        )
                    }
                }
                else -> priceText.visibility = View.GONE
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Only local bits are checked, since this binding contains no other binding.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // This assigns 8, which both masks 10 and 14 include, so the status and price sections are
        // both redrawn.
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }
}
