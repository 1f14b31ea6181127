/*
 * Binds one flexible-date option to a card: the option's date shown as a weekday and as
 * day/month/year, its lowest price, the enabled state and the card view's visibility. setVariable
 * stores the label or the option, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and writes only the views
 * whose inputs changed. Text colors depend on both inputs, so a label-only change recolors the
 * texts without touching the date, price or card visibility.
 */
package app.databinding2

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.booking.result.bindFlightDate
import app.support.AppUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.searchflight.FlexibleOptionItem

class FlexibleOptionItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FlexibleOptionBinding(
    bindingComponent,
    root,
    bindings[0] as ConstraintLayout,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as CardView
) {
    // Bit 0x1: label, 0x2: option, 0x8: invalidate all; higher bits record the branches taken.
    var dirtyFlags: Long = -1L

    /**
     * Maps five views out of the inflated layout; the private constructor casts them in order to
     * the root layout, three text views and the card.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        rootLayout.tag = null
        titleView.tag = null
        priceView.tag = null
        infoView.tag = null
        cardView.tag = null
        // Tags the root with this binding, then invalidateAll sets the full-refresh bit so the
        // first executeBindings writes every view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        // Id 6 is the label and 67 the option; each ORs its own bit into dirtyFlags, so changes
        // made before the next executeBindings add up rather than overwrite each other.
        if (6 == variableId) {
            mLabel = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else if (67 == variableId) {
            mOption = variable as FlexibleOptionItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(67)
            super.requestRebind()
        } else if (81 == variableId) {
            // Id 81 is reported as handled, but setPosition below has an empty body, so no view
            // changes.
            setPosition(variable as Int?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setPosition(position: Int?) {}

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing the bits in one locked step means a setVariable arriving during a
        // bind sets fresh bits for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val label: String? = this.mLabel
        val option: FlexibleOptionItem? = this.mOption
        var enableSelect: Boolean
        var flexibleOptionSelected: Boolean
        val cardVisibility: Int
        // 0xb covers label, option and invalidate-all; 0xa covers only option and invalidate-all.
        // A label-only change therefore leaves enableSelect false here, and cardVisibility is not
        // applied.
        if (dirtyFlags and 0xbL != 0L) {
            if (dirtyFlags and 0xaL != 0L) {
                enableSelect = if (option != null) option.isEnableSelect else false
                if (dirtyFlags and 0x4000L != 0L) {
                    dirtyFlags = if (enableSelect) dirtyFlags or 0x80L else dirtyFlags or 0x40L
                }
            } else {
                enableSelect = false
            }
            flexibleOptionSelected = if (option != null) option.isFlexibleOptionSelected else false
            if (dirtyFlags and 0xaL != 0L) {
                dirtyFlags = dirtyFlags or (if (flexibleOptionSelected) 0x2000L else 0x1000L)
            }
            if (dirtyFlags and 0xbL != 0L) {
                // 0x4000 marks an unselected option, whose enableSelect is checked again below;
                // 0x8000 marks a selected one.
                dirtyFlags = if (flexibleOptionSelected) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
            }
            cardVisibility = if (dirtyFlags and 0xaL != 0L) {
                if (flexibleOptionSelected) View.VISIBLE else View.INVISIBLE
            } else {
                View.VISIBLE
            }
        } else {
            enableSelect = false
            flexibleOptionSelected = false
            cardVisibility = View.VISIBLE
        }
        val enableSelectNeeded = dirtyFlags and 0x4000L
        // For an unselected option, enableSelect is reread from the option even after a label-only
        // change, because the REBOOK rule below needs it.
        if (enableSelectNeeded != 0L) {
            if (option != null) {
                enableSelect = option.isEnableSelect
            }
            if (enableSelectNeeded != 0L) {
                dirtyFlags = if (enableSelect) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
        }
        // The label is compared by value.
        var active = dirtyFlags and 0x80L != 0L && label == "REBOOK"
        // The result is that active is true when the option is unselected, selectable and the
        // label equals REBOOK. Example: unselected, isEnableSelect true and label "REBOOK" gives
        // true; the same option with label "CHANGE" gives false.
        if (dirtyFlags and 0x4000L == 0L || !enableSelect) {
            active = false
        }
        val colorsChanged = dirtyFlags and 0xbL
        val dayColor: Int
        val priceColor: Int
        val dateColor: Int
        if (colorsChanged != 0L) {
            // A selected option forces active to true, overriding the label check above.
            if (flexibleOptionSelected) {
                active = true
            }
            if (colorsChanged != 0L) {
                dirtyFlags = if (active) {
                    dirtyFlags or 0x20L or 0x200L or 0x800L
                } else {
                    dirtyFlags or 0x10L or 0x100L or 0x400L
                }
            }
            // Active texts use color_text and color_primary_navy_500, and inactive ones use
            // color_grayScale_300; the colors are written only at the end, after the text values.
            dayColor = if (active) {
                ViewDataBinding.getColorFromResource(titleView, R.color.color_text)
            } else {
                ViewDataBinding.getColorFromResource(titleView, R.color.color_grayScale_300)
            }
            priceColor = if (active) {
                ViewDataBinding.getColorFromResource(infoView, R.color.color_primary_navy_500)
            } else {
                ViewDataBinding.getColorFromResource(infoView, R.color.color_grayScale_300)
            }
            dateColor = if (active) {
                ViewDataBinding.getColorFromResource(priceView, R.color.color_text)
            } else {
                ViewDataBinding.getColorFromResource(priceView, R.color.color_grayScale_300)
            }
        } else {
            dateColor = 0
            priceColor = 0
            dayColor = 0
        }
        if (dirtyFlags and 0xaL != 0L) {
            // Only option or full refreshes reach this block. A null option disables the root
            // layout and passes null to bindFlightDate, but leaves the price text as it was.
            rootLayout.isEnabled = enableSelect
            // The option's date is read as yyyy-MM-dd; titleView shows the weekday name, priceView
            // the day/month/year.
            bindFlightDate(titleView, option, "yyyy-MM-dd", "EEEE")
            bindFlightDate(priceView, option, "yyyy-MM-dd", "dd/MM/yyyy")
            // This local shadows the priceView field and refers to infoView, which holds the
            // price; after the block, priceView again means the date view.
            val priceView: AppCompatTextView = infoView
            if (option != null) {
                val lowestPrice = option.lowestPrice
                if (lowestPrice != null) {
                    val price = lowestPrice.toDouble()
                    // A dash shows when soldOut is true or the price is negative. Example:
                    // lowestPrice 1200000 with currencyCode null passes 1200000.0 and "VND" into
                    // booking_result_from_price; the same option with soldOut true shows "-".
                    var priceText = "-"
                    if (option.soldOut != true && price >= 0.0) {
                        priceText = priceView.context.getString(
                            R.string.booking_result_from_price,
                            AppUtils.formatPrice(price, option.decimalPlace),
                            option.currencyCode ?: "VND"
                        )
                    }
                    priceView.text = priceText
                    // The price is bold for the selected option; the typeface is set only when
                    // lowestPrice is present.
                    priceView.typeface = if (option.isFlexibleOptionSelected) {
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                } else {
                    // A missing lowestPrice shows the sold-out text whatever the soldOut flag
                    // says.
                    priceView.text = priceView.context.getString(R.string.booking_result_sold_out)
                }
            }
            // The card is visible only for a selected option and is invisible otherwise, so it
            // keeps its space in the layout.
            cardView.visibility = cardVisibility
        }
        // Colors are written on any change, including label-only ones, because active depends on
        // the label.
        if (dirtyFlags and 0xbL != 0L) {
            titleView.setTextColor(dayColor)
            priceView.setTextColor(dateColor)
            infoView.setTextColor(priceColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending label or option bit is replaced by the
            // full-refresh bit; both masks in executeBindings include that bit.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }
}
