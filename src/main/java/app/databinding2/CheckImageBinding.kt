/*
 * Binds a ResultMcClassItem and a maximum value onto a cabin-class tile made of a container
 * background, a check icon and a class label. Setters record what changed as bits in dirtyFlags: 1
 * for the listener item, 4 for the maximum and 8 for a full invalidate. Each setter then calls
 * requestRebind. executeBindings later takes and clears those bits under the same lock and updates
 * only the views whose inputs changed. mapBindings collects three views: index 0 goes to the
 * superclass as a ConstraintLayout, index 2 as a text view, and index 1 becomes mboundView1.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.booking.flightmc.ResultMcClassItem
import app.booking.result.bindClassBackground
import app.booking.result.bindFareTypeLabel
import app.flight.ClassTypeMC
import com.prirezo.app.R

class CheckImageBinding private constructor(
    sdesUuid: androidx.databinding.DataBindingComponent?,
    root : View,
    bindings: Array<Any?>
) : CountSelectorBinding(sdesUuid, root, bindings[0] as ConstraintLayout
        , bindings[2] as AppCompatTextView
    ) {
    // field writes are synchronized on this
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val mboundView1: AppCompatImageView

    constructor(sdesUuid: androidx.databinding.DataBindingComponent?, root: View) : this(sdesUuid, root, bindings(sdesUuid, root))

    init {
        container.tag = null
        // mboundView1 is a val, so it must be assigned here before invalidateAll() triggers rendering.
        mboundView1 = bindings[1] as AppCompatImageView
        mboundView1.tag = null
        labelView.tag = null
        // Registering under R.id.dataBinding lets the data binding library find this binding
        // instance from the root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 0x8 is the full-pass bit; it lies inside both masks 0xD and 0x9 tested in
        // executeBindings, so the next pass rebinds every view.
        synchronized(this) { dirtyFlags = 0x8L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false;
    }

    /**
     * Returns true only for the three ids it handles; any other id returns false to signal the
     * variable was not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                listener = variable as ResultMcClassItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (1L)
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            81 -> minValue = variable as Int?
            97 -> setMaxValue(variable as Int?)
            else -> {
                return false
            }
        }
        return true
    }

    public override fun setMinValue(minValue: Int?) {
        this.minValue = minValue
    }

    public override fun setMaxValue(maxValue: Int?) {
        this.maxValue = maxValue
        synchronized(this) {
            dirtyFlags = dirtyFlags or (4L)
        }
        notifyPropertyChanged(97)
        requestRebind()
    }

    override fun executeBindings() {
        var listenerListenerCabinClassLabel : String? = null
        val listenerItem: ResultMcClassItem?
        var listenerListenerSelectedListenerSelectedViewColor = 0
        val maxValue: Int?
        var listenerSelectedListenerSelected = false
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        listenerItem = this.listener
        maxValue = this.maxValue
        // Example: after only setMaxValue, dirty is 4, so 4 and 0xD is nonzero and the background
        // is rebound with the current selection and label, while 4 and 0x9 is zero and the icon,
        // label text and colour are left as they were.
        if ((dirty and 0xDL) != 0L) {
            // With no listener, classType stays null and the label stays null.
            var classType: ClassTypeMC? = null
            if (listenerItem != null) {
                listenerSelectedListenerSelected = listenerItem.isSelected
                classType = listenerItem.classTypeMC
            }
            if ((dirty and 0x9L) != 0L) {
                dirty = if (listenerSelectedListenerSelected) (dirty or 0x20L) else (dirty or 0x10L)
            }
            if ((dirty and 0x9L) != 0L) {
                // Selected items get a white label and unselected ones the grey 300 colour; the
                // colour is computed only under the same mask that later applies it.
                listenerListenerSelectedListenerSelectedViewColor = if (listenerSelectedListenerSelected)
                    ViewDataBinding.getColorFromResource(labelView, R.color.color_white)
                else ViewDataBinding.getColorFromResource(labelView, R.color.color_grayScale_300)
            }
            if (classType != null) {
                listenerListenerCabinClassLabel = classType.name
            }
        }
        if ((dirty and 0xDL) != 0L) {
            bindClassBackground(container, listenerSelectedListenerSelected, listenerListenerCabinClassLabel, maxValue)
        }
        if ((dirty and 0x9L) != 0L) {
            if (listenerItem != null) {
                // With a null item the icon keeps whatever visibility it already had.
                mboundView1.visibility = if (!listenerItem.isSelected) View.INVISIBLE else View.VISIBLE
            }
            bindFareTypeLabel(labelView, listenerListenerCabinClassLabel)
            labelView.setTextColor(listenerListenerSelectedListenerSelectedViewColor)
        }
    }

    companion object {
        @JvmStatic private fun bindings(sdesUuid : androidx.databinding.DataBindingComponent?, root : View) : Array<Any?> {
            val os = ViewDataBinding.mapBindings(sdesUuid, root, 3, null, null)
            return os
        }
    }
}
