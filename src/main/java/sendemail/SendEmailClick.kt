/*
 * Send button handler for the e-mail sheet. When validation passes, it reads the selected segment
 * group and the typed address and launches the send in the view model's scope. Otherwise it
 * highlights the field, refocuses it with the cursor at the end, shows the keyboard and displays
 * the validation error.
 */
package sendemail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailBottomSheet
import app.databinding2.InputFieldBinding
import app.tasks.SdkHelpers
import kotlinx.coroutines.launch

internal class SendEmailClick(
    private val sheet: SendEmailBottomSheet,
    private val binding: InputFieldBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // 0 means the entered e-mail passed validation
        val error = sheet.validateEmail()
        if (error == 0) {
            val vm = sheet.sendEmailViewModel
            val sharedVm = sheet.sharedViewModel as CheckInSharedViewModel
            val segmentGroup = sharedVm.selectedSegmentGroup.value
            // The sheet's binding must be non-null and an InputFieldBinding here, or this line
            // throws.
            val email = (sheet.binding!! as InputFieldBinding).input.text.toString()
            vm.viewModelScope.launch {
                vm.sendBoardingPassCoroutine(segmentGroup, email)
            }
        } else {
            val edt = binding.input
            edt.isSelected = true
            edt.requestFocus()
            edt.setSelection(edt.length())
            SdkHelpers.focusAndShowKeyboard(edt)
            // validateEmail runs a second time to get the error code to display.
            sheet.showEmailError(sheet.validateEmail())
        }
    }
}
