/*
 * Shows a confirmation form for deleting the user's account and sends the filled-in form to the
 * server. The account type read from HomeActivityViewModel decides two things: which input layouts
 * and description texts are shown when the view is created, and which extra fields go into the
 * request body. The submit button calls onLoadStart, which builds a JSON body and hands it to
 * DeleteAccountConfirmViewModel.postWithToken with a DeleteAccountConfirmListener. The outcome
 * comes back through resultLive, which is observed in onActivityCreated. On success the inputs are
 * cleared, a dialog is shown and the app navigates to the main fragment; on failure only a dialog
 * is shown.
 */
package com.prirezo.app.ui.settings.delete_account_confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthNavigationTarget
import app.sdk.facade.PrireZoSdk
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.ProfileFormBinding as FragmentDeleteAccountConfirmBinding
import com.prirezo.app.model.setting.VocativeData
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import config.ApiConfig
import dagger.hilt.android.AndroidEntryPoint
import deleteaccount2.DeleteAccountConfirmFragmentBase
import javax.inject.Inject
import navigation.NavigationUtils as NavigationHelper
import app.notification2.NotificationDialog
import org.json.JSONObject
import app.auth.SessionPreferences
import app.util4.AppUtil as UrlUtils
import deleteaccount2.DeleteAccountConfirmListener
import app.ui.handlers.ClickHandler
import app.util.setStatusBarColor

@AndroidEntryPoint
class DeleteAccountConfirmFragment : DeleteAccountConfirmFragmentBase<FragmentDeleteAccountConfirmBinding>(FragmentDeleteAccountConfirmBinding::inflate), ResultCallback {

    @Inject
    lateinit var sessionManager: PrireZoSdk

    @Inject
    lateinit var appConfig: SessionPreferences

    @Inject
    var vocativeData: VocativeData? = null

    /** The chosen title's text (VocativeDataHandler). */
    fun getVocativeText(res: Int) = getString(res)

    /**
     * viewModels() scopes this instance to this fragment, not to the host activity. Both the form
     * layout and the request body take the user type from it.
     */
    private val homeViewModel: HomeActivityViewModel by viewModels<HomeActivityViewModel>()

    /**
     * Public read-only accessors that expose the private view model and the injected SDK to
     * outside code.
     */
    val homeViewModel2 get() = homeViewModel
    val prireZoSdk get() = sessionManager

    /**
     * Holds the preference value used in the URL, the postWithToken call, resultLive, and the
     * resultOK and confirmCode values that the observer compares results against.
     */
    private val deleteAccountViewModel: DeleteAccountConfirmViewModel by viewModels<DeleteAccountConfirmViewModel>()

    override fun onMessage(message: String) {

    }

    override fun onError() {

    }

    /**
     * Runs when the submit button is pressed. It reads every input as it stands, with no
     * validation here, so empty fields are sent as empty strings.
     */
    override fun onLoadStart() {
        val model = deleteAccountViewModel
        val accountType = homeViewModel.getUserType()
        val title = binding.noteInput.text.toString()
        val fullName = binding.pinInput.text.toString()
        val company = binding.phoneInput.text.toString()
        val address = binding.usernameInput.text.toString()
        val mobile = binding.addressInput.text.toString()
        val email = binding.otpInput.text.toString()
        val bbcCard = binding.passwordInput.text.toString()
        val reason = binding.confirmInput.text.toString()
        // The language code of the model's preferences is appended to the base URL plus the delete path.
        val url = UrlUtils.appendParameter(
            ApiConfig.baseUrl + "user-service/api/v1/user/profile/delete",
            model.preference
        )
        // FullName, Mobile, Email and Reason are always sent. A BBC account adds Title, Address
        // and BBCCard for seven keys. Enterprise adds Company for five keys. BambooMember and any
        // other type send only the four shared keys.
        val jsonBody = JSONObject()
        jsonBody.put("FullName", fullName)
        jsonBody.put("Mobile", mobile)
        jsonBody.put("Email", email)
        jsonBody.put("Reason", reason)
        // Only the account type's own fields are sent
        if (accountType == AuthNavigationTarget.BBC) {
            jsonBody.put("Title", title)
            jsonBody.put("Address", address)
            jsonBody.put("BBCCard", bbcCard)
        } else if (accountType == AuthNavigationTarget.Enterprise) {
            jsonBody.put("Company", company)
        }
        // The reply goes to the model's listener. The UI reacts through resultLive rather than in
        // this callback.
        model.postWithToken(url, jsonBody.toString(), "", DeleteAccountConfirmListener(model))
    }

    override fun onFinish() {}


