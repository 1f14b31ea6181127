/*
 * Sends a view click to one of eight actions, chosen by the integer given at construction, and
 * casts the other two values to what that action needs. The actions open a notice's detail screen,
 * pass a bank or contact item to an optional item listener, pick a baggage passenger, pass on an
 * earn-point promotion, submit a referral or a PIN change in the view model's scope, or open a
 * video in another app. Passing values of the wrong types for the chosen action makes the cast
 * throw.
 */
package app.hilt.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.baggage.choose.BaggagePerPersonAdapter
import app.changepassword.listeners.changePinCoroutine
import app.dashboard.adapters.EarnPointPromotionAdapter
import app.databinding2.BaggagePerPersonBinding
import app.databinding2.PassengerFormBinding as ChangePasswordPinBinding
import app.databinding2.ContactFormBinding
import app.ui.common2.ItemListener
import app.video.PlayerUiController
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.model.wallet.ContactModel
import com.prirezo.app.model.wallet.ListBankItemData
import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import com.prirezo.sdk.model.profile.SecretQuestionItem
import com.prirezo.sdk.ui.referral.referral.ReferralFragment
import com.prirezo.sdk.ui.referral.referral.ReferralFragmentViewModel
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinFragment
import com.prirezo.sdk.ui.setting.changepasswordpin.ChangePasswordPinViewModel
import app.ui.hideKeyboard
import kotlinx.coroutines.launch
import referral.submit

class HomeClickListener(val k: Int, val target: Any?, val f: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (k) {
            0 -> {
                val fragment = target as HomeFragment
                val item = f as NoticeDataX
                fragment.startActivity(FenvoRixActivity.IntentFactory.createIntent(fragment.requireActivity(), item))
            }
            1 -> {
                // A null listener makes the click do nothing. The item is still cast first, so a
                // wrong item type throws anyway.
                val listener = target as ItemListener<ListBankItemData>?
                val item = f as ListBankItemData
                listener?.onItemClick(item)
            }
            2 -> {
                val listener = target as ItemListener<ContactModel>?
                val item = f as ContactModel
                listener?.onItemClick(item)
            }
            3 -> {
                val binding = target as BaggagePerPersonBinding
                val adapter = f as BaggagePerPersonAdapter
                val person = binding.item
                // Passenger clicks are passed on only in mode 0 and only when the row has a bound
                // item. In any other mode the click is ignored.
                if (person != null && adapter.mode == 0) {
                    adapter.onPersonClick.invoke(person)
                }
            }
            4 -> {
                val adapter = target as EarnPointPromotionAdapter
                val item = f as EarnPointChildItem
                adapter.onItemClick?.invoke(item)
            }
            5 -> {
                val fragment = target as ReferralFragment
                val binding = f as ContactFormBinding
                val value: ReferralFragmentViewModel = fragment.viewModel
                // The full name comes from the second input and the mail from the first. Both are
                // read before the launch, so the coroutine gets the text as it was at the click.
                val fullName = binding.secondInput.text.toString()
                val mail = binding.firstInput.text.toString()
                value.viewModelScope.launch { value.submit(fullName, mail) }
            }
            6 -> {
                val fragment = target as ChangePasswordPinFragment
                val binding = f as ChangePasswordPinBinding
                fragment.hideKeyboard()
                val model: ChangePasswordPinViewModel = fragment.viewModel
                val password = binding.passwordInput.text.toString()
                val pin = binding.pinInput.text.toString()
                val confirmPin = binding.confirmPinInput.text.toString()
                // Throws if no secret question is selected or the selection is not a
                // SecretQuestionItem. A null index is sent as an empty string.
                val index = (binding.secretQuestionSpinner.selectedItem as SecretQuestionItem).index
                val question = index ?: ""
                val answer = binding.answerInput.text.toString()
                model.viewModelScope.launch { model.changePinCoroutine(password, pin, confirmPin, question, answer) }
            }
            else -> {
                val videoId = target as String
                // For an id abc and a seek bar progress of 42, the URL ends in watch?v=abc#t=42.
                // The progress value is used as the time without any conversion.
                val controller = f as PlayerUiController
                // Open the video on YouTube at the current playback position
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://www.youtube.com/watch?v=" + videoId + "#t=" + controller.seekBarView.seekBar.progress)
                )
                try {
                    controller.rootView.context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(PlayerUiController::class.java.simpleName, e.message ?: "Can't open url to YouTube")
                }
            }
        }
    }
}
