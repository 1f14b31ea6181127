/*
 * Binds one fare-rule card from a FareRuleItem. The card shows the select button, a coloured
 * background, the price lines, the fare type label and the seats-left hint and icon. setVariable
 * stores the item, sets bit 0x1 in dirtyFlags and requests a rebind; invalidateAll sets bit 0x8
 * instead. executeBindings reads and clears dirtyFlags under the same lock, then rewrites every
 * bound view whenever either bit is present. Views come from one array built by mapBindings, and
 * idToIndex supplies slots 9 and 10 of that array.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.booking.util.BookingHelper
import app.booking.util.bindFarePrice
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import app.booking.pref.PassengerConstants
import java.util.Locale

/**
 * Takes the slot array filled by mapBindings; each fixed index picks the view handed to the base
 * class, so the indexes must match the slot layout.
 */
class FareRuleItemBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FareRuleBaseBinding(
    bindingComponent,
    view,
    bindings[6] as AppCompatButton,
    bindings[1] as ConstraintLayout,
    bindings[10] as RecyclerView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
) {
    /**
     * Starts with every bit set; init replaces this with 0x8 through invalidateAll().
     */
    var dirtyFlags: Long = -1
    /**
     * Slot 4 of the binding array, the price line shown with the "LINE_SHOW" mode.
     */
    val linePriceView: AppCompatTextView
    /**
     * Slot 7 of the binding array, shown only when few seats remain.
     */
    val seatIconView: AppCompatImageView

    init {
        buttonChose.setTag(null)
        layoutRoot.setTag(null)
        (bindings[0] as CardView).setTag(null)
        linePriceView = bindings[4] as AppCompatTextView
        linePriceView.setTag(null)
        seatIconView = bindings[7] as AppCompatImageView
        seatIconView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        valueView.setTag(null)
        actionView.setTag(null)
        // Stores this instance on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        view.setTag(R.id.dataBinding, this)
        // Called last, once every view field is assigned, so the first pass binds all views.
        invalidateAll()
    }

    /**
     * Builds the binding from an inflated view; 11 slots cover the highest index used, 10.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        view: View,
    ) : this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, idToIndex),)

    /**
     * Returns false because no observable fields are tracked, so field changes never trigger a
     * rebind here.
     */
    override fun onFieldChange(index: Int, variable: Any?, flag: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized (this) {
            // 0x8 falls within the 0x9 mask tested in executeBindings(), so the next pass binds every view.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * True from construction until the first executeBindings, and again after any setVariable for
     * id 67.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Id 67 stores the fare rule and marks it dirty. Id 81 only stores the position, so a position
     * change alone triggers no rebind. Unknown ids return false so the caller knows they were not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            67 -> {
                this.fareRule = variable as FareRuleItem?
                synchronized (this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 -> {
                this.position = variable as Int?
            }
            101 -> {
                // The handler is accepted but not used by this layout.
                variable as PassengerConstants?
            }
            else -> return false
        }
        return true
    }

    override fun setPosition(position: Int?) {
        this.position = position
    }

    override fun executeBindings() {
        // Copies and clears the flags under the lock, so a setVariable that arrives during the
        // pass sets fresh bits and causes another pass.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fareRule: FareRuleItem? = this.fareRule
        val fareRuleDirty = dirtyFlags and 0x9L
        var fareTypeReFormat: String? = null
        var buttonText: String? = null
        var buttonBackground: Drawable? = null

        if (fareRuleDirty != 0L) {
            // A null fare rule counts as not selected: the button shows the select text on
            // bg_radius_4, and fareTypeReFormat stays null.
            var isSelected = false
            if (fareRule != null) {
                isSelected = fareRule.isSelect
                fareTypeReFormat = fareRule.fareTypeReFormat
            }
            if (fareRuleDirty != 0L) {
                dirtyFlags = if (isSelected) dirtyFlags or 0x20L or 0x80L else dirtyFlags or 0x10L or 0x40L
            }
            buttonText = this.buttonChose.getResources().getString(
                if (isSelected) R.string.book_result_fare_rule_selected else R.string.book_result_fare_rule_select
            )
            buttonBackground = if (isSelected) {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonChose.getContext(), R.drawable.bg_radius_4_select)
            } else {
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonChose.getContext(), R.drawable.bg_radius_4)
            }
        }

        if ((dirtyFlags and 0x9L) != 0L) {
            this.buttonChose.setBackground(buttonBackground)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonChose, buttonText)
            val layoutRoot: View = this.layoutRoot
            // With no fare type, the root layout keeps its current background instead of being
            // reset.
            if (fareTypeReFormat != null) {
                val resources = layoutRoot.getResources()
                val backgroundRes = BookingHelper.getFareColor(fareTypeReFormat)
                layoutRoot.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, backgroundRes, null))
            }
            // The fare rule is passed even when null; bindFarePrice decides what a null item
            // shows.
            bindFarePrice(this.linePriceView, fareRule, "LINE_SHOW")

            // The seat icon shows only while 1 to 3 seats are left
            val seatAvailability = fareRule?.seatAvailablity
            if (seatAvailability != null) {
                // For example, a count of 2 shows the icon, while 0 or 5 hides it.
                val seatCount = seatAvailability.toInt()
                this.seatIconView.setVisibility(if (seatCount in 1..3) View.VISIBLE else View.GONE)
            } else {
                this.seatIconView.setVisibility(View.GONE)
            }

            bindFarePrice(this.titleView, fareRule, "DISPLAY_FARE")
            bindFarePrice(this.subtitleView, fareRule, "APPLIED_FARE")

            if (fareRule != null) {
                // A null name becomes the text "null", which lacks "EXCLUSIVE", so the else branch
                // sets null text. For example, "Business Exclusive" becomes "BUSINESS EXCLUSIVE"
                // and "economy" becomes "ECONOMY".
                val fareTypeUpper = fareRule.fareTypeName.toString().uppercase(Locale.ROOT)
                val fareTypeText = if (fareTypeUpper.contains("EXCLUSIVE", false)) {
                    "BUSINESS EXCLUSIVE"
                } else {
                    fareRule.fareTypeName?.uppercase(Locale.ROOT)
                }
                // When fareRule is null, valueView keeps its earlier text.
                this.valueView.setText(fareTypeText)
            }

            val seatRemaining = fareRule?.seatAvailablity
            if (seatRemaining != null) {
                val seatCount = seatRemaining.toInt()
                if (seatCount > 0) {
                    // For example, 1 uses the singular string in red, 3 uses the plural string in
                    // red, 5 uses the plural string in gray, and 0 or less hides the view.
                    val seatRemainingRes = if (seatCount == 1) {
                        R.string.booking_result_seat_remaining_count_one
                    } else {
                        R.string.booking_result_seat_remaining_count
                    }
                    this.actionView.setText(this.actionView.getContext().getString(seatRemainingRes, seatCount))
                    val seatRemainingColour = if (seatCount <= 3) R.color.color_red else R.color.color_gray_2
                    this.actionView.setTextColor(androidx.core.content.ContextCompat.getColor(this.actionView.getContext(), seatRemainingColour))
                    this.actionView.setVisibility(View.VISIBLE)
                } else {
                    this.actionView.setVisibility(View.GONE)
                }
            } else {
                this.actionView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Maps two layout ids to fixed slots. Slot 10 is the RecyclerView given to the base class;
     * slot 9 is not kept in a field.
     */
    companion object {
        val idToIndex: SparseIntArray

        init {
            idToIndex = SparseIntArray()
            idToIndex.put(R.id.card_fare_rule, 9)
            idToIndex.put(R.id.recycler_detail, 10)
        }
    }
}
