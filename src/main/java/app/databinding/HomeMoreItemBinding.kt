/*
 * Binds one row of a list. The item's code picks an icon, its name becomes the title, and a click
 * on the row forwards the item to a MoreItemClickListener. The dirty bits are 0x1 for the item,
 * 0x2 for the listener and 0x4 for the first full pass. Setters OR in their bit and request a
 * rebind, and executeBindings() consumes the flags under the lock. The 0x5 mask refreshes the icon
 * and title, while 0x4 alone attaches the click listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import com.prirezo.app.model.more.HomeMoreItemDataX
import app.ui.listener.ItemClickListener
import app.ui.more.MoreItemClickListener

class HomeMoreItemBinding private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) : MoreItemBinding(
    input, imageView, imageViewS[3] as View
), ItemClickListener.ItemClickCallback {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val rootLayout: LinearLayout
    @JvmField
    val iconView: AppCompatImageView
    @JvmField
    val titleView: AppCompatTextView
    @JvmField
    val itemClickListener: ItemClickListener

    init {
        rootLayout = imageViewS[0] as LinearLayout
        rootLayout.setTag(null)
        iconView = imageViewS[1] as AppCompatImageView
        iconView.setTag(null)
        titleView = imageViewS[2] as AppCompatTextView
        titleView.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        // Assigned before invalidateAll(), because the first pass attaches this listener to rootLayout.
        itemClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * This is the inflation path: mapBindings() fills four slots. Slot 3, found by the line_view
     * id, is passed to MoreItemBinding.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 4, null, sViewsWithIds)
    )

    /**
     * Returns true until executeBindings() has consumed every pending bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 0x4, which passes both the 0x5 and 0x4 masks, so the first pass draws the icon
     * and title and attaches the listener.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    /**
     * Id 67 goes to setItem and 70 goes to setViewModel. Other ids return false, so the caller
     * knows they are not variables of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        val variableSet: kotlin.Boolean
        if (67 == variableId) {
            setItem(variable as HomeMoreItemDataX?)
            variableSet = true
        } else if (70 == variableId) {
            setViewModel(variable as MoreItemClickListener?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x1, which executeBindings() reads through the 0x5 mask to redraw the icon and
     * title.
     */
    override fun setItem(InfoObj: HomeMoreItemDataX?) {
        this.item = InfoObj
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setViewModel(AppErrorCode: MoreItemClickListener?) {
        this.viewModel = AppErrorCode
        synchronized(this) {
            // Bit 0x2 is set, but no mask in executeBindings() tests it: the listener is read only at click
            // time, so replacing it needs no view update.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Passes the current item to onMoreItemClick. With no item or no listener set, a click does
     * nothing.
     */
    override fun onItemClick(view: View?, id: Int) {
        val item = this.item
        val callback: MoreItemClickListener? = viewModel
        if (item != null) callback?.onMoreItemClick(item)
    }

    public override fun executeBindings() {
        var selectedFlexibleIndex: Long
        synchronized(this) {
            selectedFlexibleIndex = mDirtyFlags
            mDirtyFlags = 0x0
        }
        val item = this.item
        var tmpStringCandidate: String? = null
        // The name is taken only when the 0x5 mask matches and an item is set. Otherwise it is
        // null, which clears the title.
        val name = if (selectedFlexibleIndex and 0x5L != 0L && item != null) item.name else null
        if (selectedFlexibleIndex and 0x5L != 0L) {
            if (item != null) {
                tmpStringCandidate = item.code
            }
            if (tmpStringCandidate != null) {
                // Codes are compared exactly. For example, code FAQ selects ic_information_faq.
                // Lower-case faq or any unlisted code falls to the else branch and shows
                // ic_information_about_us, and so does a null code or a null item.
                when (tmpStringCandidate) {
                    "ABOUT_US" -> iconView.setImageResource(R.drawable.ic_information_about_us)
                    "RECRUIMENT" -> iconView.setImageResource(R.drawable.ic_information_recruitment)
                    "PACKAGE" -> iconView.setImageResource(R.drawable.ic_information_luggage)
                    "FAQ" -> iconView.setImageResource(R.drawable.ic_information_faq)
                    "NEWS" -> iconView.setImageResource(R.drawable.ic_information_news)
                    "TERM" -> iconView.setImageResource(R.drawable.ic_information_rule)
                    "OTHER" -> iconView.setImageResource(R.drawable.ic_information_other)
                    "CONTACT" -> iconView.setImageResource(R.drawable.ic_information_contact)
                    else -> iconView.setImageResource(R.drawable.ic_information_about_us)
                }
            } else {
                iconView.setImageResource(R.drawable.ic_information_about_us)
            }
            TextBindingAdapter.setText(titleView, name)
        }
        // A later setItem() leaves the flags at 0x1, which fails this test, so the listener set in
        // the first pass is kept and not set again.
        if (selectedFlexibleIndex and 0x4L != 0L) {
            rootLayout.setOnClickListener(itemClickListener)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): HomeMoreItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_more_information_item, root, attachToRoot)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.line_view, 3)
        }
    }
}
