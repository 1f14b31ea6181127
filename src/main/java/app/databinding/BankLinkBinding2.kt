/*
 * Shows a linked card's summary from one BankCardItem: the bank logo, the holder name, the masked
 * number and the link date. setItem stores the item, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings redraws all four views when either bit is set. The
 * add and cancel buttons and the toolbar are only located here and handed to the parent; nothing
 * in this binding writes to them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.support.AppUtils
import app.util2.loadRemote
import app.util2.setMaskedText
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar

class BankLinkBinding2: BankCardBinding4 {

    /**
     * Starts at -1 so a bind counts as pending until invalidateAll first assigns 0x2.
     */
    @JvmField
    var mDirtyFlags:Long = -1L

    @JvmField
    val textCardHolder: TextView
    @JvmField
    val textCardNumber: TextView
    @JvmField
    val textDate: TextView


    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): BankLinkBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_link_wallet_show_info_card, root, attachToRoot)
        @JvmField
        val VIEW_IDS:SparseIntArray = SparseIntArray()
        init {
            // Slots 5 to 7 of the eight-slot array are found by id; slots 0 to 4 are found by the
            // tags cleared in the constructor.
            VIEW_IDS.put(com.prirezo.app.R.id.btn_add_link, 5)
            VIEW_IDS.put(com.prirezo.app.R.id.btn_cancel_link, 6)
            VIEW_IDS.put(com.prirezo.app.R.id.toolbar, 7)
        }
    }
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int):Boolean {
        return false
    }
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS))
    /**
     * The parent receives the two buttons, the logo image at slot 1 and the toolbar; the three
     * text views stay as fields here.
     */
    private constructor(bindingComponent:DataBindingComponent?, root: View, bindings:Array<Any?>):super(bindingComponent, root, bindings[5] as RelativeLayout, bindings[6] as RelativeLayout, bindings[1] as ImageView, bindings[7] as BamBooToolbar
    ) {
        this.iconView.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        this.textCardHolder = bindings[2] as TextView
        this.textCardHolder.setTag(null)
        this.textCardNumber = bindings[3] as TextView
        this.textCardNumber.setTag(null)
        this.textDate = bindings[4] as TextView
        this.textDate.setTag(null)

        root.setTag(R.id.dataBinding, this)
        // Registers the binding on its root and schedules the first full bind.
        invalidateAll()

    }
    override fun invalidateAll() {
        synchronized(this) {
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
     * Only id 67 maps to setItem; any other id returns false.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        var variableSet = true
            when (variableId) {
                67 -> {
                    setItem(variable as BankCardItem?)
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setItem(item:BankCardItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun executeBindings() {
        var numberCard:String? = null
        var dateLink:String? = null
        var cardNameHolder:String? = null
        var logoUrl:String? = null
        var dirtyFlags = 0L
        // Taking and zeroing the flags under one lock lets a setItem call made mid-bind mark a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = item

        if ((dirtyFlags and 0x3L)!=0L) {
                // A null item leaves all four locals null, so every view below is handed null.
                if (item != null) {
                    numberCard = item.numberCard
                    dateLink = item.dateLink
                    cardNameHolder = item.cardNameHolder
                    logoUrl = item.bankIcon
                }
        }
        if ((dirtyFlags and 0x3L)!=0L) {
            this.iconView.loadRemote(logoUrl)
            TextBindingAdapter.setText(this.textCardHolder, cardNameHolder)
            // The number is passed raw, and setMaskedText decides how it is hidden.
            this.textCardNumber.setMaskedText(numberCard)
            // A null link date clears textDate. Otherwise formatIsoDate
            // decides the shown form.
            if (dateLink != null) {
                this.textDate.setText(AppUtils.formatIsoDate(dateLink))
            } else {
                this.textDate.setText(null)
            }
        }
    }

}
