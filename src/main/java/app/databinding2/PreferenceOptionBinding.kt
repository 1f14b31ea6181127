/*
 * Binds a PreferenceOptionItem onto a row with a selection icon and a label. Setting the option
 * marks bit 1 and invalidateAll marks bit 4. executeBindings rebinds the icon and label when
 * either bit is in mask 0x5. The icon is chosen from the option's type string and checked state,
 * and the label shows the option name.
 */
package app.databinding2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceOptionItem

class PreferenceOptionBinding private constructor(
    sdesUuid: androidx.databinding.DataBindingComponent?,
    root : View,
    bindings: Array<Any?>
) : PreferenceBinding(sdesUuid, root, bindings[1] as AppCompatTextView
    ) {
    // field writes are synchronized on this
    @JvmField
    var dirtyFlags: Long = -1
    @JvmField
    val mboundView1: AppCompatImageView

    constructor(sdesUuid: androidx.databinding.DataBindingComponent?, root: View) : this(sdesUuid, root, bindings(sdesUuid, root))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        // mboundView1 is a val, so it is assigned before invalidateAll() triggers rendering.
        mboundView1 = bindings[2] as AppCompatImageView
        mboundView1.tag = null
        labelText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // 0x4 is the full-pass bit and lies in the 0x5 mask, so the first pass binds both icon and
        // label.
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            67 -> {
                preferenceOption = variable as PreferenceOptionItem?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or (1L)
                }
                notifyPropertyChanged(67)
                requestRebind()
            }
            // Id 81 and setOptionIndex only store the index; they set no dirty bit, request no
            // rebind, and executeBindings never reads the value.
            81 -> optionIndex = variable as Int?
            else -> {
                return false
            }
        }
        return true
    }

    public override fun setOptionIndex(optionIndex: Int?) {
        this.optionIndex = optionIndex
    }

    override fun executeBindings() {
        val option: PreferenceOptionItem?
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        option = this.preferenceOption
        val changed = dirty and 0x5L
        // Null both when no bit in 0x5 is pending and when the option is null; in the null-option
        // case the label is set to null text.
        val careAboutOptionNamePreferenceOptionTypeCheckBoxPreferenceOptionTypeRadioButtonPreferenceOptionOptionName: String? =
                if (changed != 0L && option != null) option.optionName else null
        if (changed != 0L) {
            if (option != null) {
                // A null option leaves the icon unchanged.
                mboundView1.setImageResource(
                        if (option.type == "Check Box" && option.isChecked == true) {
                            R.drawable.ic_checkbox_checked
                        } else if (option.type == "Check Box" && option.isChecked != true) {
                            R.drawable.ic_checkbox_unchecked
                        } else if (option.type == "Radio Button" && option.isChecked == true) {
                            R.drawable.ic_radio_checked
                        } else if (option.type == "Radio Button" && option.isChecked != true) {
                            R.drawable.ic_radio_unchecked
                        } else 0
                )
            }
            TextBindingAdapter.setText(labelText,
                    careAboutOptionNamePreferenceOptionTypeCheckBoxPreferenceOptionTypeRadioButtonPreferenceOptionOptionName)
        }
    }

    companion object {
        /**
         * Three slots: 0 is the root layout, 1 the label passed to the superclass and 2 the image.
         */
        @JvmStatic private fun bindings(sdesUuid : androidx.databinding.DataBindingComponent?, root : View) : Array<Any?> {
            val os = ViewDataBinding.mapBindings(sdesUuid, root, 3, null, null)
            return os
        }
    }
}
