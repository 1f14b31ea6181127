/*
 * Writes an FAQ entry's question into txtTitle. setFaqDetail() sets dirty bit 0x1 and requests a
 * rebind. executeBindings() swaps the flags to zero under the lock and writes the title when the
 * 0x3 mask matches.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.app.model.bottom_sheet.FaqDetailDataX

class FaqDetailBinding2 private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) : FaqDetailBinding(
    input, imageView, imageViewS[3] as WebView,
    imageViewS[2] as ImageView, imageViewS[1] as TextView
) {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        (imageViewS[0] as RelativeLayout).setTag(null)
        txtTitle.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * This is the inflation path: mapBindings() fills four slots. Slot 1 is txtTitle, and slots 2
     * and 3 are the views with ids expand and answer, found through sViewsWithIds.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 4, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // 0x2 marks the full first pass and 0x1 marks faqDetail. Both fall in the 0x3 mask in executeBindings().
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field-change callbacks never request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    /**
     * Only variable id 67 is accepted, and it goes to setFaqDetail(); any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        val variableSet: kotlin.Boolean
        if (67 == variableId) {
            setFaqDetail(variable as FaqDetailDataX?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFaqDetail(InfoObj: FaqDetailDataX?) {
        this.faqDetail = InfoObj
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
        val faqDetail = this.faqDetail
        if (selectedFlexibleIndex and 0x3L != 0L) {
            val view = txtTitle
            // With a null faqDetail the title is left as it was rather than cleared, so setting
            // null after a value keeps the earlier question on screen.
            if (faqDetail != null) {
                view.text = "${faqDetail.question}"
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.expand, 2)
            sViewsWithIds.put(R.id.answer, 3)
        }
    }
}
