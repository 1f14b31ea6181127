/*
 * Shared checked-change listener whose kind chooses the behaviour. Kind 0 treats target as a
 * SettingFragment and sends phone-verification switch changes through a password confirmation
 * dialog. Any other kind treats target as a RegisterStep3Binding and enables both password fields
 * exactly while the switch is checked.
 */
package app.ui.settings

import android.widget.CompoundButton
import app.click.PasswordConfirmDialog
import app.databinding2.RegisterStep3Binding
import com.prirezo.app.ui.settings.SettingFragment

@Suppress("SENSELESS_COMPARISON")
class SwitchCheckListener(
    val kind: Int,
    val target: Any
): CompoundButton.OnCheckedChangeListener{

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when(kind) {
            0 -> {
                val fragment = target as SettingFragment
                // The first change while passwordVerified is false only sets the flag and puts
                // swPushPer back to the stored value, with no dialog.
                if(fragment.viewModel.passwordVerified == false) {
                    fragment.viewModel.passwordVerified = true
                    fragment.binding.swPushPer.isChecked = fragment.preference.isPhoneVerified()
                }else{
                    val dialog = PasswordConfirmDialog(fragment)
                    fragment.listener = dialog
                    // FingerprintResultHandler sets loaded just before changing swPushPer, so that
                    // change skips the dialog once.
                    if (fragment.loaded) {
                        fragment.loaded = false
                    } else {
                        dialog.show(fragment.parentFragmentManager, "DialogSettingConfirmPassword")
                    }
                    // The switch always goes back to the stored value. loaded is set only when
                    // that revert really changes the switch, because CompoundButton notifies
                    // listeners only on an actual change; setting it every time would swallow the
                    // next real tap.
                    val stored = fragment.preference.isPhoneVerified()
                    if (fragment.binding.swPushPer.isChecked != stored) {
                        fragment.loaded = true
                    }
                    fragment.binding.swPushPer.isChecked = stored
                }
            }
            else -> {
                val binding = target as RegisterStep3Binding
                val confirmPasswordEdit = binding.confirmPasswordEdit
                val passwordEdit = binding.passwordEdit
                if(isChecked) {
                    passwordEdit.isEnabled = true
                    confirmPasswordEdit.isEnabled = true
                }else{
                    passwordEdit.isEnabled = false
                    confirmPasswordEdit.isEnabled = false
                }
            }
        }
    }
}
