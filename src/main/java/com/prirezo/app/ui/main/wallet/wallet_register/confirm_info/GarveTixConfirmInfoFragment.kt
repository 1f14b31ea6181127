/*
 * Shows the wallet registration details passed in as a navigation argument for the user to
 * confirm, then routes the user by the status the view model posts. Gender comes from the item
 * when it is MALE or FEMALE; otherwise a placeholder is shown and a spinner lets the user choose.
 * The sessionStatus observer maps a status to a next step: 200 to 399 opens the OTP screen, 409
 * the success notice, tryAgainCode the retry notice, 711 a yes/no dialog, and any other value
 * except -1 a plain notification. The fragment is the dialog's ResultCallback, and its onLoadStart
 * leads to login once the 711 branch has set currentStep. loadingState drives the progress bar.
 */
package com.prirezo.app.ui.main.wallet.wallet_register.confirm_info

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.pref.BundleUtils
import app.ui.base3.ResultCallback
import app.click.ClickDispatcher
import com.prirezo.app.R
import app.databinding.GarveTixBinding2 as FragmentWalletConfirmInfoBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import app.coroutines.CoroutineUtils
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import javax.inject.Inject
import app.callbacks.HomeObserverAdapter
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import app.ui.base2.ObserverDispatcher
import app.auth.SessionPreferences
import app.wallet.registerconfirm.GenderSelectedListener
import app.wallet.registerconfirm.resetStartCoroutine
import app.wallet.registerconfirm.StringArrayAdapter
import app.wallet.registerconfirm.GarveTixBaseFragment
import app.wallet.registerconfirm.GarveTixConfirmInfoFragmentArgs
import androidx.lifecycle.viewModelScope
import viewext.visible

@AndroidEntryPoint
class GarveTixConfirmInfoFragment : GarveTixBaseFragment<FragmentWalletConfirmInfoBinding?>(InflaterFunction),ResultCallback {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var preference: SessionPreferences

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    val viewModel: GarveTixConfirmInfoViewModel by viewModels()
    val args: GarveTixConfirmInfoFragmentArgs by navArgs()


    /**
     * onLoadStart compares this with finalStep; the 711 branch assigns finalStep just before
     * showing the dialog that calls back into this fragment.
     */
    var currentStep = 300
    val finalStep = 300


    override fun onPreLayout() {
        simpleName = getString(R.string.wallet_authenticate_personal_information)
        viewBinding!!.toolbar.setTypeToolbar(toolbarType)
        viewBinding!!.toolbar.setTitle(simpleName)
        viewBinding!!.toolbar.setTypeToolbar(1)
        viewBinding!!.toolbar.setOnBackPresListener { requireActivity().onBackPressed() }
    }


    override fun onCancel() {

    }

    override fun onError() {

    }

    override fun onFinish() {

    }

    override fun onLoadStart() {
        // Only the finalStep case acts, navigating with the global login action; any other step
        // leaves onLoadStart without effect.
        when (currentStep) {
            finalStep -> NavigationHelper.navigate("from", "ACTION_TO_CA_LOGIN",
                    NavigationUtils.findNavController(this),
                    R.id.action_global_CA_Login, null)
        }
    }

    override fun onMessage(message: String) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding!!.item = args.item

        viewModel.isReady = false
        val model = viewModel
        CoroutineUtils.launch(model.viewModelScope, null, 0, { resetStartCoroutine(model) }, 3)
        // registerItem must be set before isGenderUnknown is read below, because that getter reads
        // the view model and would otherwise see null and report the gender as unknown.
        viewModel.registerItem = args.item
            viewBinding!!.layoutRoot.setOnClickListener(ClickDispatcher(3,this))

            val male = getString(R.string.gender_confirm_male)
            val female = getString(R.string.gender_confirm_female)


             // An unknown gender shows the placeholder and the spinner; a known one is shown as
             // text and the spinner is hidden. In the else branch the gender is exactly MALE or
             // FEMALE, so anything but MALE means female.
             if (isGenderUnknown) {
                viewBinding!!.textView.setText("______")
                viewBinding!!.spinnerSelectGender.visible(true)
            } else {
                val gender = if (args.item.gender == "MALE") male else female
                viewBinding!!.textView.setText(gender)
                viewBinding!!.spinnerSelectGender.visible(false)
            }