    /**
     * The view is set up here rather than in onCreateView, so binding and the view lifecycle are
     * ready when the observer is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The BambooMember and Enterprise branches set the same texts and visibilities. BBC also
        // shows the address, password and username layouts and the error text, but hides email.
        // Any other type keeps the visibilities defined in the layout.
        when(homeViewModel.getUserType()){
            AuthNavigationTarget.BambooMember -> {
                binding.footerText.text = getString(R.string.delete_acc_confirm_ac_des_1)
                binding.helpText.text = getString(R.string.delete_acc_confirm_ac_des_2)
                binding.addressLayout.visibility = View.GONE
                binding.otpLayout.visibility = View.VISIBLE
                binding.passwordLayout.visibility = View.GONE
                binding.confirmLayout.visibility = View.VISIBLE
                binding.pinLayout.visibility = View.VISIBLE
                binding.usernameLayout.visibility = View.GONE
                binding.emailLayout.visibility = View.VISIBLE
                binding.phoneLayout.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            }
            AuthNavigationTarget.Enterprise -> {
                binding.footerText.text = getString(R.string.delete_acc_confirm_ac_des_1)
                binding.helpText.text = getString(R.string.delete_acc_confirm_ac_des_2)
                binding.addressLayout.visibility = View.GONE
                binding.otpLayout.visibility = View.VISIBLE
                binding.passwordLayout.visibility = View.GONE
                binding.confirmLayout.visibility = View.VISIBLE
                binding.pinLayout.visibility = View.VISIBLE
                binding.usernameLayout.visibility = View.GONE
                binding.emailLayout.visibility = View.VISIBLE
                binding.phoneLayout.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE
            }
            AuthNavigationTarget.BBC -> {
                binding.footerText.text = getString(R.string.delete_acc_confirm_bbc_des_1)
                binding.helpText.text = getString(R.string.delete_acc_confirm_bbc_des_2)
                binding.addressLayout.visibility = View.VISIBLE
                binding.otpLayout.visibility = View.VISIBLE
                binding.passwordLayout.visibility = View.VISIBLE
                binding.confirmLayout.visibility = View.VISIBLE
                binding.pinLayout.visibility = View.VISIBLE
                binding.usernameLayout.visibility = View.VISIBLE
                binding.emailLayout.visibility = View.GONE
                binding.phoneLayout.visibility = View.VISIBLE
                binding.errorText.visibility = View.VISIBLE

            }
            else -> {
            }
        }

        // A new captcha is drawn each time the view is created, so going back to this screen never
        // shows the previous image.
        binding.captchaImage.regenerate()
        binding.captchaImage.setIsDotNeeded(true)

        // The fragment itself is passed as the ResultCallback for clicks on this field.
        binding.noteInput.setOnClickListener(ClickHandler(5, this))

        // Focusing this field does not open the soft keyboard, so it is filled through the click
        // handler above rather than by typing.
        binding.noteInput.showSoftInputOnFocus = false

        // Each press sends a new request, and nothing here blocks a second press while one is
        // still pending.
        binding.submitButton.setOnClickListener {
            onLoadStart()
        }

        binding.iconView.setOnClickListener {
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // Only resultOK (success) and confirmCode (failure) produce feedback; any other value is ignored.
        deleteAccountViewModel.resultLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                // All nine inputs are cleared before leaving. The app then navigates through the
                // global action to the main fragment, with the argument "toTab" set to a string of
                // two quote characters.
                deleteAccountViewModel.resultOK -> {
                    binding.noteInput.setText("")
                    binding.pinInput.setText("")
                    binding.passwordInput.setText("")
                    binding.otpInput.setText("")
                    binding.addressInput.setText("")
                    binding.usernameInput.setText("")
                    binding.phoneInput.setText("")
                    binding.confirmInput.setText("")
                    binding.emailInput.setText("")
                    NotificationDialog.Factory.create(getString(R.string.delete_account_successful)).show(parentFragmentManager, "DialogNotification")
                    NavigationHelper.navigateWithArgument(
                        "toTab",
                        "\"\"",
                        NavHostFragment.findNavController(this),
                        R.id.action_global_mainFragment,
                        null
                    )
                }
                // On failure the entered text is kept, so the user can correct it and submit
                // again.
                deleteAccountViewModel.confirmCode -> {
                    NotificationDialog.Factory.create(getString(R.string.delete_account_failed)).show(parentFragmentManager, "DialogNotification")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sets the toolbar title from a string resource and makes its back button delegate to the
     * activity's back handling. The toolbar and status bar both use the same navy colour.
     */
    override fun onPreLayout() {
        simpleName = getString(R.string.confirm_delete_acc_request)
        binding.toolbar.setTypeToolbar(toolbarType)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
        binding.toolbar.setToolbarBackground(R.color.color_primary_navy_500, false)

        this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)
        binding.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }

    override fun onCancel() {}

    override fun isHomeBarVisible(): Boolean  = false

}
