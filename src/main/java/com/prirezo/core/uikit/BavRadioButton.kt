/*
 * Radio button whose font follows its checked state, bold when checked and regular otherwise. The
 * constructor sets the font for the starting state and installs a listener built on itself;
 * handleCheckedChange restyles first, then calls the optional radioChangeListener.
 */
package com.prirezo.core.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.prirezo.app.R
import androidx.core.content.res.ResourcesCompat
import app.dialogs.RadioCheckedChangeListener

class BavRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs, 0) {

    /**
     * Set directly or through setOnRadioChangeListener; a new value replaces the old one, and null
     * means changes only restyle the text.
     */
    @JvmField
    var radioChangeListener: ((BavRadioButton, Boolean) -> Unit)? = null

    init {
        setTextTypeface(isChecked)
        // Calling setOnCheckedChangeListener again elsewhere would replace this one and stop the
        // font swap.
        setOnCheckedChangeListener(RadioCheckedChangeListener(this))
    }

    companion object {
        /** What the checked-change listener does: the bold swap, then radioChangeListener. */
        @JvmStatic
        fun handleCheckedChange(button: BavRadioButton, isChecked: Boolean) {
            with(button) {
                setTextTypeface(isChecked)
                radioChangeListener?.invoke(this, isChecked)
            }
        }
    }

    private fun setTextTypeface(isChecked: Boolean) {
        typeface = if (isChecked) {
            ResourcesCompat.getFont(context, R.font.opensans_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.opensans_regular)
        }
    }

    fun setOnRadioChangeListener(listener: (BavRadioButton, Boolean) -> Unit) {
        radioChangeListener = listener
    }


}
