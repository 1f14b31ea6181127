/*
 * Keeps the disabled gender spinner in step with the appellation spinner. SetupFormAction builds
 * both option lists in the order this position mapping relies on.
 */
package app.register.step1

import android.view.View
import android.widget.AdapterView
import app.databinding2.FormFieldsBinding
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class GenderSpinnerListener(
    private val fragment: RegisterStep1Fragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val binding = fragment.binding as FormFieldsBinding
        // Appellation position (MR, MRS, MS, NS) to the matching gender position (M, F, U)
        val selectedPositionSpinner = when (position) {
            0 -> 0
            1 -> 1
            2 -> 1
            3 -> 2
            else -> 0
        }

        // This is the only place the code shown changes the gender spinner, because
        // SetupFormAction disables it.
        binding.secondSpinner.setSelection(selectedPositionSpinner, true)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
