/*
 * Binds a fare-rule service item and a subtitle onto a row with two icons and two text views.
 * setVariable routes the item to bit 1, the subtitle through setSubtitle to bit 4 and the position
 * to a plain store, while invalidateAll sets bit 8. executeBindings snapshots and clears the bits
 * under the lock. It passes the item to the icon, name and value binding helpers when mask 9
 * matches, and tints the start icon from the subtitle when mask 12 matches.
 */
package app.databinding2

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.booking.util.BookingHelper
import app.booking.util.bindFareIcon
import app.booking.util.bindServiceName
import app.booking.util.bindServiceValue
import app.booking.util.bindUnderline
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.farerule.ServiceItem
import java.util.Locale

class ServiceItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objs: Array<Any?>
) : ServiceRuleBinding(bindingComponent, root, objs[1] as AppCompatImageView, objs[3] as AppCompatImageView, objs[2] as AppCompatTextView, objs[4] as AppCompatTextView) {
    var mDirtyFlags: Long = -1L

    companion object {
        /**
         * Gives the layout_luggage_value view slot 5 in the array mapBindings fills; that slot is
         * not passed to the superclass.
         */
        val viewIdsMap = SparseIntArray()
        init {
            viewIdsMap.put(R.id.layout_luggage_value, 5)
        }
    }

    /**
     * Six slots: the root, the four views handed to the superclass and the view from viewIdsMap.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap)) {
    }

    init {
        iconStart.setTag(null)
        iconEnd.setTag(null)
        (objs[0] as ConstraintLayout).setTag(null)
        textTitle.setTag(null)
        textDescription.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 matches both masks 9 and 12, so a full rebind runs both the item step and the
            // subtitle step.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 67 is the service item, 81 the position and 29 the subtitle; any other id returns
        // false.
        if (67 == variableId) {
            this.serviceItem = variable as ServiceItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(67)
            requestRebind()
        } else if (81 == variableId) {
            // setPosition only stores the position and sets no dirty bit: it never triggers a
            // rebind.
            setPosition(variable as Int?)
        } else if (29 == variableId) {
            setSubtitle(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        synchronized(this) {
            // Bit 4 limits the next pass to the icon tint unless the item changed too.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(29)
        requestRebind()
    }

    override fun setPosition(position: Int?) {
        this.position = position
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Snapshot and reset under the lock, so changes made during the pass schedule another
            // pass.
            mDirtyFlags = 0L
        }
        val seviceitem: ServiceItem? = serviceItem
        val subTitleStr: String? = subtitle
        var seviceitemServiceCode: String? = null
        // A null item leaves the service code null, and the helpers below are still called with
        // the null values.
        if ((dirtyFlags and 9L) != 0L && seviceitem != null) {
            seviceitemServiceCode = seviceitem.serviceCode
        }
        if ((dirtyFlags and 9L) != 0L) {
            bindFareIcon(iconStart, seviceitemServiceCode)
            bindUnderline(iconEnd, seviceitem)
            bindServiceName(textTitle, seviceitem)
            bindServiceValue(textDescription, seviceitem)
        }
        if ((dirtyFlags and 12L) != 0L) {
            val iconStartViewR = iconStart
            // The subtitle carries a code whose colour tints the start icon.
            if (subTitleStr != null && !subTitleStr.isBlank()) {
                val resources = iconStartViewR.resources
                // Spaces are removed and letters upper-cased with Locale.ROOT so the result does
                // not depend on the device locale; "eco plus" becomes "ECOPLUS" before the colour
                // lookup.
                val code = subTitleStr.replace(" ", "").uppercase(Locale.ROOT)
                val colorRes = BookingHelper.getFareColor(code)
                iconStartViewR.setImageTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources, colorRes, null)))
            }
        }
    }
}
