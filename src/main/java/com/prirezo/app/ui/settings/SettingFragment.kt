/*
 * Builds the settings screen and wires its rows. It fills the toolbar, the language, currency and
 * version labels and the two push switches from SessionPreferences and AppPref, and routes taps to
 * navigation or click handlers. Turning on the phone-verified switch opens a PasswordConfirmDialog
 * that is given this fragment. The entered password reaches onMessage, which encrypts it and posts
 * it to the verify-password endpoint. The codes the view model then emits on sessionStatus go to
 * the fingerprint and toggle handlers. The loaded flag, the dialog reference and the view model's
 * password fields are the state these steps share.
 */
package com.prirezo.app.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import config.ApiConfig
import app.ui.settings.SettingFragmentBase
import app.ui.settings.FingerprintResultHandler
import app.ui.settings.SettingResponseHandler
import app.ui.settings.SettingSwitchListener
import app.ui.settings.SettingToggleRefresher
import app.ui.settings.resetStartCoroutine
import app.ui.base3.ResultCallback
import app.navigation.NavGraphProvider as AppNavGraphDirections
import com.prirezo.app.R
import app.databinding.SettingsBindingImpl as FragmentSettingBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import app.click.ClickDispatcher
import app.click.PasswordConfirmDialog
import app.ui.handlers.ClickHandler
import app.tasks.setVisible
import kotlinx.coroutines.launch
import navigation.NavigationUtils as NavigationHelper
import org.json.JSONObject
import app.auth.SessionPreferences
import app.pref.AppPref
import app.util.setStatusBarColor
import app.util4.AppUtil
import javax.inject.Inject

/**
 * Of the ResultCallback methods, only onMessage does any work; onFinish, onError and onCancel are
 * left empty.
 */
class SettingFragment : SettingFragmentBase<FragmentSettingBinding>(FragmentSettingBinding::inflate), ResultCallback {
    /**
     * While true, the phone-verified switch listener opens no dialog; onViewCreated sets it back
     * to false each time the view is created.
     */
    var loaded: Boolean = false

    /**
     * Holds the dialog currently shown, so it can be dismissed before a new one replaces it.
     */
    var listener: PasswordConfirmDialog? = null

    @Inject lateinit var preference: SessionPreferences
    @Inject lateinit var appPref: AppPref
    val viewModel: SettingViewModel by viewModels()

    override fun isUseHomeActivity(): Boolean {
        return false
    }

    override fun onLoadStart() {
        NavigationHelper.navigateWithArgument(
                "from",
                "ACTION_TO_CA_LOGIN",
                findNavController(),
                R.id.action_global_CA_Login,
                null
        )
    }

