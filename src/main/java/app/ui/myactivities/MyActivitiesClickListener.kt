/*
 * Handles clicks for screens in this package, where the kind chosen at construction picks the
 * handler. Only kind 5 is handled: it reads the email and phone fields and launches contact
 * validation in the fragment's view model scope. Any other kind does nothing.
 */
package app.ui.myactivities

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding2.FormBinding2
import app.register.step2.validateContactInfo
import com.prirezo.sdk.ui.auth.registerbbc.step2.RegisterStep2Fragment
import kotlinx.coroutines.launch

/** Click listener of the screens that name it in this package; [kind] selects the handler. */
class MyActivitiesClickListener(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                // target and extra must be this fragment and this binding, or these casts throw.
                val fragment = target as RegisterStep2Fragment
                val binding = extra as FormBinding2
                val viewModel = fragment.viewModel
                // Both fields are read when the click happens, so later edits don't reach the
                // running validation.
                val email = binding.editEmail.text.toString()
                val phone = binding.editPhone.text.toString()
                viewModel.viewModelScope.launch { validateContactInfo(viewModel, email, phone) }
            }
        }
    }
}
