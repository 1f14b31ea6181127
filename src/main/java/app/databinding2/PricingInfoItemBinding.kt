/*
 * Binds a PricingInfoItem to a fare card: a background drawn through bindClassBackground, a short
 * fare-type label whose colour depends on selection, and an expand icon. setVariable sends id 67
 * to the pricing info with dirty bit 0x1 and id 97 to setFeeAmount with bit 0x4, and invalidateAll
 * sets 0x8. executeBindings copies and clears the bits, then redraws the background and icon under
 * mask 0xd and the label under mask 9. As a result, a fee change alone never recolours the label.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.booking.result.bindClassBackground
import app.booking.result.bindFareTypeLabel
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PricingInfoItem

class PricingInfoItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : PricingInfoBinding(
    bindingComponent,
    root,
    os[0] as ConstraintLayout?,
    os[2] as AppCompatTextView?)
{
    /**
     * No observable fields are watched, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    // Dirty bits: 0x1 pricing info, 0x4 fee amount, 0x8 everything.
    var mDirtyFlags: Long = -0x1L
    /**
     * Taken from slot 1 in init, since the base class receives only the layout and the total text.
     */
    val expandIcon: AppCompatImageView

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val pricingInfo: PricingInfoItem? = pricingInfo
        val feeAmount: Int? = feeAmount
        var pricingInfoSelected = false
        var fareType: String? = null
        var textColor = 0
        var fareTypeShort: String? = null
        // With a null item, the selected state stays false and the fare type stays null when they
        // reach bindClassBackground.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (pricingInfo != null) {
                pricingInfoSelected = pricingInfo.isPricingInfoSelected
                fareType = pricingInfo.fareType
            }

            // Mask 9 is the pricing-info bit or the everything bit; only then are the short fare
            // type and the colour recomputed.
            val labelDirty = dirtyFlags and 9L
            if (labelDirty != 0L) {
                var selected = false
                if (pricingInfo != null) {
                    fareTypeShort = pricingInfo.fareTypeShort
                    selected = pricingInfo.isPricingInfoSelected
                }
                if (labelDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (selected) 32L else 16L
                }
                // A selected card gets color_white and an unselected one gets color_grayScale_300,
                // both resolved through totalText.
                textColor =
                    if (selected) getColorFromResource(totalText, R.color.color_white) else getColorFromResource(
                        totalText, R.color.color_grayScale_300
                    )
            }
        }

        if ((0xdL and dirtyFlags) != 0L) {
            // bindClassBackground receives the selection, fare type and fee amount, so a fee
            // change alone repaints the background.
            bindClassBackground(layout, pricingInfoSelected, fareType, feeAmount)

            // The icon stays as it is until both a fare type and a fee amount exist. Example:
            // feeAmount 3 on a selected card shows it, while feeAmount 1 or an unselected card
            // hides it.
            if (pricingInfo?.fareType != null && feeAmount != null) {
                expandIcon.visibility = if (feeAmount <= 1 || !pricingInfo.isPricingInfoSelected) View.GONE else View.VISIBLE
            }
        }

        if ((dirtyFlags and 9L) != 0L) {
            bindFareTypeLabel(totalText, fareTypeShort)
            totalText.setTextColor(textColor)
        }

    }

    /**
     * mapBindings fills three slots: the layout at 0, the icon at 1 and the total text at 2.
     */
    public constructor (bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Clears the binding tags, tags root with this binding, then forces a full first bind.
     */
    init {
        layout.setTag(null)
        expandIcon = os[1] as AppCompatImageView
        expandIcon.setTag(null)
        totalText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x8, which both masks in executeBindings include.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Id 81 stores the tax amount without a dirty bit or a rebind, id 97 goes through
     * setFeeAmount, and other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true

        when {
            67 == variableId -> {
                pricingInfo = value as PricingInfoItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(67)
                super.requestRebind()
            }
            81 == variableId -> {
                taxAmount = value as Int?
            }
            97 == variableId -> {
                setFeeAmount(value as Int?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setTaxAmount(taxAmount: Int?) {
        this.taxAmount = taxAmount
    }

    /**
     * Sets bit 0x4 and notifies id 97, so the background and icon rebind; the label mask 9 does
     * not include this bit.
     */
    override fun setFeeAmount(feeAmount: Int?) {
        this.feeAmount = feeAmount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(97)
        super.requestRebind()
    }
}
