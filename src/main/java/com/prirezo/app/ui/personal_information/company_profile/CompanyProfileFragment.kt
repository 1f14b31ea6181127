/*
 * Loads the user's enterprise profile and shows one panel or dialog chosen by the status code the
 * ViewModel reports. When no access token is stored, the fragment marks the session expired.
 * Otherwise it sends one authorized GET through a new Volley queue and hands the answer to
 * CompanyProfileViewModel's handleResponse or handleError. The ViewModel's loadingState drives the
 * progress view, and its sessionStatus picks the panel; the parsed company fields are read from it
 * on success.
 */
package com.prirezo.app.ui.personal_information.company_profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.BearerGetRequest as AuthorizedRequest
import app.network.HiltPersonalInfoFragment as PersonalInfoFragment
import app.ui.base3.ResultCallback
import app.ui.listeners.ViewClickListener
import com.android.volley.toolbox.Volley
import com.prirezo.app.R
import app.databinding.CompanyInfoBinding2 as FragmentPersonalCompanyProfileBinding
import config.ApiConfig
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import navigation.NavigationUtils as NavigationHelper
import navigation.NavigationUtils
import app.util4.AppUtil as UrlUtils
import app.network.actionButton
import app.network.emptyText
import app.network.footerText
import app.network.layoutEmpty
import app.network.layoutNotEmpty
import app.network.layoutParent
import app.network.layoutProcessing
import app.network.noticeText
import app.network.progressView
import app.network.subtitleText
import app.network.titleText
import app.tasks.setVisible
import com.android.volley.DefaultRetryPolicy

/**
 * This fragment is the ResultCallback for the container click listener and the yes/no dialog.
 */
class CompanyProfileFragment :
    PersonalInfoFragment<FragmentPersonalCompanyProfileBinding>(FragmentPersonalCompanyProfileBinding::inflate),
    ResultCallback {

    val viewModel: CompanyProfileViewModel by viewModels()

    override fun onLoadStart() {
        NavigationHelper.navigateWithExtra(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavigationUtils.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(message: String) {}

    override fun onFinish() {}

    override fun onPreLayout() {
        simpleName = getString(R.string.business_profile)
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener { // handle the back press
            requireActivity().onBackPressed()
        }
    }

    override fun isHomeBarVisible(): Boolean {
        return false
    }

    override fun onCancel() {}

    override fun onError() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val model = viewModel
        val preference = model.preference
        val token = preference.getAccessToken()
        if (token.isBlank()) {
            model.setSessionExpired()
        } else {
            var url = ApiConfig.BASE_URL + "user-service/api/v1/user/profile/enterprise"
            url = UrlUtils.buildUrl(url, preference)
            val loadingState = model.loadingState
            // Only start a request when none is already loading
            if (loadingState.value != 1) {
                // This is set before the queue is built, so a second pass with the same ViewModel
                // sees 1 and sends nothing.
                loadingState.value = 1
                try {
                    // Each load gets its own queue, and both handlers stop it once the answer is
                    // handled.
                    val queue = Volley.newRequestQueue(model.app)
                    val request = AuthorizedRequest(
                        url,
                        token,
                        { model.handleResponse(it); queue.stop() },
                        { model.handleError(it); queue.stop() }
                    )
                    // The request has a 20000 ms timeout and zero retries, so there is one attempt
                    // that fails after about 20 seconds without an answer.
                    request.setRetryPolicy(DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
                    queue.add(request)
                } catch (e: Exception) {
                    // If building or enqueueing the request throws, the value -1 hides the
                    // progress view as if the request had ended.
                    loadingState.value = -1
                }
            }
        }

        // All three panels start hidden, so only the one chosen by the status below becomes
        // visible.
        binding.layoutEmpty.setVisible(false)
        binding.layoutNotEmpty.setVisible(false)
        binding.layoutProcessing.layoutParent.setVisible(false)

        // -1 marks a failed request
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressView.visibility = if (it == -1) View.GONE else View.VISIBLE
        }
        binding.container.setOnClickListener(ViewClickListener(5, this))
        viewModel.sessionStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                // On success the parsed fields fill the not-empty panel, for example the company
                // name into emptyText and the reference code into footerText.
                201, 200 -> {
                    binding.emptyText.text = viewModel.companyName
                    binding.footerText.text = viewModel.referenceCode
                    binding.titleText.text = viewModel.taxCode
                    binding.subtitleText.text = viewModel.companyAddress
                    binding.layoutNotEmpty.visibility = View.VISIBLE
                }

                // This is 205 in the ViewModel, where the profile is still processing; the notice
                // names its reference code.
                viewModel.processingCode -> {
                    binding.layoutProcessing.noticeText.text =
                        getString(R.string.format_notice_processing, viewModel.referenceCode)
                    binding.layoutProcessing.layoutParent.setVisible(true)
                }

                // The ViewModel also reports 404 when the answer cannot be parsed, so a malformed
                // answer shows the empty panel too.
                404, 401 -> {
                    binding.layoutEmpty.setVisible(true)
                }

                // The dialog is shown with this fragment as its ResultCallback.
                711 -> {
                    YesNoNotificationDialog.create(viewModel.sessionMessage, this)
                        .show(parentFragmentManager, "DialogYesNoNotification")
                }

                -1 -> {}

                else -> {
                    // Any other code shows the ViewModel's message. The value -1, which
                    // handleResponse sets right after each code, is matched above and changes
                    // nothing.
                    NotificationDialog.create(viewModel.sessionMessage)
                        .show(parentFragmentManager, "DialogNotification")
                }
            }
        }

        // register event
        binding.layoutProcessing.actionButton.setOnClickListener {
            // The processing panel's button leaves the screen the same way as the toolbar's back
            // button.
            requireActivity().onBackPressed()
        }
    }
}
