/*
 * Binds a passenger's baggage summary row. It sets an icon showing whether all chosen baggage is
 * bought, the passenger name and baggage description, the visibility of an extra-baggage layout,
 * and a title with the amount to pay. Five setVariable ids each store a value, set their bit in
 * mDirtyFlags and request a rebind. executeBindings clears the mask and runs three independent
 * blocks, each guarded by the bits of the inputs it reads. The appFeature string separates the
 * normal-booking flows from the others, changing both which baggage counts toward the total and
 * how the title is styled.
 */
package app.databinding2

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import app.baggage.BaggageTextFormatter
import com.prirezo.app.R
import com.prirezo.sdk.model.ancillary.getTotalAmount
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.isExtraBaggage
import app.support.AppUtils
import app.ancillary.setBaggageTextColor
import app.ancillary.setChevronStyle
import app.binding.adapter.setPassengerName

/**
 * Slot 0 is the root layout, 1 the icon, 2–4 the three text views and 5 the extra-baggage layout.
 */
class PassengerBaggageBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PassengerSummaryBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView,
    bindings[4] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView
) {
    // Bits: 1 passengerItem, 2 appFeature, 4 ticketNumber, 8 paxId, 0x10 paxAge, 0x20 all
    @JvmField
    var mDirtyFlags: Long

    /**
     * This field is declared here rather than in the superclass and is assigned from slot 5 in
     * init.
     */
    @JvmField
    val extraBaggageLayout: View

    /**
     * mapBindings fills a 6-slot array, with no included layouts and no id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null))

    /**
     * The mask starts with every bit set; invalidateAll then narrows it to 0x20 and requests the
     * first bind.
     */
    init {
        mDirtyFlags = -0x1
        imageView.setTag(null)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        extraBaggageLayout = bindings[5] as View
        extraBaggageLayout.setTag(null)
        titleView.setTag(null)
        valueView.setTag(null)
        detailView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable ids: 67 passengerItem (bit 1), 6 appFeature (2), 81 paxNumber (4), 21 paxId (8) and
     * 97 paxAge (0x10). The two ids read through safeUnbox store 0 for null, and unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (67 == variableId) {
            passengerItem = variable as PassengerItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (6 == variableId) {
            appFeature = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(6)
            requestRebind()
        } else if (81 == variableId) {
            paxNumber = safeUnbox(variable as Int?)
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(81)
            requestRebind()
        } else if (21 == variableId) {
            paxId = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(21)
            requestRebind()
        } else if (97 == variableId) {
            paxAge = safeUnbox(variable as Int?)
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(97)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val passengerItem = this.passengerItem
        val appFeature = this.appFeature
        val ticketNumber: Int = this.paxNumber
        val paxId = this.paxId
        val paxAge: Int = this.paxAge
        // This first block depends only on passengerItem. The icon is ic_baggage when the chosen
        // list exists and every entry is bought; an empty list counts as all bought. Otherwise it
        // is ic_ancillary_check, including when the item or the list is null.
        if ((dirtyFlags and 0x21L) != 0L) {
            passengerItem?.listBaggagePassengerChosen?.let { chosenBaggages ->
                if (chosenBaggages.all { it.isBought }) {
                    imageView.setImageResource(R.drawable.ic_baggage)
                } else {
                    imageView.setImageResource(R.drawable.ic_ancillary_check)
                }
            } ?: imageView.setImageResource(R.drawable.ic_ancillary_check)
            valueView.setBaggageTextColor(passengerItem)
            valueView.setPassengerName(passengerItem, null, null, null)
            // The detail text is set only for a non-null item, so a null item leaves the previous
            // text. baggageSystem falls back to 0 when the list is null or empty.
            if (passengerItem != null) {
                val chosenBaggages = passengerItem.listBaggagePassengerChosen
                val baggageSystem =
                    passengerItem.listBaggagePassengerChosen?.firstOrNull()?.baggageSystem ?: 0
                val context: Context = detailView.context
                detailView.setText(BaggageTextFormatter.format(chosenBaggages, baggageSystem, context, ", "))
            }
            detailView.setBaggageTextColor(passengerItem)
        }
        // Block 2 (0x36: appFeature, paxNumber, paxAge, all) sets the extra-baggage layout. In the
        // two normal-booking features it is always GONE; a null appFeature takes the other branch.
        // There it shows for every position except the last: with paxAge 3, positions 0 and 1 show
        // and 2 hides, and position 0 with paxAge 1 hides.
        if ((dirtyFlags and 0x36L) != 0L) {
            val position: Int? = ticketNumber
            val count: Int? = paxAge
            if (appFeature != "NORMAL_BOOKING" && appFeature != "NORMAL_BOOKING_BBC") {
                val visible = if (position != null && count != null && (position != 0 || count != 1)) {
                    val lastIndex = count - 1
                    position != lastIndex || position <= 0
                } else {
                    false
                }
                extraBaggageLayout.setVisibility(if (visible) View.VISIBLE else View.GONE)
            } else {
                extraBaggageLayout.setVisibility(View.GONE)
            }
        }
        // Block 3 (0x2b: passengerItem, appFeature, paxId, all) sets the title. It runs only when
        // the item and its chosen list are non-null and the item counts as extra baggage;
        // otherwise the title keeps its previous text and color.
        if ((dirtyFlags and 0x2bL) != 0L) {
            if (passengerItem != null) {
                val chosenBaggages = passengerItem.listBaggagePassengerChosen
                if (chosenBaggages != null) {
                    val firstBaggage = chosenBaggages.firstOrNull()
                    val baggageSystem = firstBaggage?.baggageSystem ?: 0
                    if (passengerItem.isExtraBaggage()) {
                        var currency = ""
                        // With baggageSystem 1, all chosen entries are summed. In normal-booking
                        // features every entry's amount counts, while elsewhere bought entries add
                        // 0. For example, entries of 20.0 (bought) and 15.0 (not bought) total
                        // 35.0 under normal booking but 15.0 under manage booking.
                        if (baggageSystem == 1) {
                            var total = 0.0
                            for (baggage in chosenBaggages) {
                                total += if (listOf("NORMAL_BOOKING", "NORMAL_BOOKING_BBC").contains(appFeature)) {
                                    baggage.getTotalAmount()
                                } else if (baggage.isBought) {
                                    0.0
                                } else {
                                    baggage.getTotalAmount()
                                }
                            }
                            // The currency comes from the first entry with a non-empty code,
                            // falling back to the currency_unit string when none has one.
                            val currencyItem = chosenBaggages.firstOrNull { !it.currencyCode.isNullOrEmpty() }
                            val currencyCode = currencyItem?.currencyCode
                            if (currencyCode != null) {
                                currency = currencyCode
                            }
                            if (currency.isBlank()) {
                                currency = titleView.context.getString(R.string.currency_unit)
                            }
                            // In the manage-booking and check-in flows there are three cases: if
                            // everything is bought, the bought title shows in gray; if nothing is
                            // editable, the amount shows with no chevron; otherwise the chevron
                            // and amount show. The return ends executeBindings, so any block added
                            // after this one would be skipped whenever baggageSystem is 1.
                            if (appFeature == "MANAGE_BOOKING_ANCILLARY" || appFeature == "CHECK_IN_ANCILLARY") {
                                val text: String
                                if (chosenBaggages.all { it.isBought }) {
                                    titleView.setTextColor(titleView.context.getColor(R.color.color_grayScale_300))
                                    text = titleView.context.getString(R.string.lounge_bought_title)
                                } else if (chosenBaggages.none { it.canEdit }) {
                                    text = titleView.context.getString(
                                        R.string.ancillary_amount_plus,
                                        AppUtils.formatAmount(total, paxId),
                                        currency
                                    )
                                } else {
                                    titleView.setChevronStyle()
                                    text = titleView.context.getString(
                                        R.string.ancillary_amount_plus,
                                        AppUtils.formatAmount(total, paxId),
                                        currency
                                    )
                                }
                                titleView.setText(text)
                                return
                            }
                            // All other features always show the chevron and the amount.
                            titleView.setChevronStyle()
                            titleView.setText(
                                titleView.context.getString(
                                    R.string.ancillary_amount_plus,
                                    AppUtils.formatAmount(total, paxId),
                                    currency
                                )
                            )
                            return
                        }
                        // Any other baggageSystem, including the 0 fallback for an empty list,
                        // uses only the first entry's amount and currency, and that entry may be
                        // null here.
                        val baggage = chosenBaggages.firstOrNull()
                        val totalAmount = baggage.getTotalAmount()
                        val currencyCode = baggage?.currencyCode
                        if (currencyCode != null) {
                            currency = currencyCode
                        }
                        if (currency.isBlank()) {
                            currency = titleView.context.getString(R.string.currency_unit)
                        }
                        // This applies the same three-way styling as above, judged on the first
                        // entry alone: bought is checked before canEdit, and canEdit adds the
                        // chevron.
                        if (appFeature == "MANAGE_BOOKING_ANCILLARY" || appFeature == "CHECK_IN_ANCILLARY") {
                            val text: String
                            if (baggage != null && baggage.isBought) {
                                titleView.setTextColor(titleView.context.getColor(R.color.color_grayScale_300))
                                text = titleView.context.getString(R.string.lounge_bought_title)
                            } else if (baggage != null && baggage.canEdit) {
                                titleView.setChevronStyle()
                                text = titleView.context.getString(
                                    R.string.ancillary_amount_plus,
                                    AppUtils.formatAmount(totalAmount, paxId),
                                    currency
                                )
                            } else {
                                text = titleView.context.getString(
                                    R.string.ancillary_amount_plus,
                                    AppUtils.formatAmount(totalAmount, paxId),
                                    currency
                                )
                            }
                            titleView.setText(text)
                        } else {
                            titleView.setChevronStyle()
                            titleView.setText(
                                titleView.context.getString(
                                    R.string.ancillary_amount_plus,
                                    AppUtils.formatAmount(totalAmount, paxId),
                                    currency
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only this binding's own mask is checked, since it has no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 0x20 is part of all three masks in executeBindings, so the next pass rebinds every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

}
