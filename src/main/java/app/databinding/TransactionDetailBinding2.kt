/*
 * Binds one TransactionHistoryItem to a transaction detail screen. setTransaction and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the item's fields once and writes formatted text into the
 * views. All views come from one array that mapBindings builds in the public constructor, where
 * sViewsWithIds gives fixed slots to views without bound values.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.util2.formatAmount
import app.util2.setMaskedText
import app.util2.setStatusTint
import app.util2.setStatusText
import app.util4.AppUtil
import com.prirezo.app.R
import com.prirezo.app.model.wallet.TransactionHistoryItem
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar

/**
 * Slots 14 to 24 of os are handed to the parent binding. A cast throws ClassCastException if the
 * layout's view in that slot has another type.
 */
class TransactionDetailBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View?, os: Array<Any?>) : TransactionDetailBinding(bindingComponent, root, os[22] as RelativeLayout, os[17] as TextView, os[21] as LinearLayout, os[19] as LinearLayout, os[15] as LinearLayout, os[20] as LinearLayout, os[16] as LinearLayout, os[18] as TextView, os[24] as BamBooToolbar, os[14] as View) {
    /**
     * Bit 0x1 marks a new transaction and bit 0x2 marks a full invalidation. The starting value -1
     * sets every bit, and the init block then replaces it with 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val typeLabel: TextView = os[1] as TextView
    val dateText: TextView = os[10] as TextView
    val referenceText: TextView = os[11] as TextView
    val descriptionText: TextView = os[12] as TextView
    val amountText2: TextView = os[13] as TextView
    val signedAmountText: TextView = os[2] as TextView
    val transactionIdText: TextView = os[3] as TextView
    val statusIcon: ImageView = os[4] as ImageView
    val statusText2: TextView = os[5] as TextView
    val createdAtText: TextView = os[6] as TextView
    val feeText: TextView = os[7] as TextView
    val paymentDetailsText: TextView = os[8] as TextView
    val shortBankNameText: TextView = os[9] as TextView

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 67 is accepted, and its value becomes the transaction. Any other id returns
     * false and changes nothing. A value that is neither null nor a TransactionHistoryItem throws
     * ClassCastException at the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        if (67 == variableId) {
            setTransaction(variable as TransactionHistoryItem?)
        } else {
            return false
        }
        return variableSet
    }

    /**
     * The bit is set inside the lock so a concurrent executeBindings, which reads and clears
     * mDirtyFlags, cannot lose it. requestRebind then schedules executeBindings.
     */
    override fun setTransaction(transaction_: TransactionHistoryItem?) {
        this.transaction = transaction_
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        (this).notifyPropertyChanged(67)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Copying and clearing the flags is one locked step, so a setter that runs during this
        // pass marks bits for the next pass instead of being wiped.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val transactionJavaLangObjectNull = transaction
        var transactionResourceNameJavaLangString: String? = null
        var transactionPaymentDetailsJavaLangString: String? = null
        var transactionCreatedAtJavaLangString: String? = null
        var transactionTransactionIdJavaLangString: String? = null
        var transactionShortNameBankJavaLangString: String? = null
        var transactionFeeJavaLangString: String? = null
        var transactionResourceNumberJavaLangString: String? = null
        var transactionAmountJavaLangString: String? = null
        var transactionTypeJavaLangString: String? = null
        var transactionStatusJavaLangString: String? = null
        // With a null transaction every string stays null. The views guarded by null checks below
        // then keep the text they showed before.
        if ((dirtyFlags and 0x3L) != 0L && transactionJavaLangObjectNull != null) {
            transactionResourceNameJavaLangString = transactionJavaLangObjectNull.resourceName
            transactionPaymentDetailsJavaLangString = transactionJavaLangObjectNull.paymentDetails
            transactionCreatedAtJavaLangString = transactionJavaLangObjectNull.createdAt
            transactionTransactionIdJavaLangString = transactionJavaLangObjectNull.transactionId
            transactionShortNameBankJavaLangString = transactionJavaLangObjectNull.shortNameBank
            transactionFeeJavaLangString = transactionJavaLangObjectNull.fee
            transactionResourceNumberJavaLangString = transactionJavaLangObjectNull.resourceNumber
            transactionAmountJavaLangString = transactionJavaLangObjectNull.amount
            transactionTypeJavaLangString = transactionJavaLangObjectNull.type
            transactionStatusJavaLangString = transactionJavaLangObjectNull.status
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Only the four listed type codes change typeLabel. Any other value, including null,
            // leaves its previous text.
            when (transactionTypeJavaLangString) {
                "FUND" -> typeLabel.setText(typeLabel.context.getString(R.string.history_transfer))
                "CASHOUT" -> typeLabel.setText(typeLabel.context.getString(R.string.history_withdraw))
                "RECEIVE" -> typeLabel.setText(typeLabel.context.getString(R.string.history_receive))
                "CASHIN" -> typeLabel.setText(typeLabel.context.getString(R.string.history_deposit))
            }
            // dateText is given the resource number through setMaskedText, while referenceText
            // shows the same number as is.
            dateText.setMaskedText(transactionResourceNumberJavaLangString)
            TextBindingAdapter.setText(referenceText, transactionResourceNumberJavaLangString)
            TextBindingAdapter.setText(descriptionText, transactionResourceNameJavaLangString)
            if (transactionAmountJavaLangString != null) {
                amountText2.setText(formatAmount(transactionAmountJavaLangString) + " VN\u0110")
            }
            if (transactionAmountJavaLangString != null) {
                // Shows amount plus fee with a sign. For amount "100000" and fee "1100" the total
                // is "101100", formatted with the same suffix and prefixed with "-" unless the
                // type is "CASHIN".
                var totalAmount: String = transactionAmountJavaLangString
                // If amount or fee does not parse as an Int, including values outside Int range,
                // the exception is swallowed and only the raw amount is formatted.
                try {
                    val amountValue = Integer.parseInt(transactionAmountJavaLangString)
                    if (transactionFeeJavaLangString != null) {
                        totalAmount = (amountValue + Integer.parseInt(transactionFeeJavaLangString)).toString()
                    }
                } catch (e: Exception) {
                    // Keeps the plain amount when the values are not numbers
                }
                val signedAmount = formatAmount(totalAmount) + " VN\u0110"
                signedAmountText.setText(if (transactionTypeJavaLangString == "CASHIN") "+$signedAmount" else "-$signedAmount")
            }
            if (transactionTransactionIdJavaLangString != null) {
                transactionIdText.setText(transactionIdText.context.getString(R.string.history_transaction_number) + " : " + transactionTransactionIdJavaLangString)
            }
            // The icon tint and the status text both come from the raw status string, and both run
            // even when it is null.
            statusIcon.setStatusTint(transactionStatusJavaLangString)
            statusText2.setStatusText(transactionStatusJavaLangString)
            if (transactionCreatedAtJavaLangString != null) {
                createdAtText.setText(AppUtil.reformatDateTime(transactionCreatedAtJavaLangString, "HH:mm dd/MM/yyyy"))
            }
            if (transactionFeeJavaLangString != null) {
                feeText.setText(formatAmount(transactionFeeJavaLangString) + " VN\u0110")
            }
            TextBindingAdapter.setText(paymentDetailsText, transactionPaymentDetailsJavaLangString)
            TextBindingAdapter.setText(shortBankNameText, transactionShortNameBankJavaLangString)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them in. The 0x3 mask in executeBindings
     * covers that bit, so the next pass rebinds every view from the current transaction.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): TransactionDetailBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transaction_history_detail, root, attachToRoot)
        /**
         * Maps layout view ids to fixed slots 14 to 24 in the array that mapBindings fills. These
         * views receive no bound values.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.underline, 14)
            sViewsWithIds!!.put(R.id.layout_content, 15)
            sViewsWithIds!!.put(R.id.layout_receiver_account_type, 16)
            sViewsWithIds!!.put(R.id.content_receiver_account_type, 17)
            sViewsWithIds!!.put(R.id.title_layout_2, 18)
            sViewsWithIds!!.put(R.id.layout_bank_deposit, 19)
            sViewsWithIds!!.put(R.id.layout_deposit_card_account, 20)
            sViewsWithIds!!.put(R.id.layout_account_wallet_receiver, 21)
            sViewsWithIds!!.put(R.id.btn_make_trans_again, 22)
            sViewsWithIds!!.put(R.id.layout_bottom, 23)
            sViewsWithIds!!.put(R.id.toolbar, 24)
        }
    }

    /**
     * Clears the tags of the root and the bound views and stores this binding on the root under
     * R.id.dataBinding. root!! throws if no root view is given.
     */
    init {
        (os[0] as RelativeLayout).tag = null
        typeLabel.tag = null
        dateText.tag = null
        referenceText.tag = null
        descriptionText.tag = null
        amountText2.tag = null
        signedAmountText.tag = null
        transactionIdText.tag = null
        statusIcon.tag = null
        statusText2.tag = null
        createdAtText.tag = null
        feeText.tag = null
        paymentDetailsText.tag = null
        shortBankNameText.tag = null
        root!!.setTag(R.id.dataBinding, this)
        invalidateAll()
    }



    /**
     * mapBindings walks the root view into a 25-slot array, slots 0 to 24, which the private
     * constructor casts into typed views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds))

}
