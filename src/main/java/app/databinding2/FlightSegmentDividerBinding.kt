/*
 * Shows a flight segment's stop duration in one text view, which is the root. setVariable stores
 * the item and marks it dirty. executeBindings then formats its stopDuration with short hour and
 * minute labels into a string resource.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.util.DateUtils
import app.databinding.ContentBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentDividerItem

class FlightSegmentDividerBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View, os: Array<Any>) : ContentBinding(bindingComponent, view, os[0] as AppCompatTextView) {
    @JvmField
    var dirtyFlags: Long = -1

    constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only ID 67 is accepted, taking a FlightSegmentDividerItem or null; every other ID
        // returns false.
        if (67 == variableId) {
            data = variable as FlightSegmentDividerItem?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(67)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change leads to a rebind.
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = data as FlightSegmentDividerItem?
        val stopDuration: Long? = if (dirtyFlags and 0x3L != 0L) item?.stopDuration else null
        if (dirtyFlags and 0x3L != 0L) {
            val durationView = root as AppCompatTextView
            // When stopDuration is null the text is cleared, so a reused view shows no old
            // text.
            if (stopDuration != null) {
                // DateUtils.formatDuration gets the duration with the localized short minute and
                // hour labels. The result fills flight_segment_detail_total_duration_stop.
                val durationText = durationView.context.run {
                    val hour = getString(R.string.hour_short)
                    val minute = getString(R.string.minute_short)
                    DateUtils.formatDuration(stopDuration, minute, hour)
                }
                durationView.text = durationView.context.getString(R.string.flight_segment_detail_total_duration_stop, durationText)
            } else {
                durationView.text = null
            }
        }
    }

    init {
        (root as AppCompatTextView).setTag(null)
        // Registers this binding on the root view, then requests the first full bind.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
