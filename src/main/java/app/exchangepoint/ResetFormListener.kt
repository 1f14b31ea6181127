/*
 * Runs on a spinner item selection and resets the form: submit disabled, phone marker cleared and
 * error text hidden.
 */
package app.exchangepoint

import android.view.View
import android.widget.AdapterView
import com.prirezo.sdk.ui.exchangepoint.ExchangePointFragment
import app.databinding2.ExchangePointBinding3

class ResetFormListener(
    private val binding: ExchangePointBinding3,
    private val fragment: ExchangePointFragment,
) : (AdapterView<*>, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // reset form
        binding.submitButton.isEnabled = false
        binding.phoneSpinner.isSelected = false
        // This goes through the fragment's own binding, not the one passed in.
        fragment.binding.errorText.visibility = View.GONE
    }
}
