/*
 * Binds one passenger row of a lounge selection list. A PassengerItem, an index and a title come
 * in through setVariable or the typed setters. Each setter ORs a bit into mDirtyFlags and requests
 * a rebind: 0x1 for the passenger, 0x2 for the title, 0x8 for the index and 0x10 for a full
 * refresh. executeBindings later copies and clears those bits under the object lock. It then
 * derives the lounge flags (can buy, selected, selected-not-paid, bought, infant) and turns them
 * into check state, visibilities, text colours and the price line.
 */
package app.databinding2

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.adapter.setBelongToText
import app.binding.adapter.setPassengerDescription
import app.binding.adapter.setPassengerName
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.getTotalAmount
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.canBuyLounge
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelected
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import com.prirezo.sdk.model.pnr.isPassengerInfant
import app.support.AppUtils.formatAmount
import ancillary2.SelectionStatus

class LoungeSelectionBindingImpl : PassengerBinding3 {
    @JvmField
    var mDirtyFlags: Long = -1

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps the barrier's view id to binding slot 9 so mapBindings can find it. The
            // constructor casts that slot but keeps no reference to it.
            sViewsWithIds.put(R.id.barrier_lounge, 9)
        }
    }

    /**
     * Collects the layout's 10 view slots from root. Slots 1 to 8 go to the superclass in the
     * order the super call lists them, slot 0 is the root ConstraintLayout and slot 9 is the
     * barrier.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        :super(bindingComponent, root
            , bindings[6] as AppCompatCheckBox
            , bindings[4] as AppCompatTextView
            , bindings[7] as AppCompatTextView
            , bindings[5] as AppCompatTextView
            , bindings[2] as AppCompatTextView
            , bindings[3] as AppCompatTextView
            , bindings[1] as AppCompatTextView
            , bindings[8] as View) {
        bindings[9] as Barrier
        // Tags are cleared on each bound view, then root is tagged with this binding under
        // R.id.dataBinding so the binding can be looked up from its root view. invalidateAll comes
        // last and schedules the first full bind.
        checkBox.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        ageText.tag = null
        nameText.tag = null
        seatText.tag = null
        typeText.tag = null
        numberText.tag = null
        statusText.tag = null
        divider.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, because 0x10 alone makes
            // executeBindings take every branch.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Returns true only for the four ids handled here; any other id returns false to the
        // caller.
        when (variableId) {
            67 -> {
                setPassenger(value as PassengerItem?)
            }
            6 -> {
                setTitle(value as String?)
            }
            81 -> {
                setPosition(value as Int)
            }
            21 -> {
                setIndex(value as Int?)
            }
            else -> return false
        }
        return true
    }

    fun setPassenger(passenger: PassengerItem?) {
        // Bit 0x1 drives both the restyling branches and the amount text in executeBindings.
        this.passenger = passenger
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        // The title is not stored here; bit 0x2 only makes executeBindings rewrite the amount
        // text, without restyling the row.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        requestRebind()
    }

    override fun setIndex(age: Int?) {
        index = age
        synchronized(this) {
            // Bit 0x8 re-runs only the amount text, where index is passed to formatAmount as its
            // second argument.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(21)
        requestRebind()
    }

    override fun setPosition(position: Int) {
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false
    }

    protected override fun executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter called while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val passenger = passenger
        val age = index
        var passengerLoungePosition: Int? = null
        var passengerPaxType: String? = null
        var passengerLoungeSelectedNotPaid = false
        var passengerCanBuyLounge = false
        var passengerLoungeSelected = false
        var uiLoungeUncheckedColorStatusUiLoungeCheckedColorStatus = 0
        var uiLoungeDisableColorAgeUiLoungeEnableColorAge = 0
        var uiLoungeDisableColorSeatUiLoungeEnableColorSeatInt0 = 0
        var uiLoungeSelectedCheckboxNameAndAmountViewTypeViewUiLoungeDisplayAmount = 0
        var uiLoungeDisableColorSeatUiLoungeEnableColorSeat = 0
        var uiLoungeInfantSeatInfantSeatViewInt8 = 0
        // Dirty bits above 0x10 only record which branches have been evaluated in this pass
        if (dirtyFlags and 0x1bL != 0L && dirtyFlags and 0x11L != 0L) {
            if (passenger != null) {
                passengerLoungePosition = passenger.loungePosition
                passengerPaxType = passenger.paxType
            }
            passengerLoungeSelectedNotPaid = passenger?.isLoungeSelectedNotPaid() == true
            passengerCanBuyLounge = passenger?.canBuyLounge() == true
            val passengerInfant = passenger?.isPassengerInfant() == true
            passengerLoungeSelected = passenger?.isLoungeSelected() == true

            // These extra bits record which outcome was chosen. Later steps test 0x8000000 (not
            // 'selected not paid') and 0x800 (neither selected nor 'selected not paid') to decide
            // whether isLoungeBought is called at all.
            dirtyFlags = dirtyFlags or (if (passengerLoungeSelectedNotPaid) 0x10000000L else 0x8000000L)
            dirtyFlags = dirtyFlags or (if (passengerCanBuyLounge) (0x100L or 0x4000L or 0x400000L or 0x1000000L or 0x100000000L) else (0x80L or 0x2000L or 0x200000L or 0x800000L or 0x80000000L))
            dirtyFlags = dirtyFlags or (if (passengerInfant) 0x40000000L else 0x20000000L)
            dirtyFlags = dirtyFlags or (if (passengerLoungeSelected) 0x40000L else 0x20000L)

            // Each colour pair switches only on canBuyLounge: the enabled colours when the lounge
            // can be bought, grey tones otherwise.
            uiLoungeUncheckedColorStatusUiLoungeCheckedColorStatus = if (passengerCanBuyLounge) ViewDataBinding.getColorFromResource(statusText, R.color.color_text) else ViewDataBinding.getColorFromResource(statusText, R.color.color_grayScale_300)
            uiLoungeDisableColorAgeUiLoungeEnableColorAge = if (passengerCanBuyLounge) ViewDataBinding.getColorFromResource(ageText, R.color.color_primary_navy_500) else ViewDataBinding.getColorFromResource(ageText, R.color.color_grayScale_300)
            uiLoungeDisableColorSeatUiLoungeEnableColorSeatInt0 = ViewDataBinding.getColorFromResource(numberText, if (passengerCanBuyLounge) R.color.color_grayScale_400 else R.color.color_grayScale_200)
            uiLoungeSelectedCheckboxNameAndAmountViewTypeViewUiLoungeDisplayAmount = ViewDataBinding.getColorFromResource(divider, if (passengerCanBuyLounge) R.color.color_grayScale_100 else R.color.color_grayScale_50)
            uiLoungeDisableColorSeatUiLoungeEnableColorSeat = if (passengerCanBuyLounge) ViewDataBinding.getColorFromResource(seatText, R.color.color_primary_navy_500) else ViewDataBinding.getColorFromResource(seatText, R.color.color_grayScale_300)
            // The seat text is VISIBLE (0) only for infants and GONE (8) for every other
            // passenger.
            uiLoungeInfantSeatInfantSeatViewInt8 = if (passengerInfant) 0 else 8
        }

        var loungeSelectedOrNotPaid = false
        if (dirtyFlags and 0x11L != 0L) {
            loungeSelectedOrNotPaid = passengerLoungeSelected || passengerLoungeSelectedNotPaid
            dirtyFlags = dirtyFlags or (if (loungeSelectedOrNotPaid) 0x1000L else 0x800L)
        }

        // isLoungeBought is asked only when the passenger is not 'selected not paid'. In that
        // other case the OR below is already true, so skipping the call does not change
        // loungeNotPaidOrBought.
        var uiLoungeLoungeBought = if (dirtyFlags and 0x8000000L != 0L) passenger?.isLoungeBought() == true else false

        var loungeNotPaidOrBought = false
        var uiLoungeSelectedCheckboxNameAndAmountViewTypeViewInt8 = 0
        if (dirtyFlags and 0x11L != 0L) {
            loungeNotPaidOrBought = passengerLoungeSelectedNotPaid || uiLoungeLoungeBought
            dirtyFlags = dirtyFlags or (if (loungeNotPaidOrBought) (0x400L or 0x4000000L) else (0x200L or 0x2000000L))
            // The checkbox is GONE once the lounge is awaiting payment or bought, and VISIBLE
            // otherwise.
            uiLoungeSelectedCheckboxNameAndAmountViewTypeViewInt8 = if (loungeNotPaidOrBought) 8 else 0
        }

        var typeTextVisibility = 0
        if (dirtyFlags and 0x11L != 0L) {
            // Example: canBuyLounge true and isLoungeSelectedNotPaid true give showLoungeType
            // true, so the type text is VISIBLE. The same passenger with canBuyLounge false has it
            // hidden.
            val showLoungeType = loungeNotPaidOrBought && passengerCanBuyLounge
            dirtyFlags = dirtyFlags or (if (showLoungeType) 0x10000L else 0x8000L)
            typeTextVisibility = if (showLoungeType) 0 else 8
        }

        // Bit 0x800 means neither selected nor 'selected not paid'. Only then does the bought
        // check decide the name/number swap, because otherwise the next block forces it to true.
        if (dirtyFlags and 0x800L != 0L) {
            uiLoungeLoungeBought = passenger?.isLoungeBought() == true
        }

        var nameTextVisibility = 0
        var numberTextVisibility = 0
        if (dirtyFlags and 0x11L != 0L) {
            // The result is that nameText (the price line) is VISIBLE and numberText INVISIBLE
            // when the lounge is selected, awaiting payment or bought, and the reverse otherwise.
            // INVISIBLE (4) keeps both views' space in the layout.
            if (loungeSelectedOrNotPaid) {
                uiLoungeLoungeBought = true
            }
            dirtyFlags = dirtyFlags or (if (uiLoungeLoungeBought) (0x40L or 0x100000L) else (0x20L or 0x80000L))
            nameTextVisibility = if (uiLoungeLoungeBought) 0 else 4
            numberTextVisibility = if (uiLoungeLoungeBought) 4 else 0
        }

        if (dirtyFlags and 0x11L != 0L) {
            // Every view write below happens only for a passenger change or a full refresh, so a
            // title or index change alone leaves these views as they were.
            CompoundButtonBindingAdapter.setChecked(checkBox, passengerLoungeSelected)
            checkBox.isEnabled = passengerCanBuyLounge
            checkBox.visibility = uiLoungeSelectedCheckboxNameAndAmountViewTypeViewInt8
            nameText.visibility = nameTextVisibility

            // With a null passenger the type text keeps whatever it showed before. Otherwise only
            // IS_BOUGHT yields a title, and every other lounge type clears the text.
            if (passenger != null) {
                typeText.text = when (passenger.loungeItem?.loungeType) {
                    SelectionStatus.IS_BOUGHT -> typeText.context.getString(R.string.lounge_bought_title)
                    else -> ""
                }
            }
            typeText.visibility = typeTextVisibility
            numberText.setTextColor(uiLoungeDisableColorSeatUiLoungeEnableColorSeatInt0)
            numberText.visibility = numberTextVisibility
            ageText.setTextColor(uiLoungeDisableColorAgeUiLoungeEnableColorAge)
            ageText.setPassengerName(passenger, null, null, true)
            seatText.setBelongToText(passenger)
            seatText.setTextColor(uiLoungeDisableColorSeatUiLoungeEnableColorSeat)
            seatText.visibility = uiLoungeInfantSeatInfantSeatViewInt8
            statusText.setTextColor(uiLoungeUncheckedColorStatusUiLoungeCheckedColorStatus)
            statusText.setPassengerDescription(passengerPaxType, passengerLoungePosition)
            // A new ColorDrawable is built on each pass from the divider colour chosen above.
            divider.background = ColorDrawable(uiLoungeSelectedCheckboxNameAndAmountViewTypeViewUiLoungeDisplayAmount)
        }
        // Runs for the passenger, title, index or full-refresh bit. With a null passenger the
        // price text is left unchanged.
        if (dirtyFlags and 0x1bL != 0L) {
            if (passenger != null) {
                // Falls back to the currency_unit string when the lounge item, its fee information
                // or its currency code is null.
                val currencyCode = passenger.loungeItem?.feeInformation?.currencyCode
                    ?: nameText.context.getString(R.string.currency_unit)
                // Infants are not charged for the lounge
                val amount = if (passenger.isPassengerInfant()) "0" else formatAmount((passenger.loungeItem?.feeInformation).getTotalAmount(), age)
                nameText.text = nameText.context.getString(R.string.ancillary_amount_plus, amount, currencyCode)
            }
        }
    }
}
