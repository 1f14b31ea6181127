/*
 * Shows a read-only screen of customer details taken from a GarveTixItem, with its two dates
 * reformatted to dd/MM/yyyy. setItem() sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll() sets the first-pass bit 0x2. executeBindings() takes and clears the flags under
 * the lock. When either bit is set, it copies every field of the item into its own TextView. The
 * base class receives the views in slots 11–15, and this class keeps the nine text fields.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import com.prirezo.app.model.wallet.GarveTixItem
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar
import app.util4.AppUtil

/**
 * Fills nine read-only text fields from a GarveTixItem. Indices 1–9 are these fields, index
 * 0 is the root and indices 10–15 come from sViewsWithIds.
 */
class GarveTixBinding2 private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) : GarveTixBinding(
    input,
    imageView,
    imageViewS[13] as RelativeLayout,
    imageViewS[12] as TextView,
    imageViewS[14] as ProgressBar,
    imageViewS[11] as Spinner,
    imageViewS[15] as BamBooToolbar
) {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val customerNameText: TextView
    @JvmField
    val dateOfBirthText: TextView
    @JvmField
    val currentAddressText: TextView
    @JvmField
    val cardTypeText: TextView
    @JvmField
    val nationalIdText: TextView
    @JvmField
    val dateOfIssueText: TextView
    @JvmField
    val placeOfIssueText: TextView
    @JvmField
    val phoneNumberText: TextView
    @JvmField
    val emailAddressText: TextView

    /**
     * Slot 0, the root, has its tag cleared but is not kept in a field. The root view then carries
     * this binding under R.id.dataBinding.
     */
    init {
        (imageViewS[0] as RelativeLayout).setTag(null)
        customerNameText = imageViewS[1] as TextView
        customerNameText.setTag(null)
        dateOfBirthText = imageViewS[2] as TextView
        dateOfBirthText.setTag(null)
        currentAddressText = imageViewS[3] as TextView
        currentAddressText.setTag(null)
        cardTypeText = imageViewS[4] as TextView
        cardTypeText.setTag(null)
        nationalIdText = imageViewS[5] as TextView
        nationalIdText.setTag(null)
        dateOfIssueText = imageViewS[6] as TextView
        dateOfIssueText.setTag(null)
        placeOfIssueText = imageViewS[7] as TextView
        placeOfIssueText.setTag(null)
        phoneNumberText = imageViewS[8] as TextView
        phoneNumberText.setTag(null)
        emailAddressText = imageViewS[9] as TextView
        emailAddressText.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * This is the inflation path: mapBindings() fills sixteen slots, and slots 10–15 are located
     * by the ids in sViewsWithIds.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 16, null, sViewsWithIds)
    )

    /**
     * Returns true from construction until the first executeBindings(), and again after any
     * setItem() until the next one.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // 0x2 marks the full first pass. Together with the item bit 0x1 it makes up the 0x3 mask
        // tested in executeBindings().
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so this never marks the binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    /**
     * Only id 67 is handled, by setItem(); any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        val variableSet: kotlin.Boolean
        if (67 == variableId) {
            setItem(variable as GarveTixItem?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the item, ORs in bit 0x1 under the lock, notifies id 67 and asks for a rebind. The
     * views change only when executeBindings() runs.
     */
    override fun setItem(InfoObj: GarveTixItem?) {
        this.item = InfoObj
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    public override fun executeBindings() {
        var selectedFlexibleIndex: Long
        synchronized(this) {
            selectedFlexibleIndex = mDirtyFlags
            mDirtyFlags = 0x0
        }
        // All nine locals start as null, so a null item clears every field instead of leaving
        // values from an earlier item.
        val item = this.item
        var customerName: String? = null
        var cardType: String? = null
        var dateOfIssue: String? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null
        var dateOfBirth: String? = null
        var currentAddress: String? = null
        var nationalId: String? = null
        var placeOfIssue: String? = null
        // Both blocks test the same 0x3 mask. For example, after setItem() the flags are 0x1, and
        // 0x1 and 0x3 is nonzero, so the values are read here and written below.
        if (selectedFlexibleIndex and 0x3L != 0L) {
            if (item != null) {
                customerName = item.customerName
                cardType = item.cardType
                dateOfIssue = item.dateOfIssue
                phoneNumber = item.phoneNumber
                emailAddress = item.emailAddress
                dateOfBirth = item.dateOfBirth
                currentAddress = item.currentAddress
                nationalId = item.nationalID
                placeOfIssue = item.placeOfIssue
            }
        }
        if (selectedFlexibleIndex and 0x3L != 0L) {
            TextBindingAdapter.setText(customerNameText, customerName)
            // Only a non-null date is passed to AppUtil.reformatDateTime with the dd/MM/yyyy
            // pattern. A null date clears the view directly.
            if (dateOfBirth != null) {
                dateOfBirthText.text = AppUtil.reformatDateTime(dateOfBirth, "dd/MM/yyyy")
            } else {
                dateOfBirthText.text = null
            }
            TextBindingAdapter.setText(currentAddressText, currentAddress)
            TextBindingAdapter.setText(cardTypeText, cardType)
            TextBindingAdapter.setText(nationalIdText, nationalId)
            if (dateOfIssue != null) {
                dateOfIssueText.text = AppUtil.reformatDateTime(dateOfIssue, "dd/MM/yyyy")
            } else {
                dateOfIssueText.text = null
            }
            TextBindingAdapter.setText(placeOfIssueText, placeOfIssue)
            TextBindingAdapter.setText(phoneNumberText, phoneNumber)
            TextBindingAdapter.setText(emailAddressText, emailAddress)
        }
    }

    /**
     * Inflates fragment_wallet_confirm_info through DataBindingUtil, whose generic result is typed
     * here as GarveTixBinding2.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): GarveTixBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_wallet_confirm_info, root, attachToRoot)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layout_name, 10)
            sViewsWithIds.put(R.id.spinner_select_gender, 11)
            sViewsWithIds.put(R.id.gender_confirm, 12)
            sViewsWithIds.put(R.id.btn_continue, 13)
            sViewsWithIds.put(R.id.progress, 14)
            sViewsWithIds.put(R.id.toolbar, 15)
        }
    }
}
