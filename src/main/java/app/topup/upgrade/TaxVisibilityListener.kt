/*
 * Shows the input group only while the checkbox is checked; unchecked sets it to GONE, so it takes
 * no layout space.
 */
package app.topup.upgrade

import android.widget.CompoundButton
import androidx.core.view.isVisible
import app.databinding2.ContactFormBinding2

class TaxVisibilityListener(
    private val binding: ContactFormBinding2
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.inputGroup.isVisible = isChecked
    }
}