            // listening LiveData
        viewModel.sessionStatus.observe(viewLifecycleOwner, ObserverDispatcher(9,fun(status: Int) {
                // Branches are tried in order, so the range check comes first: 302 opens the OTP
                // screen, 409 the success notice, 711 the dialog, 101011 the retry notice and 500
                // a plain notification; -1 matches none and shows nothing.
                when {
                    status in 200..399 -> {
                        // Phone and access token are read from session preferences at the moment
                        // of success and handed to the OTP screen with keyFrom and an expiredTime
                        // of 120.
                        val phone: String = preference.getSessionData().phone
                        val token: String? = preference.getAccessToken()
                        // the code is sent: its time runs from now
                        (requireActivity() as HomeActivity).viewModel.startOtpCountdown()
                        NavHostFragment
                                .findNavController(this)
                                .navigate(R.id.action_garveTixConfirmInfoFragment_to_garveTixOTPFragment,
                                BundleUtils.createBundle("keyFrom",
                                        "KEY_FROM_WALLET_REGISTER_FRAGMENT",
                                        "phone",
                                        phone
                                ).apply {
                                    this.putString("token", token)
                                    this.putInt("expiredTime", 120)
                                }
                        )
                    }
                    // A conflict is shown as the registration-success notice carrying the server's
                    // message, after the home activity's selectedFilter is set to 1.
                    status == HttpURLConnection.HTTP_CONFLICT -> {
                        val message: String = viewModel.sessionMessage
                        (requireActivity() as HomeActivity).viewModel.selectedFilter.setValue(1);
                        NavHostFragment
                                .findNavController(this)
                                .navigate(R.id.action_garveTixConfirmInfoFragment_to_garveTixNotifyFragment, BundleUtils.createBundle("type", "KEY_REGISTER_WALLET_SUCCESS", "content", message))
                    }
                    status == 711 -> {
                        currentStep = finalStep // to trigger onLoadStart()
                        // This fragment is passed in as the dialog's callback, which is how the
                        // dialog can reach onLoadStart.
                        val ynn = YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this)
                        ynn.show(parentFragmentManager, "DialogYesNoNotification")
                    }
                    status == viewModel.tryAgainCode -> {
                        val message: String? = viewModel.sessionMessage
                        NavHostFragment
                                .findNavController(this)
                                .navigate(R.id.action_garveTixConfirmInfoFragment_to_garveTixNotifyFragment, BundleUtils.createBundle("type", "KEY_REGISTER_WALLET_TRY_AGAIN", "content", message))
                    }
                    // Any remaining status other than -1 shows the session message in a dialog and
                    // leaves the user on this screen.
                    status != -1 -> {
                        NotificationDialog.Factory.create(viewModel.sessionMessage)
                                .show(parentFragmentManager, "DialogNotification")
                    }
                }
            }))

        // listening LiveData
        viewModel.loadingState.observe(viewLifecycleOwner, HomeObserverAdapter(7,fun(integer: Int?) {
                // Only -1 hides the progress bar; null or any other value, for example 0 or 1,
                // keeps it visible.
                viewBinding!!.progressBar.visibility =
                    if (integer == null || integer != -1) View.VISIBLE else View.GONE
            }))

        // init vars
        val lst = ArrayList<String>()
        // The spinner offers male, female and the same placeholder the text view uses;
        // GenderSelectedListener receives this fragment to handle selections.
        lst.add(getString(R.string.gender_confirm_male))
        lst.add(getString(R.string.gender_confirm_female))
        lst.add("______")
        val dataAdapter: ArrayAdapter<String> =
            StringArrayAdapter(requireContext(), R.layout.custom_text_spinner, lst)
        dataAdapter.setDropDownViewResource(R.layout.spinner_gender_item)
        viewBinding!!.spinnerSelectGender.adapter = dataAdapter
        viewBinding!!.spinnerSelectGender.setSelection(dataAdapter.count)

        viewBinding!!.spinnerSelectGender.setOnItemSelectedListener(GenderSelectedListener(this))

    }


    /** isGenderUnknown as ClickDispatcher case 3 reads it. */
    fun validateGender() = isGenderUnknown

    /**
     * && binds tighter than ||, so the last two tests form one case: the getter is true when there
     * is no item, when gender is null or blank, or when gender is neither MALE nor FEMALE.
     * Matching is case-sensitive, so male or OTHER counts as unknown and FEMALE does not.
     */
    val isGenderUnknown: Boolean
        get() = (viewModel.registerItem == null
                || viewModel.registerItem!!.gender == null
                || viewModel.registerItem!!.gender!!.isBlank()
                || (viewModel.registerItem!!.gender != "MALE")
                && (viewModel.registerItem!!.gender != "FEMALE"))


}
