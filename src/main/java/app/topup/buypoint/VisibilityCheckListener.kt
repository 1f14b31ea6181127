package app.topup.buypoint

import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding2.FormSectionBinding
import app.databinding2.EvmeRenBinding2
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.layoutTax

/**
 * Kind 0 enables the accept button of the terms form; any other kind shows or hides
 * the tax items of the transfer form.
 */
internal class VisibilityCheckListener(
    private val binding: ViewDataBinding,
    private val kind: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The binding must match kind: 0 needs FormSectionBinding, and any other kind needs
        // EvmeRenBinding2. Otherwise the cast throws on the first check change.
        when (kind) {
            0 -> {
                val b = binding as FormSectionBinding
                b.acceptButton.isEnabled = isChecked
            }

            else -> {
                val b = binding as EvmeRenBinding2
                b.layoutTax.groupTaxItems.isVisible = isChecked
            }
        }
    }
}
