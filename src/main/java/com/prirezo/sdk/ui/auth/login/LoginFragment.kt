/*
 * Runs the login screen nested in a parent fragment and shares that parent's view model. When the
 * view is created, it subscribes handler objects to the view model's result, error, profile and
 * error-event streams. It then builds a biometric prompt, wires the inputs, click targets and a
 * keyboard listener, and shows or hides the biometric logo based on what the device supports. With
 * no stored access token, it pushes the saved profile into the view model so the form can be
 * restored. The keyboard registration made in onViewCreated is released in onDestroyView.
 */
package com.prirezo.sdk.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import events.sdk.RegisterEvent
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.Observer
import com.prirezo.sdk.ui.auth.ForgotActivity
import app.click.ClickDispatcher
import app.notification2.ViewClickHandler
import app.clicks2.ClickListener
import app.databinding2.LoginBinding
import app.base.AncillaryBindingComponent
import app.error3.AppException
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.pref.ProfilePref
import app.pref.SessionPref
import app.ui.common.HtmlTextUtils
import app.ui.common.UiUtils
import app.ui.common.setHtmlTextResource
import app.ui.common.mavenproFonts
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import app.ui.logInsiderEvent
import app.ui.toErrorDialogData
import app.util.EventObserver
import app.callbacks.HomeObserverAdapter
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

    /**
     * Hilt injects both preferences during attach, so they can be used from onViewCreated onward
     * but not in field initialisers.
     */
    @Inject
    lateinit var sessionPref: SessionPref

    @Inject
    lateinit var profilePref: ProfilePref
    /**
     * Shared with the parent fragment and outlives this view; requireParentFragment throws
     * IllegalStateException when not nested. Made by this fragment's own (injecting) factory, as
     * fragment-ktx 1.3 did; 1.5 would take the parent's, which can't make it.
     */
    override val viewModel: LoginViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    override val layoutId: Int = R.layout.fragment_login

    /**
     * Registered as a property initialiser because result launchers must be registered before the
     * fragment is STARTED. A non-OK result posts nothing.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // What AuthCallbacks.onActivityResult does: a finished registration is posted as a sticky RegisterEvent.
        if (result.resultCode == Activity.RESULT_OK) EventBus.getDefault().postSticky(RegisterEvent())
    }

    /**
     * Both are assigned unconditionally in onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo

    private lateinit var unregistrar: Unregistrar

    // Detaches the keyboard layout listener registered in onViewCreated.
    override fun onDestroyView() {
        super.onDestroyView()
        unregistrar.unregister()
    }

    override fun onResume() {
        // Called with true here and with false in onPause, so the activity's soft-input setting
        // changes only while this fragment is resumed.
        UiUtils.configureSoftInputMode(requireActivity(), true)
        super.onResume()
    }

    override fun onPause() {
        UiUtils.configureSoftInputMode(requireActivity(), false)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access resolves the parent-scoped instance, so the parent fragment must
        // already be attached.
        val viewModel = viewModel
        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver(ProfileLoadedHandler(this)))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ValidationErrorHandler(this)))
        viewModel.profile.observe(viewLifecycleOwner, Observer(RestoreSavedLoginHandler(this)))
        viewModel.errorEvents.observe(viewLifecycleOwner, HomeObserverAdapter(16, AuthResultHandler(this)))
        // The cast assumes layoutId was inflated as a LoginBinding; any other type throws
        // ClassCastException.
        val bd = binding as LoginBinding

        // The main executor runs the prompt callbacks on the UI thread, so LoginBiometricCallback
        // can touch views directly.
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(
            this,
            executor,
            LoginBiometricCallback(this)
        )
        // build() throws IllegalArgumentException without negative text unless device credential
        // is an allowed authenticator, so the negative button, which offers the app password, is
        // required here.
        promptInfo = BiometricPrompt.PromptInfo.Builder().apply {

            setTitle(getString(R.string.prompt_info_title))
            setSubtitle(getString(R.string.prompt_info_subtitle))
            setDescription(getString(R.string.prompt_info_description))

            // Lets passive biometrics such as face unlock succeed without an extra confirm tap.
            setConfirmationRequired(false)
            setNegativeButtonText(getString(R.string.prompt_info_use_app_password))
        }.build()

        with(bd) {
            // Runs before the watchers are attached, so the prefill text set here does not reach
            // them.
            bindEmailField()
            emailInput.addTextChangedListener(ClearSelectionWatcher(emailInput))
            emailInput.addTextChangedListener(ClearSelectionWatcherAlt(emailInput))
            emailLayout.removeEndIconMinSize()

            passwordInput.addTextChangedListener(ClearSelectionWatcher(passwordInput))
            passwordInput.addTextChangedListener(ClearSelectionWatcherAlt(passwordInput))
            passwordLayout.removeEndIconMinSize()
            titleText.setHtmlTextResource(
                R.string.login_welcome_title,
                fonts = mavenproFonts
            )
            submitButton.setOnClickListener {
                ClickListener(16, this@LoginFragment).onClick(it)
            }
            titleText.setOnClickListener {
                // Tapping the title starts ForgotActivity on top of the host activity.
                startActivity(Intent(requireContext(), ForgotActivity::class.java))
            }
            subtitleText.setOnClickListener {
            }
            forgotText.setOnClickListener {
                ViewClickHandler(11, this@LoginFragment).onClick(it)
            }
            logoImage.setOnClickListener {
                ClickDispatcher(12, this@LoginFragment).onClick(it)
            }

            // On API 29 (Q) and later, the platform BiometricManager answers directly. Older
            // versions check fingerprints only and map the outcome onto the same codes. Example:
            // on API 28 with a sensor but no enrolled fingerprint, the result is
            // BIOMETRIC_ERROR_NONE_ENROLLED and the logo is hidden.
            val bioAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requireContext().getSystemService(BiometricManager::class.java)!!.canAuthenticate()
            } else {
                val bioCheck = FingerprintManagerCompat.from(requireContext())
                if (bioCheck.isHardwareDetected()) {
                    if (bioCheck.hasEnrolledFingerprints()) BiometricManager.BIOMETRIC_SUCCESS
                    else BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                } else {
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                }
            }
            // Shown only for BIOMETRIC_SUCCESS, so missing hardware or enrolment hides the logo.
            logoImage.visibility =
                if (bioAvailable == BiometricManager.BIOMETRIC_SUCCESS) View.VISIBLE else View.GONE

            // A global layout listener fires on layout passes anywhere in the view tree, not only
            // those of the icon.
            iconImage.viewTreeObserver.addOnGlobalLayoutListener(LoginLayoutListener(this@LoginFragment))

            val activity = requireActivity()
            // No keyboard reaction for this screen stands in the tree (ResultCallbacks holds none).
            val keyboardListener = KeyboardVisibilityEventListener { }
            // The registration is tied to the activity, so the handle is kept and released in
            // onDestroyView; otherwise each new view would add another listener.
            unregistrar = KeyboardVisibilityEvent.registerEventListener(activity, keyboardListener)
        }
        // isNullOrBlank treats a null, empty or whitespace-only token alike. Only then is the
        // stored profile mapped and set. The profile observer sees the value once the view
        // lifecycle reaches STARTED.
        if (sessionPref.session.accessToken.isNullOrBlank()) {
            viewModel.mutableProfile.value = viewModel.profileMapper.mapToPresentation(
                viewModel.profilePref.profile
            )
        }

        // This runs on every view creation, so coming back from the back stack logs another page
        // view.
        logInsiderEvent(AnalyticsEvent("sign_in_pageview"))
    }

    /**
     * Turns each AppException into the binding component the base class displays. requireContext
     * throws if the fragment is detached.
     */
    override fun mapState(e: AppException): AncillaryBindingComponent = e.toErrorDialogData(requireContext(), true)

    // Prefills and locks the email field when a member profile is stored.
    fun bindEmailField() {
        val bd = binding as LoginBinding
        // Both values come from the stored profile, and the field is locked only when both are
        // non-null.
        val memberId = profilePref.profile.membershipNumber
        val storedEmail = profilePref.profile.memberContactInfo?.emailAddress
        // A stored member ID with an email means the email comes from the profile and is locked against editing.
        if (memberId != null && storedEmail != null) {
            // toString() is applied to the stored address before it is set as the field text.
            bd.emailInput.setText(storedEmail.toString())
            bd.emailInput.isEnabled = false
        } else {
            // Example: a member ID with a null email reaches this branch, which clears the field
            // and leaves it editable.
            bd.emailInput.setText("")
            bd.emailInput.isEnabled = true
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
