/*
 * Shows a company's tax code, name and address from the navigation arguments in read-only fields,
 * and reacts to session results from its view model. The view model's sessionStatus picks between
 * navigating onward and showing a dialog, and loadingState toggles the progress bar. Both are
 * observed with the view lifecycle owner, so updates stop once the view is destroyed. The fragment
 * is also the ResultCallback handed to the yes/no dialog and the container's click listener.
 */
package com.prirezo.app.ui.personal_information.company_information

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import app.databinding.CompanyInfoBinding as FragmentPersonalCompanyInformationBinding
import companyinfo.CompanyInformationFragmentArgs
import companyinfo.HiltCompanyInformationBase
import app.notification2.NotificationDialog
import app.notification2.YesNoNotificationDialog
import navigation.NavigationUtils as NavigationHelper
import app.util4.AppUtil
import app.clicks2.ClickListener

class CompanyInformationFragment :
    HiltCompanyInformationBase<FragmentPersonalCompanyInformationBinding>(FragmentPersonalCompanyInformationBinding::inflate),
    ResultCallback {


    val viewModel: CompanyInformationViewModel by viewModels()
    val args: CompanyInformationFragmentArgs by navArgs()

    /**
     * Passes the key "from", the value "ACTION_TO_CA_LOGIN", this fragment's nav controller and
     * the global login action to the navigation helper, with null as the last argument.
     */
    override fun onLoadStart() {
        NavigationHelper.navigate(
            "from",
            "ACTION_TO_CA_LOGIN",
            NavHostFragment.findNavController(this),
            R.id.action_global_CA_Login,
            null
        )
    }

    override fun onMessage(message: String) {
    }

    override fun onFinish() {
    }

    /**
     * Stores the company_information string in simpleName, uses it as the toolbar title, and sends
     * the toolbar's back press to the activity's back handling.
     */
    override fun onPreLayout() {
        simpleName = getString(R.string.company_information)
        binding.run {
            toolbar.setTitle(simpleName)
            toolbar.setTypeToolbar(1)
            toolbar.setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onCancel() {
    }

    override fun onError() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            confirmPasswordField.text = AppUtil.toEditable(args.taxCode)
            newPasswordField.text = AppUtil.toEditable(args.company)
            oldPasswordField.text = AppUtil.toEditable(args.address)
            // The fields are disabled so the values taken from args can only be viewed, not
            // edited.
            confirmPasswordField.isEnabled = false
            newPasswordField.isEnabled = false
            oldPasswordField.isEnabled = false
            // Clicks on the container go to ClickListener with code 8 and this fragment as its
            // callback.
            container.setOnClickListener(ClickListener(8, this@CompanyInformationFragment))
            viewModel.sessionStatus.observe(viewLifecycleOwner) {
                // Status 200 or 201 navigates onward, passing the company under "nameCompany". 711
                // shows a yes/no dialog that reports back to this fragment. -1 does nothing. Any
                // other value, such as 500, shows a plain dialog with sessionMessage.
                when (it) {
                    201, 200 -> {
                        NavigationHelper.navigate(
                            "nameCompany", args.company,
                            NavHostFragment.findNavController(this@CompanyInformationFragment),
                            R.id.action_companyInformationFragment_to_symeMexFragment,
                            null
                        )
                    }
                    711 -> {
                        YesNoNotificationDialog.Factory.create(viewModel.sessionMessage, this@CompanyInformationFragment)
                            .show(
                                parentFragmentManager, "DialogYesNoNotification"
                            )

                    }
                    -1 -> {}
                    else -> {
                        NotificationDialog.Factory.create(viewModel.sessionMessage)
                            .show(parentFragmentManager, "DialogNotification")

                    }
                }
            }
            viewModel.loadingState.observe(viewLifecycleOwner) {
                // Only -1 hides the progress bar; every other value, including 0, shows it.
                progressBar.visibility = when (it) {
                    -1 -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