    override fun onResume() {
        // Runs on every resume, so the bottom bar stays hidden when the user comes back from a
        // screen opened here.
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception from the cast or the view model access is ignored, so the rest of the view
        // setup still runs.
        try {
            (requireActivity() as HomeActivity).viewModel.isWalletLoaded = true
        } catch (e: Exception) {
        }
        // Must be set before onPreLayout below, which uses it as the toolbar title.
        simpleName = getString(R.string.setting)
        loaded = false
        viewModel.passwordVerified = false
        // Runs in viewModelScope, not the view lifecycle scope, so it keeps running if the view is
        // destroyed first.
        viewModel.viewModelScope.launch {
            resetStartCoroutine(viewModel)
        }

        onPreLayout()
        setLanguageAndCurrency()

        binding.tvNotification.setOnClickListener {
            findNavController().navigate(R.id.notificationFragment)
        }
        binding.btnProfile.setOnClickListener {
            NavigationHelper.navigateWithArgument(
                    getString(R.string.key_action),
                    getString(R.string.action_edit_profile_fragment),
                    findNavController(),
                    R.id.action_global_profile,
                    null
            )
        }

        binding.btnDeleteAcc.setOnClickListener {
            val action = AppNavGraphDirections.actionGlobalUserNoticeDialog()
            findNavController().navigate(action)
        }
        // The country row (btn_nation) opens the country screen, the language row (btn_language)
        // the language screen.
        binding.ssoLink.setOnClickListener(ClickDispatcher(4, this))
        binding.enterName.setOnClickListener(ClickHandler(3, this))

        // The emitted value is ignored; the red dot shows whenever the local notice store holds at
        // least one entry.
        mainViewModel.notices.observe(viewLifecycleOwner) {
            binding.ivPushNotification.setRedDotTrigger(mainViewModel.dataApiLocal.notices.getAll().isNotEmpty())
        }

        // Only the exact code "vi" gives the Vietnamese label; any other value shows English.
        binding.tvLanguageRegion.text = if (preference.getLanguage() == "vi") "Tiếng việt" else "English"
        val sdkVersion = "SDK.618.5.1.8-" + appPref.getProductFlavor2()
        // With a flavor value of "x", this shows "5.0.8.508.SDK.618.5.1.8-x".
        binding.tvVersion.text = "5.0.8.508." + sdkVersion
        // The initial state is set before the listener is attached, so restoring it does not
        // register or unregister the device.
        binding.swPush.isChecked = preference.isSessionValid()
        binding.swPush.setOnCheckedChangeListener(SettingSwitchListener(this))
        binding.swPushPer.isChecked = preference.isPhoneVerified()
        binding.layoutFingerprint.setVisible(!preference.getAccessToken().isNullOrEmpty())
        // This visibility is overwritten by the user-type check further down.
        binding.btnDeleteAcc.setVisible(preference.getAccessToken().isNullOrEmpty())
        // If the user is verified and the switch is turned off, nothing happens. If the user is
        // verified and the switch is turned on, no branch matches either. A dialog opens only when
        // the user is not verified and loaded is false.
        binding.swPushPer.setOnCheckedChangeListener { _, isCheck ->
            when {
                preference.isPhoneVerified() && !isCheck -> {
                }
                !preference.isPhoneVerified() -> {
                    if (!loaded) {
                        listener?.dismiss()
                        // Both callbacks put the switch back to the stored value, so the
                        // toggle itself never changes isPhoneVerified; loaded is held meanwhile,
                        // so that change opens no second dialog.
                        val restore = {
                            val held = loaded
                            loaded = true
                            binding.swPushPer.isChecked = preference.isPhoneVerified()
                            loaded = held
                        }
                        listener = PasswordConfirmDialog(this).setClick(restore, restore)
                        // The dialog was just created and is therefore not yet added, so the
                        // isAdded check only keeps a second show call from adding it twice.
                        if (listener?.isAdded?.not() == true) listener?.show(childFragmentManager, "")
                    }
                }
            }
        }

        // The delete-account button is only shown for the member card levels at positions 1 to 3
        when (mainViewModel.getUserType().ordinal) {
            // The choice depends on the enum's ordinal, so reordering the user type constants
            // changes who sees the button. It also overrides the token-based visibility set
            // earlier.
            1, 2, 3 -> binding.btnDeleteAcc.visibility = View.VISIBLE
            else -> binding.btnDeleteAcc.visibility = View.GONE
        }
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).viewModel.selectedStatusIndex.observe(viewLifecycleOwner) {
            }
            (requireActivity() as HomeActivity).viewModel.selectedTypeIndex.observe(viewLifecycleOwner) {
            }
        }
        // The fingerprint steps (password verified, fingerprint registered) and the notification
        // switch follow the view model's codes.
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            // Each code goes to the fingerprint handler first and then to the toggle refresher.
            FingerprintResultHandler(this).invoke(it)
            SettingToggleRefresher(this).invoke(it)
        }
    }

    override fun onFinish() {
    }

    override fun onError() {
    }

    /**
     * With a blank session token, no request is sent and the session is only marked expired.
     * Otherwise the plain password is stored on the view model before the encrypted copy is
     * posted.
     */
    override fun onMessage(message: String) {
        val token = viewModel.preference.getSessionData().token
        if (token.isBlank())
            viewModel.setSessionExpired()
        else {
            viewModel.password = message
            val url = AppUtil.appendLanguageCode(
                    ApiConfig.BASE_URL + "user-service/api/v1/user/verify-password",
                    viewModel.preference
            )
            // The password is encrypted with the server's public key before it is sent
            val encryptedPassword = AppUtil.encryptWithPublicKey(
                    message,
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5bdtROTgZg8rHEucBlZUuRFj+z2AxEuWGOSzeBLdQVSMYYgVS88f12Q1QMczgywnb6yCQeG0mh62ISrIDBReGjIdFZOHAx6opIGnp9uix0aVfsV1cDjAr2sTWTCbhYldr3DBTjFj8jE9ddZI9vNUMGpo5JrVpypUHvC/rvf9OM/XVidoTi6/9hA5+ba4lcrbRzFQKYcKBVpo47LFWOuOCFvBz6SG2JxKkpUs7l//rH1wZY2MCoR5esjSJCsm7o1ldIioaYwjY/wNdOiDnJUQTxN1FFWZZAW4Xxn4Tmd4cHPMpUoGHg6sODUTu3dNW+IGlrepD7ajAOAY7HNvmhIJXwIDAQAB"
            )
            // The request body is a single JSON field, {"password": "<encrypted text>"}.
            val jsonObject = JSONObject().apply {
                put("password", encryptedPassword)
            }.toString()
            // The session token goes with the request, and SettingResponseHandler receives the
            // response along with this view model.
            viewModel.postWithToken(url, jsonObject, token, SettingResponseHandler(viewModel))
        }
    }

    override fun onCancel() {
    }

    /**
     * Uses simpleName as the title, so it must run after simpleName is assigned.
     */
    override fun onPreLayout() {
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setToolbarColor(R.color.color_primary_navy_500, true)
        this.activity?.window?.setStatusBarColor(R.color.color_primary_navy_500, false)
        // The toolbar back arrow simply delegates to the activity's back handling.
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLanguageAndCurrency() {
        // Preference keys 16, 17 and 18 hold the country, language and currency
        val countryStr = preference.getString(16, "Việt Nam")

        val languageStr = preference.getString(17, "Tiếng Việt")
        // When nothing is stored, the label reads "Việt Nam/Tiếng Việt".
        binding.tvLanguage.text = "$countryStr/$languageStr"

        val currency = preference.getString(18, "VNĐ")
        binding.tvCurrency.text = currency
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
