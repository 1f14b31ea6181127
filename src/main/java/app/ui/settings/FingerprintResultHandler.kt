/*
 * Turns integer session-status events into actions on the settings screen. The verify code posts a
 * fingerprint registration request with the phone and encrypted password, and
 * PublicKeyResponseHandler handles the reply. The logout code dismisses the dialog and resyncs
 * swPushPer. Code 711 shows a yes/no dialog, -1 does nothing, and any other value shows the
 * session message and stops the loading indicator.
 */
package app.ui.settings

import config.ApiConfig
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.util4.AppUtil
import app.tasks.setVisible
import com.prirezo.app.ui.settings.SettingFragment
import org.json.JSONObject

@Suppress("NAME_SHADOWING", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class FingerprintResultHandler(
    private val fragment: SettingFragment
): (Any?) -> Unit{

    override fun invoke(event: Any?) {
        // A non-Int event makes this cast throw ClassCastException, while a null event matches
        // none of the literal branches.
        when (val event = event as Int?){
            fragment.viewModel.verifyRequestCode -> {
                fragment.viewModel.run {
                    val token = preference.sessionData.token
                    // With a blank token, the branch marks the session expired and returns before
                    // any request is built.
                    if(token.isBlank()){
                        setSessionExpired()
                        return
                    }
                    // The endpoint is the base URL plus the registration path, with the language
                    // code appended from preferences.
                    val configUrl = AppUtil.appendLanguageCode(ApiConfig.baseUrl + "user-service/api/v1/user/register-fingerprint", preference)
                    val publicKeyRSA = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
                    // A null password is encrypted as an empty string.
                    val encryptPassword = AppUtil.encryptWithPublicKey(password.orEmpty(), publicKeyRSA)
                    val jsonBody = JSONObject()
                    preference.sessionData.run {
                        jsonBody.put("phone", phone)
                    }
                    jsonBody.put("password", encryptPassword)
                    val body: String = jsonBody.toString()
                    postWithToken(configUrl, body, token, PublicKeyResponseHandler(this))
                }
            }
            fragment.viewModel.logoutRequestCode -> {
                // After loaded is set, any open confirm-password dialog held in listener is
                // dismissed, and the switch is matched to the stored phone-verified flag.
                fragment.loaded = true
                fragment.listener?.dismiss()
                fragment.binding.swPushPer.isChecked = fragment.preference.isPhoneVerified()
            }
            711 -> {
                // The yes/no dialog receives the fragment along with the session message and is
                // shown on the parent fragment manager.
                YesNoNotificationDialog.newInstance(fragment.viewModel.sessionMessage, fragment).show(fragment.parentFragmentManager, "DialogYesNoNotification")
                fragment.listener?.run {
                    isLoading = false
                    progressBar?.setVisible(false)
                }
            }
            -1 -> {}
            else -> {
                // This fallback covers every code not matched above, including null.
                NotificationDialog.newInstance(fragment.viewModel.sessionMessage).show(fragment.parentFragmentManager, "DialogNotification")
                fragment.listener?.run {
                    isLoading = false
                    progressBar?.setVisible(false)
                }
            }
        }
    }

}
