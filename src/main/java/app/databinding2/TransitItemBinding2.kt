/*
 * Binds one transit filter choice to a row: a circular checkbox icon for its selected state and a
 * stop label from its transit number. setVariable stores the item, sets bit 0x1 under the lock and
 * requests a rebind; for id 81 it stores an index without requesting a rebind. executeBindings
 * takes and clears the bits, then writes both views when the item bit or the full-refresh bit is
 * set.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.filter.TransitItem

class TransitItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : TransitItemBinding(
    bindingComponent,
    root,
    bindings[2] as AppCompatImageView,
    bindings[0] as ConstraintLayout,
    bindings[1] as AppCompatTextView
)
{
    // Bit 0x1: item, 0x4: invalidate all.
    var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        iconView.tag = null
        rootLayout.tag = null
        labelView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (67 == variableId) {
            mItem = variable as TransitItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(67)
            super.requestRebind()
        } else if (81 == variableId) {
            // The index is only stored in mIndex; executeBindings does not read it, so no rebind
            // follows.
            setIndex(variable as Int?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setIndex(position: Int?) {
        this.mIndex = position
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val item: TransitItem? = this.mItem
        // 0x5 matches an item change or invalidate-all.
        val itemChanged = dirtyFlags and 0x5L
        var transitNumber: Int? = null
        var transitSelect = false
        // A null item leaves transitNumber null and transitSelect false, so the row shows the
        // unchecked icon and bindStopPoint receives null.
        if (itemChanged != 0L && item != null) {
            transitNumber = item.transitNumber
            transitSelect = item.transitSelect
        }
        if (itemChanged != 0L) {
            iconView.setBackgroundResource(if (transitSelect) R.drawable.ic_checkbox_circle_checked else R.drawable.ic_checkbox_circle_unchecked)
            bindStopPoint(labelView, transitNumber)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (dirtyFlags != 0L)
            {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending item bit; the 0x5 mask still rebinds both views.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }
}
