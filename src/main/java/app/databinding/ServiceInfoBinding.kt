/*
 * Fills a detail screen from four nullable strings: one drives an image that is visible only when
 * the string is non-empty, and the others feed the title, subtitle and value labels. Each setter
 * stores its string, ORs in its own bit (phone 0x1, email 0x2, name 0x4, address 0x8) and requests
 * a rebind. invalidateAll() sets the first-pass bit 0x10. executeBindings() takes and clears the
 * flags under the lock, and updates a view only when its string's bit or 0x10 is set, so changing
 * one string touches only its view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.prirezo.app.R
import app.binding.adapter.loadImageWithOptions
import app.binding.adapter.setDateWithPatterns
import androidx.databinding.adapters.TextViewBindingAdapter
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar

class ServiceInfoBinding private constructor(
    input: DataBindingComponent?,
    imageView: View,
    imageViewS: Array<Any?>
) :
    SettingsBinding(
        input,
        imageView,
        imageViewS[8] as AppCompatButton,
        imageViewS[6] as View,
        imageViewS[1] as AppCompatImageView,
        imageViewS[5] as BamBooToolbar,
        imageViewS[3] as AppCompatTextView,
        imageViewS[4] as AppCompatTextView,
        imageViewS[2] as AppCompatTextView
    ) {
    // Pending binding bits; cleared when the bindings are executed.
    @JvmField
    var mDirtyFlags: Long = -1

    init {
        (imageViewS[0] as ConstraintLayout).setTag(null)
        avatarImage.setTag(null)
        titleLabel.setTag(null)
        subtitleLabel.setTag(null)
        valueLabel.setTag(null)
        imageView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * This is the inflation path: mapBindings() fills nine slots, and slots 5 to 8 are located by
     * the ids in sViewsWithIds.
     */
    constructor(input: DataBindingComponent?, imageView: View) : this(
        input, imageView, ViewDataBinding.mapBindings(input, imageView, 9, null, sViewsWithIds)
    )

    /**
     * Returns true while any of the five bits is waiting for executeBindings().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // 0x10 is part of every mask in executeBindings(), so the first pass writes all four views.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): kotlin.Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): kotlin.Boolean {
        val variableSet: kotlin.Boolean
        // Variable ids map to 35 phone, 72 email, 18 name and 96 address. Each id must match the
        // one passed to notifyPropertyChanged() in its setter.
        if (35 == variableId) {
            setPhoneText(variable as String?)
            variableSet = true
        } else if (72 == variableId) {
            setEmailText(variable as String?)
            variableSet = true
        } else if (18 == variableId) {
            setNameText(variable as String?)
            variableSet = true
        } else if (96 == variableId) {
            setAddressText(variable as String?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 feeds the 0x14 mask, which rewrites titleLabel.
     */
    override fun setNameText(Code: String?) {
        mNameText = Code
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    /**
     * Bit 0x1 feeds the 0x11 mask, so mPhoneText drives both the visibility and the image source
     * of avatarImage.
     */
    override fun setPhoneText(Code: String?) {
        mPhoneText = Code
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(35)
        requestRebind()
    }

    /**
     * Bit 0x2 feeds the 0x12 mask for subtitleLabel.
     */
    override fun setEmailText(Code: String?) {
        mEmailText = Code
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    /**
     * Bit 0x8 feeds the 0x18 mask for valueLabel.
     */
    override fun setAddressText(Code: String?) {
        mAddressText = Code
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(96)
        requestRebind()
    }

    public override fun executeBindings() {
        var selectedFlexibleIndex: Long
        synchronized(this) {
            selectedFlexibleIndex = mDirtyFlags
            mDirtyFlags = 0x0
        }
        val phoneText = this.mPhoneText
        val emailText = this.mEmailText
        val nameText = this.mNameText
        var addressText = this.mAddressText
        if (selectedFlexibleIndex and 0x11L != 0L) {
            // A null or empty string hides the image with GONE, which also frees its layout space.
            // The load call still runs with the same value.
            avatarImage.visibility =
                if (phoneText == null || phoneText.isEmpty()) View.GONE else View.VISIBLE
            avatarImage.loadImageWithOptions(phoneText, null, null, false)
        }
        if (selectedFlexibleIndex and 0x14L != 0L) {
            // The plain text is set first. Then setDateWithPatterns() gets the same string with an
            // input pattern and an output pattern, in that order.
            TextViewBindingAdapter.setText(titleLabel, nameText)
            titleLabel.setDateWithPatterns(nameText, "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm - dd/MM/yyyy")
        }
        if (selectedFlexibleIndex and 0x12L != 0L) {
            TextViewBindingAdapter.setText(subtitleLabel, emailText)
        }
        if (selectedFlexibleIndex and 0x18L != 0L) {
            val view = valueLabel
            // Strip the "[*]" marker prefix before showing the text.
            if (addressText != null && addressText.startsWith("[*]")) {
                // For example, [*]ABC becomes ABC. The marker is removed only at the start, and a
                // null address clears the label.
                addressText = addressText.substring(3)
            }
            view.text = addressText
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.dash_line, 6)
            sViewsWithIds.put(R.id.layout_more, 7)
            sViewsWithIds.put(R.id.btn_more, 8)
        }
    }
}
