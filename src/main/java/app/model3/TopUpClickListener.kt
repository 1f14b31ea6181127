/*
 * Handles taps from several screens in one listener: kind picks the case, and target and extra are
 * cast to the types that case expects, so a mismatched pair throws a ClassCastException on the
 * tap. Kinds other than 0, 1, 3 and 6 do nothing.
 */
package app.model3

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.FormInputBinding2
import app.databinding2.PreferenceBinding
import app.pin.ui.VerifyTransactionPinFragment
import androidx.core.os.bundleOf
import app.preference.PreferenceOptionAdapter
import com.prirezo.app.R
import com.prirezo.app.ui.main.introduce.IntroduceFragment
import com.prirezo.sdk.ui.TestFragment

/** Click listener shared by several screens; [kind] selects the handler. */
class TopUpClickListener(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as IntroduceFragment
                val url = extra as String
                val title = fragment.getString(R.string.fragment_introduce_title_2)
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_introduceFragment_to_webUrlFragment,
                    bundleOf("title_toolbar" to title, "url" to url),
                    null
                )
            }
            // The test screen's top-up, for a signed-in user only.
            1 -> (target as TestFragment).requireLogin(TestFragment.NavigateToTopUp(extra as View))
            3 -> {
                val fragment = target as VerifyTransactionPinFragment
                val binding = extra as FormInputBinding2
                // The PIN is handed on before the dialog closes.
                fragment.onPinSubmitted?.invoke(binding.emailInput.text.toString())
                fragment.dismiss()
            }
            6 -> {
                val adapter = target as PreferenceOptionAdapter
                val binding = extra as PreferenceBinding
                // Returns without change while the row's binding has no option or index set.
                val option = binding.preferenceOption ?: return
                val index = binding.optionIndex ?: return
                // A radio button clears every other option of the list; a check box flips alone.
                if (option.type == "Radio Button") {
                    // Compares by identity, so an equal-valued copy of the chosen option elsewhere
                    // in the list is still unchecked.
                    adapter.items.forEach { if (it !== option) it.isChecked = false }
                    option.isChecked = true
                    // Redraws the whole list, since any row may have lost its check.
                    adapter.notifyDataSetChanged()
                } else {
                    // A null state counts as unchecked: null or false becomes true, and true
                    // becomes false.
                    option.isChecked = option.isChecked != true
                    // Only this row changed, so only it is redrawn.
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
