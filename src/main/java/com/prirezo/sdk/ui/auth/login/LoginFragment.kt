package com.prirezo.sdk.ui.auth.login

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.auth.AuthCallbacks
import app.callbacks.HomeObserverAdapter
import app.callbacks.ResultCallbacks
import app.databinding2.LoginBinding
import app.error3.AppException
import app.fingerprint.BiometricChecker
import app.pref.ProfilePref
import app.pref.SessionPref
import app.ui.base2.ObserverDispatcher
import app.ui.common.HtmlTextUtils
import app.ui.common.UiUtils
import app.ui.common.setHtmlTextResource
import app.ui.layout.LayoutListener
import app.ui.layout.LayoutListenerRefs
import app.ui.logInsiderEvent
import app.ui.setupClearOnTextChange
import app.ui.toErrorDialogData
import app.util.EventObserver
import app.tasks.removeEndIconMinSize
import com.prirezo.app.R
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import login.AuthResultHandler
import login.ClearSelectionWatcher
import login.ClearSelectionWatcherAlt
import login.LoginBiometricCallback
import login.LoginHiltBaseFragment
import login.LoginLayoutListener
import login.ProfileLoadedHandler
import login.RestoreSavedLoginHandler
import login.ValidationErrorHandler

@AndroidEntryPoint
class LoginFragment : LoginHiltBaseFragment<LoginBinding, LoginViewModel>() {

    @Inject
    lateinit var sessionPref: SessionPref

    @Inject
    lateinit var profilePref: ProfilePref
    /**
     * Shared with the parent fragment and outlives this view; requireParentFragment throws
     * IllegalStateException when not nested.
     */
    override val viewModel: LoginViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val layoutId: Int = R.layout.fragment_login

    private val signInLauncher = registerForActivityResult(AuthCallbacks()) { result ->

    }

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Assigned at the end of the with block in onViewCreated and read in onDestroyView to undo
     * that same registration.
     */
    private lateinit var unregistrar: LayoutListenerRefs

    // Detaches the keyboard layout listener registered in onViewCreated.
    override fun onDestroyView() {
        super.onDestroyView()
        with(unregistrar) {
            val activity = activityRef.get()
            val listener = layoutListenerRef.get()
            // Either reference may already be empty; removal is then skipped.
            if (activity != null && listener != null) {
                activity.findViewById<ViewGroup>(android.R.id.content).rootView.viewTreeObserver.removeOnGlobalLayoutListener(
                    listener
                )
            }
            // Cleared so this fragment holds neither the activity nor the listener after its view
            // is gone.
            activityRef.clear()
            layoutListenerRef.clear()
        }
    }

    override fun onResume() {
        // On while resumed, off again in onPause, so it applies only while this screen is in
        // front.
        UiUtils.configureSoftInputMode(requireActivity(), true)
        super.onResume()
    }

    override fun onPause() {
        UiUtils.configureSoftInputMode(requireActivity(), false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver(ProfileLoadedHandler(this)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ValidationErrorHandler(this)))
        viewModel.profile.observe(viewLifecycleOwner, ObserverDispatcher(16, RestoreSavedLoginHandler(this)))
        viewModel.errorEvents.observe(viewLifecycleOwner, HomeObserverAdapter(16, AuthResultHandler(this)))
        val bd = binding as LoginBinding

        // Main executor, so the biometric callback runs on the UI thread.
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(
            this,
            executor,
            LoginBiometricCallback(this)
        )
        promptInfo = BiometricPrompt.PromptInfo.Builder().apply {

            setTitle(getString(R.string.prompt_info_title))
            setSubtitle(getString(R.string.prompt_info_subtitle))
            setDescription(getString(R.string.prompt_info_description))

            // No extra confirm tap after a passive biometric such as face is accepted.
            setConfirmationRequired(false)
            // Needed because device credential is not allowed; build() throws without negative
            // button text.
            setNegativeButtonText(getString(R.string.prompt_info_use_app_password))
        }.build()

        with(bd) {
            // Runs before the text watchers are attached, so the prefilled email does not trigger
            // them.
            bindEmailField()
            emailInput.setupClearOnTextChange()
            emailInput.addTextChangedListener(ClearSelectionWatcher(emailInput))
            layoutEditEmail.removeEndIconMinSize()

            passwordInput.setupClearOnTextChange()
            passwordInput.addTextChangedListener(ClearSelectionWatcherAlt(passwordInput))
            layoutEditPassword.removeEndIconMinSize()
            textWelcomeLabelFirst.setHtmlTextResource(
                R.string.login_welcome_title,
                fontSpanString = HtmlTextUtils.MAVENPRO_FONTS
            )
            submitButton.setOnClickListener {
            }
            titleText.setOnClickListener {
            }
            subtitleText.setOnClickListener {
            }
            forgotText.setOnClickListener {
            }
            logoImage.setOnClickListener {
            }

            // The platform BiometricManager.canAuthenticate() needs API 29; older devices map
            // fingerprint checks onto the same result codes.
            val bioAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requireContext().getSystemService(BiometricManager::class.java)!!.canAuthenticate()
            } else {
                val bioCheck = BiometricChecker(requireContext())
                if (bioCheck.isHardwareDetected()) {
                    if (bioCheck.hasEnrolledFingerprints()) BiometricManager.BIOMETRIC_SUCCESS
                    else BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                } else {
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                }
            }
            // Hidden only for BIOMETRIC_ERROR_HW_UNAVAILABLE, which the pre-Q branch never
            // returns, so the logo is always shown there.
            logoImage.visibility =
                if (bioAvailable != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) View.VISIBLE else View.GONE

            iconImage.viewTreeObserver.addOnGlobalLayoutListener(LoginLayoutListener(this@LoginFragment))

            val activity = requireActivity()
            val keyboardListener = ResultCallbacks(this@LoginFragment)
            // Keyboard tracking relies on the window being resized when the soft input shows.
            val softInputAdjust =
                activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
            // Precedence makes this (mode and ADJUST_NOTHING) != ADJUST_NOTHING: ADJUST_RESIZE
            // 0x10 and ADJUST_PAN 0x20 pass, ADJUST_NOTHING 0x30 throws IllegalArgumentException
            // before registering.
            require(
                softInputAdjust and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING !=
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            ) {
                "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized"
            }
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content).rootView
            val layoutListener = LayoutListener(activity, keyboardListener)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            // Keeps the exact listener instance, since removal needs the same object.
            unregistrar = LayoutListenerRefs(activity, layoutListener)
        }
        if (sessionPref.getSession2().token.isNullOrBlank()) {
            viewModel.mutableProfile.value = viewModel.profileMapper.mapToPresentation(
                viewModel.profilePref.getProfile2()
            )
        }
        viewModel.mutableProfile.value = viewModel.profileMapper.mapToPresentation(
            viewModel.profilePref.getProfile2()
        )

        logInsiderEvent(AnalyticsEvent("sign_in_pageview"))
    }

    override fun AppException.mapState() = toErrorDialogData(requireContext(), addCustomerSupport = true)

    // Prefills and locks the email field when a member profile is stored.
    fun bindEmailField() {
        val bd = binding as LoginBinding
        val memberId = profilePref.getProfile2().memberId
        // A stored member ID means the email comes from the profile and is locked against editing.
        if (memberId != null) {
            bd.emailInput.setText(profilePref.getProfile2().contactInfo?.email.toString())
            bd.emailInput.isEnabled = false
        } else {
            bd.emailInput.setText("")
            bd.emailInput.isEnabled = true
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
