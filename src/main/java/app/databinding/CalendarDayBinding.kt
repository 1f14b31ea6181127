/*
 * Binds one calendar day cell. A CalendarItem supplies a lunar day string, written to both
 * lunarDayText and titleText2, and a solar day number for subtitleText, and a click on the root
 * layout hands that item to a WalletItemListener. The setters OR a bit into mDirtyFlags: 0x1 for
 * the item and 0x2 for the listener. invalidateAll() sets 0x4 for the first full pass.
 * executeBindings() takes a snapshot of the flags and clears them under the lock, then updates
 * only the views whose mask matches.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import com.prirezo.app.model.wallet.CalendarItem
import app.ui.calendar.WalletItemListener
import app.ui.listener.ItemClickListener

class CalendarDayBinding private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) :
    CalendarItemBinding(
        input, imageView, imageViewS[7] as View, imageViewS[6] as View,
        imageViewS[8] as View, imageViewS[5] as LinearLayout, imageViewS[4] as RelativeLayout,
        imageViewS[2] as TextView, imageViewS[1] as TextView
    ), ItemClickListener.ItemClickCallback {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val rootLayout2: ConstraintLayout
    @JvmField
    val lunarDayText: TextView
    @JvmField
    val clickListener: ItemClickListener
    val txtLunarDay: TextView get() = lunarDayText

    init {
        rootLayout2 = imageViewS[0] as ConstraintLayout
        rootLayout2.setTag(null)
        lunarDayText = imageViewS[3] as TextView
        lunarDayText.setTag(null)
        titleText2.setTag(null)
        subtitleText.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        // Assigned before invalidateAll() so that the listener exists when the 0x4 pass attaches
        // it to rootLayout2. This binding is handed in as its ItemClickCallback, and onItemClick
        // below handles the calls.
        clickListener = ItemClickListener(this, 1)
        invalidateAll()
    }

    /**
     * This is the inflation path: mapBindings() fills a nine-slot view array, and slots 4–8 are
     * found by the ids in sViewsWithIds.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 9, null, sViewsWithIds)
    )

    /**
     * Returns true while any dirty bit is still set, that is, between a setter or invalidateAll()
     * and the next executeBindings().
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
     * Resets the flags to only the first-pass bit 0x4. That bit passes both the 0x5 and 0x4 masks,
     * so the pass rewrites every text view and attaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    /**
     * Id 67 goes to setCalendarItem and 70 goes to setViewModel. Any other id returns false, so
     * the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        var variableSet = true
        if (67 == variableId) {
            setCalendarItem(variable as CalendarItem?)
        } else if (70 == variableId) {
            setViewModel(variable as WalletItemListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCalendarItem(InfoObj: CalendarItem?) {
        this.calendarItem = InfoObj
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setViewModel(AppErrorCode: WalletItemListener?) {
        this.viewModel = AppErrorCode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Bit 0x2 is not tested in executeBindings(): the listener is read only when a click happens.
        notifyPropertyChanged(70)
        requestRebind()
    }

    override fun onItemClick(view: View?, id: Int) {
        val item = calendarItem
        val callback = viewModel
        // Passes the current calendarItem; with no item or no listener set, nothing happens.
        if (item != null) callback?.onCalendarItemSelected(item)
    }

    public override fun executeBindings() {
        var selectedFlexibleIndex: Long
        synchronized(this) {
            selectedFlexibleIndex = mDirtyFlags
            mDirtyFlags = 0x0
        }
        val item = calendarItem
        var solarDay = 0
        var lunarDay: String? = null
        // Values are read only when the item bit or the first-pass bit is set. With a null item
        // the defaults stay, so a cleared item shows no lunar text and the subtitle reads 0.
        if (selectedFlexibleIndex and 0x5L != 0L && item != null) {
            solarDay = item.solarDay
            lunarDay = item.lunarDay
        }
        // Only the first pass attaches the listener. A later setCalendarItem() leaves the flags at
        // 0x1, which fails this test, so the listener is not set again.
        if (selectedFlexibleIndex and 0x4L != 0L) {
            rootLayout2.setOnClickListener(clickListener)
        }
        if (selectedFlexibleIndex and 0x5L != 0L) {
            TextBindingAdapter.setText(lunarDayText, lunarDay)
            TextBindingAdapter.setText(titleText2, lunarDay)
            subtitleText.text = solarDay.toString()
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): CalendarDayBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transaction_history_filter_calendar_item, root, attachToRoot)
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layout_lunar_day_selected, 4)
            sViewsWithIds.put(R.id.layout_border_selected, 5)
            sViewsWithIds.put(R.id.layout_border_left, 6)
            sViewsWithIds.put(R.id.layout_border_center, 7)
            sViewsWithIds.put(R.id.layout_border_right, 8)
        }
    }
}
