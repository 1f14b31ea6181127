package app.model3

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.booking.filter.PlaneFilterAdapter
import app.databinding2.DialogActionBinding
import app.databinding2.FormInputBinding2
import app.databinding2.PlaneFilterBinding
import app.exchangepoint2.RequestPaymentCoroutine
import app.exchangepoint2.VelroRoOcbDialogFragment
import app.pin.ui.PinInputFragment
import androidx.core.os.bundleOf
import app.ui.common2.ItemListener
import com.prirezo.app.R
import com.prirezo.app.ui.main.introduce.IntroduceFragment
import com.prirezo.sdk.ui.TestFragment
import kotlinx.coroutines.launch

/** Click listener shared by several screens; [kind] selects the handler. */
class ClickRouter(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {
    /**
     * kind picks the branch and fixes the runtime types of target and extra; a mismatch throws
     * ClassCastException when clicked.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as IntroduceFragment
                val url = extra as String
                val title = fragment.getString(R.string.fragment_introduce_title_3)
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_introduceFragment_to_webUrlFragment,
                    bundleOf("title_toolbar" to title, "url" to url),
                    null
                )
            }
            3 -> {
                // A null listener ignores the tap.
                @Suppress("UNCHECKED_CAST")
                (target as ItemListener<Any?>?)?.onItemClick(extra)
            }
            // The test screen's bonus point transfer, for a signed-in user only.
            4 -> (target as TestFragment).requireLogin(TestFragment.NavigateToTransferBonus(extra as View))
            8 -> {
                val fragment = target as PinInputFragment
                val binding = extra as DialogActionBinding
                // The PIN is handed on before the dialog closes.
                fragment.onPinSubmitted?.invoke(binding.textInput.text.toString())
                fragment.dismiss()
            }
            9 -> {
                val binding = target as PlaneFilterBinding
                val adapter = extra as PlaneFilterAdapter
                val item = binding.mData ?: return
                val index = binding.count ?: return
                // The sheet's click flips the item in its view model's list, which comes back here.
                adapter.onPlaneClick(index, item)
            }
            12 -> {
                val fragment = target as VelroRoOcbDialogFragment
                val binding = extra as FormInputBinding2
                val viewModel = fragment.getViewModel()
                val pin = binding.emailInput.text.toString()
                viewModel.viewModelScope.launch {
                    // The PIN typed goes first, as the request checks it; then the package and its points.
                    RequestPaymentCoroutine(pin, viewModel, fragment.packagePoint, fragment.pointValue).invokeSuspend()
                }
            }
        }
    }
}
