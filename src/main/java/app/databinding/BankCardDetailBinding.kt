/*
 * Shows one linked bank card, taken from a single BankCardItem, as a set of card views plus a
 * details form. setBankCard stores the item, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings treats either bit the same way: it copies six fields out of the
 * item and writes every view at once. Several fields land in two views: the holder name in
 * textView8 and textView6, the expiry in textViewY and textView4, and the card number raw in
 * textView7 and regrouped in fours in chargeBank. A null item clears every text and passes null to
 * both image loads.
 */
package app.databinding

import app.util2.loadRemote
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.tasks.loadImageUrl
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BankCardDetailBinding: BankCardFormBinding2 {

    /**
     * Starts at -1 so a pending bind is reported before invalidateAll first runs.
     */
    @JvmField
    var mDirtyFlags:Long = -1L

    @JvmField
    val mboundView1: ImageView
    @JvmField
    val mboundView3: ImageView


    companion object {
        /**
         * Inflates the card detail layout through DataBindingUtil, which builds this binding for
         * it.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): BankCardDetailBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_input_info_card_detail, root, attachToRoot)
        @JvmField
        val VIEW_IDS:SparseIntArray = SparseIntArray()
        init {
            // These ids fill slots 10 to 16 of the 17-slot array; the other slots are found by the
            // tags cleared in the constructor.
            VIEW_IDS.put(com.prirezo.app.R.id.relative_bank, 10)
            VIEW_IDS.put(com.prirezo.app.R.id.linear_info_atm, 11)

            VIEW_IDS.put(com.prirezo.app.R.id.input_date, 12)
            VIEW_IDS.put(com.prirezo.app.R.id.relative_notice, 13)
            VIEW_IDS.put(com.prirezo.app.R.id.btn_continue, 14)
            VIEW_IDS.put(com.prirezo.app.R.id.progress, 15)
            VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 16)

        }
    }
    /**
     * No observable fields are watched, so only setBankCard triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int):Boolean {
        return false
    }
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS))
    /**
     * Slots are handed to the parent in its own parameter order, not by index: 14 is the continue
     * button, 12 the date input layout, 15 the progress bar and 16 the toolbar.
     */
    private constructor(bindingComponent:DataBindingComponent?, root: View, bindings:Array<Any?>):super(bindingComponent, root, bindings[14] as RelativeLayout, bindings[8] as TextInputEditText, bindings[7] as TextInputEditText, bindings[12] as TextInputLayout, bindings[9] as TextInputEditText, bindings[15] as ProgressBar, bindings[16] as BamBooToolbar, bindings[2] as TextView, bindings[4] as TextView, bindings[6] as TextView, bindings[5] as TextView
    ) {
        this.textView8.setTag(null)
        this.textView7.setTag(null)

        this.textViewY.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        // The two image views are kept here rather than in the parent: slot 1 shows the bank
        // background and slot 3 the bank icon.
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.amountBank.setTag(null)
        this.chargeBank.setTag(null)
        this.textView4.setTag(null)
        this.textView6.setTag(null)

        // Registers the binding on the root and schedules the first full bind.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()

    }
    override fun invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask that executeBindings checks, so it rebinds
                // everything.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    override fun hasPendingBindings():Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Only id 67 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        var variableSet = true
            when (variableId) {
                67 -> {
                    setBankCard(variable as BankCardItem?)
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setBankCard(bankCard:BankCardItem?) {
        this.bankCard = bankCard
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun executeBindings() {
        var shortNameBank:String? = null
        var backgroundBank:String? = null
        var limit:String? = null
        var iconBank:String? = null
        var expiryCard:String? = null
        var nameHolder:String? = null
        var dirtyFlags = 0L
        // Flags are read and zeroed together so a setBankCard call made during the bind sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val bankCard = bankCard

        if ((dirtyFlags and 0x3L)!=0L) {
                // With no card, every local stays null, so the writes below clear each view.
                if (bankCard != null) {
                    shortNameBank = bankCard.shortName
                    backgroundBank = bankCard.bankBackground
                    // The card number goes into limit, which feeds both textView7 and the grouped
                    // text in chargeBank.
                    limit = bankCard.numberCard
                    iconBank = bankCard.bankIcon
                    expiryCard = bankCard.expirationDate
                    nameHolder = bankCard.cardNameHolder
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView8, nameHolder)
            TextViewBindingAdapter.setText(this.textView7, limit)

            TextViewBindingAdapter.setText(this.textViewY, expiryCard)
            this.mboundView1.loadRemote(backgroundBank)
            this.mboundView3.loadRemote(iconBank)
            TextViewBindingAdapter.setText(this.amountBank, shortNameBank)

            // The number is regrouped only when present. A null number clears limitText.
            if (limit != null) {
                // card number shown in groups of four characters
                var limitCard = ""
                // An empty number gives last -1, so the loop does not run and chargeBank gets an
                // empty string.
                val last = limit.length - 1
                for (index in 0..last) {
                    limitCard += limit[index]
                    // Three spaces go after every fourth character but never after the last. For
                    // example, 1234567890123456 breaks after indexes 3, 7 and 11 but not 15,
                    // giving 1234   5678   9012   3456.
                    if (index != 0 && index != last && (index + 1) % 4 == 0) {
                        limitCard += "   "
                    }
                }
                this.chargeBank.setText(limitCard)
            } else {
                // A null number goes through the adapter, which leaves chargeBank empty like the
                // other views.
                TextViewBindingAdapter.setText(this.chargeBank, null)
            }
            // The form fields repeat values already written to textViewY and textView8.
            TextViewBindingAdapter.setText(this.textView4, expiryCard)
            TextViewBindingAdapter.setText(this.textView6, nameHolder)


        }
    }

}
