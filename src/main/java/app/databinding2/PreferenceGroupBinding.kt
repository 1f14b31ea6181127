/*
 * Binds a PreferenceGroupItem to a row that shows the group's name and an icon chosen from that
 * name. The constructor maps three views, keeps the icon image view itself and passes the text
 * view to the base class. setVariable stores the item and raises bit 0x1, and invalidateAll sets
 * 0x2. executeBindings reads and clears those bits under the lock before updating the icon and
 * text.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceGroupItem

class PreferenceGroupBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : PreferenceItemBinding(
    component, view, bindings[2] as AppCompatTextView
) {
    /**
     * Views are found only through their tags, since no id-to-index table is passed to
     * mapBindings.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 3, null, null
        )
    )

    // view holders
    @JvmField
    val groupIcon: AppCompatImageView

    // variable
    @JvmField
    var mDirtyFlags: Long = -1

    init {

        // view holder initial
        (bindings[0] as ConstraintLayout).tag = null
        groupIcon = bindings[1] as AppCompatImageView
        groupIcon.tag = null
        textView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()

    }

    /**
     * No observable fields are watched, so this never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 67 is accepted. The new item is stored before the dirty bit is set, so
        // the next executeBindings() reads it.
        if (67 == variableId) {
            preferenceItem = value as PreferenceGroupItem?
            synchronized(this) {
                // dirty flags
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            // set variable
            notifyPropertyChanged(67)
            requestRebind()
            return true
        } else {
            return false
        }
    }

    override fun executeBindings() {
        var flagsLocal = 0L
        var item: PreferenceGroupItem? = null
        var text: String? = null
        synchronized(this) {
            // dirty flags
            flagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        item = preferenceItem
        // Either a new item (0x1) or an invalidation (0x2) rebinds, and a null item gives null
        // text.
        if (flagsLocal and 0x3L != 0L) {
            text = item?.groupName
        }

        if (flagsLocal and 0x3L != 0L) {
            // Each group matches one of two accepted names, and an unmatched name passes 0 as the
            // resource. A null name leaves the icon as it was, while the text is still cleared.
            if (text != null) {
                var imageResId = 0
                when (text) {
                    "Vacation", "K\u00ec ngh\u1ec9" -> imageResId = R.drawable.ic_luggage
                    "Flying Habit", "Th\u00f3i quen bay" -> imageResId = R.drawable.ic_departure
                    "Hobbies", "S\u1edf th\u00edch" -> imageResId = R.drawable.ic_artist
                    "Online Presence", "\u0110\u1ed9 ph\u1ee7 s\u00f3ng c\u00e1 nh\u00e2n" -> imageResId = R.drawable.ic_profile
                    "Shopping", "Mua s\u1eafm" -> imageResId = R.drawable.ic_shopping_cart
                }
                groupIcon.setImageResource(imageResId)
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text)

        }
    }

    /**
     * True while any bit set by setVariable or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
}
