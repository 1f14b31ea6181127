/*
 * Binds a SeatTypeUi to a row holding an icon and a label, both taken from resource ids on the
 * item. The constructor maps three views, passes the image and text views to MixedViewBinding and
 * triggers a full invalidation. setVariable stores the item in listView and raises bit 0x1.
 * executeBindings takes and clears the bits under the lock and, when either 0x1 or 0x2 is set,
 * reloads the icon and label.
 */
package app.databinding2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.adapter.loadDrawableRes
import com.prirezo.app.R
import com.prirezo.sdk.model.seat.seatmap.SeatTypeUi
import com.google.android.material.textview.MaterialTextView

class SeatTypeBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : MixedViewBinding(
    component, view, bindings[1] as AppCompatImageView, bindings[2] as MaterialTextView
) {
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 3, null, null
        )
    )

    /**
     * Begins with every bit set until init calls invalidateAll(), which leaves only 0x2.
     */
    @JvmField
    var mDirtyFlags = -1L
    init {

        val mboundView0: LinearLayoutCompat = bindings[0] as LinearLayoutCompat
        mboundView0.tag = null
        (this.separatorView as AppCompatImageView).tag = null
        (this.textLabel as MaterialTextView).tag = null

        view.setTag(R.id.dataBinding, this)
        invalidateAll()

    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only id 67 is accepted. The item is stored before the bit is set, so the next pass sees
        // it.
        if (67 == variableId) {
            listView = value as SeatTypeUi?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(67)
            requestRebind()
            return true
        } else return false
    }

    override fun executeBindings() {

        var flagsLocal = 0L
        var listViewLocal: SeatTypeUi? = null
        var detailResId = 0
        var iconResId = 0

        // bind flags
        synchronized(this) {
            flagsLocal = mDirtyFlags
            mDirtyFlags = 0x0L
        }

        // bind property
        listViewLocal = listView as SeatTypeUi?

        if (flagsLocal and 0x3L != 0L) {
            // With no item, both ids stay 0.
            if (listViewLocal != null) {
                detailResId = listViewLocal.detailResId
                iconResId = listViewLocal.iconResId
            }
        }

        // bind data
        if (flagsLocal and 0x3L != 0L) {
            (separatorView as AppCompatImageView).loadDrawableRes(iconResId)
            val label: TextView = textLabel as MaterialTextView
            // A detail id of 0 clears the label rather than being passed to setText, where
            // resource 0 would fail to resolve.
            if (detailResId == 0)  {
                label.text = null
            } else {
                label.setText(detailResId)
            }
        }

    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * Replaces any pending bits with 0x2. Both bits take the same path, so the next pass still
     * rewrites both views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

}
