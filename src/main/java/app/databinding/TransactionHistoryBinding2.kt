/*
 * Binds one transaction history row: a type label built from the kind, bank and account, a
 * formatted date, a status icon and text, and a signed amount. setTransaction sets bit 0x1 and
 * setHandler bit 0x2, each followed by a rebind request; invalidateAll sets 0x4. executeBindings
 * copies six fields from the transaction under mask 0x5 and attaches the row's click listener only
 * on a full 0x4 bind. A tap goes from that listener into onItemClick, which looks up the handler
 * and transaction current at that moment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import app.ui.listener.ItemClickListener
import app.util4.AppUtil
import app.util2.formatAmount
import app.util2.maskCardNumber
import app.util2.setStatusText
import app.util2.setStatusTint
import app.wallet.history2.TransactionHistoryItemListener
import com.prirezo.app.R
import com.prirezo.app.model.wallet.TransactionHistoryItem

class TransactionHistoryBinding2: TransactionHistoryBinding, ItemClickListener.ItemClickCallback {

    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll.
     */
    @JvmField
    var mDirtyFlags:Long = -1L

    @JvmField
    val mboundView0: LinearLayoutCompat
    @JvmField
    val textType: TextView
    @JvmField
    val textDate: TextView
    @JvmField
    val imageStatus: ImageView
    @JvmField
    val textStatus: TextView
    @JvmField
    val textAmount: TextView
    /**
     * Built with source id 1 and this binding as its callback, so a tap on the row calls
     * onItemClick.
     */
    @JvmField
    val mCallback1:ItemClickListener


    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): TransactionHistoryBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transaction_history_item, root, attachToRoot)
        @JvmField
        val VIEW_IDS:SparseIntArray = SparseIntArray()
        init {
            // The underline view is slot 6 of seven and is handed to the parent; slots 0 to 5
            // become this binding's own fields.
            VIEW_IDS.put(com.prirezo.app.R.id.underline, 6)
        }
    }
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int):Boolean {
        return false
    }
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS))
    private constructor(bindingComponent:DataBindingComponent?, root: View, bindings:Array<Any?>):super(bindingComponent, root, bindings[6] as View
    ) {
        this.mboundView0 = bindings[0] as LinearLayoutCompat
        this.mboundView0.setTag(null)
        this.textType = bindings[1] as TextView
        this.textType.setTag(null)
        this.textDate = bindings[2] as TextView
        this.textDate.setTag(null)
        this.imageStatus = bindings[3] as ImageView
        this.imageStatus.setTag(null)
        this.textStatus = bindings[4] as TextView
        this.textStatus.setTag(null)
        this.textAmount = bindings[5] as TextView
        this.textAmount.setTag(null)

        root.setTag(R.id.dataBinding, this)
        // Created before invalidateAll so the field is already set when the first full bind
        // attaches it to mboundView0.
        this.mCallback1 = ItemClickListener(this, 1)
        invalidateAll()

    }
    override fun invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which is in both masks executeBindings uses, so the row is fully
                // rebound and the listener attached.
                mDirtyFlags = 0x4L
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
     * Id 67 sets the transaction and id 70 the handler; any other id returns false.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        var variableSet = true
            when (variableId) {
                67 -> {
                    setTransaction(variable as TransactionHistoryItem?)
                }
                70 -> {
                    setHandler(variable as TransactionHistoryItemListener?)
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setTransaction(transaction:TransactionHistoryItem?) {
        this.transaction = transaction
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun setHandler(handler:TransactionHistoryItemListener?) {
        this.handler = handler
        synchronized(this) {
            // The handler bit is in no mask in executeBindings, so setting a handler rebinds no
            // view. The tap callback reads handler when it fires.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }
    override fun executeBindings() {
        var bankShortName:String? = null
        var accountNumber:String? = null
        var amount:String? = null
        var completedAt:String? = null
        var type:String? = null
        var status:String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val transaction = transaction

        if ((dirtyFlags and 0x5L)!=0L) {
                // With a null transaction all six locals stay null: the label becomes empty, the
                // date is cleared and the status helpers receive null.
                if (transaction != null) {
                    bankShortName = transaction.shortNameBank
                    accountNumber = transaction.resourceNumber
                    amount = transaction.amount
                    completedAt = transaction.createdAt
                    type = transaction.type
                    status = transaction.status
                }
        }
        if ((dirtyFlags and 0x4L)!=0L) {
            this.mboundView0.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x5L)!=0L) {
            var typeStr=""
            if (type!=null){
                // Only these four kinds add a label. Any other type, or a null one, leaves typeStr
                // empty, so the text starts with the space before the bank name.
                when(type){
                    "FUND" -> typeStr+=this.textType.getContext().getString(R.string.history_transfer_from)
                    "CASHOUT" -> typeStr+=this.textType.getContext().getString(R.string.history_withdraw_from)
                    "RECEIVE" -> typeStr+=this.textType.getContext().getString(R.string.history_receive_from)
                    "CASHIN" -> typeStr+=this.textType.getContext().getString(R.string.history_deposit_from)
                }
            }

            if(bankShortName!=null){
                typeStr += " $bankShortName"
            }
            if(accountNumber!=null){
                // The account number is shortened by maskCardNumber, called with 4, before it is
                // appended.
                typeStr += " ${accountNumber.maskCardNumber(4)}"
            }
            // Example: type FUND with bank ABC gives the transfer-from string, a space, ABC, a
            // space and the masked account.
            this.textType.setText(typeStr)
            // A null time clears the date view.
            if (completedAt != null) {
                // The stored time is reformatted to hour and minute followed by day, month and
                // year.
                this.textDate.setText(AppUtil.reformatDateTime(completedAt, "HH:mm dd/MM/yyyy"))
            } else {
                this.textDate.setText(null)
            }
            // Both helpers receive the raw status, which may be null.
            imageStatus.setStatusTint(status)
            this.textStatus.setStatusText(status)
            // A null amount skips the write, so textAmount keeps whatever text it had from an
            // earlier bind.
            if (amount != null) {
                val amountStr = formatAmount(amount) + " VN\u0110"
                // Every type except CASHIN gets a leading minus, and so does a null type. For
                // example, amount 50000 of type CASHOUT shows a minus sign before the formatted
                // amount and the currency suffix.
                this.textAmount.setText(if(type!="CASHIN"){"-${amountStr}"}else{amountStr})
            }
        }
    }
    override fun onItemClick(callbackArg_0:View?, sourceId:Int) {
        // Both values are read at tap time, so a handler or transaction set after binding is the
        // one used.
        val transactionHandler = transaction
        val handler = handler
        if ((handler) != null) {
            // The transaction passed on may be null; with no handler set, the tap does nothing.
            handler.onItemSelected(transactionHandler)
        }
    }

}
