/*
 * Binds one bottom-sheet entry. The titleId string resource of a MainBottomSheetItem becomes the
 * text of secondaryText, and a click on the row calls onFinished() on a SimpleCallback.
 * setVariable() stores both variables itself and sets bit 0x1 or 0x2. The first-pass bit 0x8 both
 * writes the title and attaches the click listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import app.callbacks.SimpleCallback
import com.prirezo.app.model.bottom_sheet.MainBottomSheetItem
import app.ui.listener.ItemClickListener

class MainBottomSheetItemBinding private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) : ScreenContentBinding(
    input, imageView, imageViewS[2] as ImageView,
    imageViewS[1] as TextView
), ItemClickListener.ItemClickCallback {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val layout: LinearLayout
    @JvmField
    var classType: MainBottomSheetItem? = null
    /**
     * This field holds the SimpleCallback for variable id 70. Inside executeBindings() a Long
     * local with the same name shadows it.
     */
    @JvmField
    var selectedFlexibleIndex: SimpleCallback? = null
    /**
     * Set for variable id 89. That path sets no dirty bit and requests no rebind.
     */
    @JvmField
    var positionSelectFlight: kotlin.Boolean? = null
    @JvmField
    val itemClickListener: ItemClickListener

    init {
        secondaryText.setTag(null)
        layout = imageViewS[0] as LinearLayout
        layout.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        itemClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * This is the inflation path: three slots. Slot 2 is found by the main_bs_icon id and is
     * passed to the base class together with secondaryText from slot 1.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 3, null, sViewsWithIds)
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
        // 0x8 also falls inside the 0x9 mask in executeBindings(), so the first pass writes the title as well as
        // attaching the click listener.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    /**
     * Ids 67 and 70 store the value, OR in bit 0x1 or 0x2 under the lock, notify and request a
     * rebind. Any id other than 67, 70 or 89 returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        var variableSet = true
        if (67 == variableId) {
            classType = variable as MainBottomSheetItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (70 == variableId) {
            selectedFlexibleIndex = variable as SimpleCallback?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(70)
            requestRebind()
        } else if (89 == variableId) {
            positionSelectFlight = variable as kotlin.Boolean?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The click is forwarded without the item. With no callback set, it does nothing.
     */
    override fun onItemClick(view: View?, id: Int) {
        val callback = selectedFlexibleIndex
        if (callback != null) {
            callback.onFinished()
        }
    }

    public override fun executeBindings() {
        var selectedFlexibleIndex: Long
        synchronized(this) {
            selectedFlexibleIndex = mDirtyFlags
            mDirtyFlags = 0x0
        }
        val items = classType
        var tmpTypeInt = 0
        // titleId is read when the item bit or the first-pass bit is set. A null item leaves it at
        // 0.
        if (selectedFlexibleIndex and 0x9L != 0L && items != null) {
            tmpTypeInt = items.titleId
        }
        if (selectedFlexibleIndex and 0x9L != 0L) {
            val view = secondaryText
            // 0 is treated as no resource. A null item or a titleId of 0 clears the text instead
            // of calling setText(int) with an id that names no resource.
            if (tmpTypeInt == 0) {
                view.text = null
            } else {
                view.setText(tmpTypeInt)
            }
        }
        if (selectedFlexibleIndex and 0x8L != 0L) {
            layout.setOnClickListener(itemClickListener)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.main_bs_icon, 2)
        }
    }
}
