package com.prirezo.app.ui.personal_information.tax_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.InputToolbarBinding
import app.functional.ThreeArgFunction
import app.notification2.NotificationDialog
import com.prirezo.app.R
import config.ApiConfig
import java.net.URLEncoder
import taxnumber.TaxNumberBaseFragment
import taxnumber.TaxNumberResponseListener

/**
 * Looks a company up by tax code. Search runs only while the field has text; a found company
 * opens the company information screen with its tax code, id, name and address.
 */
class TaxNumberFragment : TaxNumberBaseFragment<InputToolbarBinding>(Inflate) {

    private val viewModel: TaxNumberViewModel by viewModels()

    @JvmName("taxNumberViewModel")
    fun getViewModel(): TaxNumberViewModel = viewModel

    override fun onPreLayout() {
        simpleName = getString(R.string.company_information)
        binding!!.toolbar.apply {
            setTitle(simpleName)
            setTypeToolbar(1)
            setOnBackPresListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding!!
        // the click bag's case for this screen (app.ui.listeners2.ClickHandler, case 6)
        binding.layoutRoot.setOnClickListener { searchTaxCode() }
        binding.layoutRoot.alpha = 0.6f
        bindSearchWatcher(binding.textInput)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it == 1) View.VISIBLE else View.GONE
        }
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            when (it) {
                200, 201 -> NavHostFragment.findNavController(this).navigate(
                    R.id.companyInformationFragment,
                    Bundle().apply {
                        putString("taxCode", binding.textInput.text.toString())
                        putString("idCompany", viewModel.companyId)
                        putString("company", viewModel.companyName)
                        putString("address", viewModel.companyAddress)
                    }
                )
                -1, null -> {}
                else -> NotificationDialog.newInstance(viewModel.sessionMessage)
                    .show(parentFragmentManager, "DialogNotification")
            }
        }
    }

    private fun searchTaxCode() {
        if (homeVisible) {
            val binding = binding!!
            val phone = binding.textInput.text.toString()
            if (phone.isEmpty()) {
                val message = getString(R.string.error_please_enter_taxcode)
                NotificationDialog.newInstance(message)
                    .show(parentFragmentManager, "DialogNotification")
            } else {
                val viewModel = getViewModel()
                val url = StringBuilder().apply {
                    append(ApiConfig.baseUrl)
                    append("user-service/api/v1/enterprise/search/tax-code?q=")
                    // The input is URL-encoded so spaces or "&" stay inside the q
                    // parameter, e.g. "0101 23&4" becomes "0101+23%264".
                    append(URLEncoder.encode(phone, "UTF-8"))
                    append("&language_code=")
                    // Only "vi" maps to VI; every other language code sends EN.
                    append(if (viewModel.preferences.getLanguageCode() == "vi") "VI" else "EN")
                }.toString()
                viewModel.get2(
                    TaxNumberResponseListener(viewModel),
                    url
                )
            }
        }
    }

    /** Search is enabled (and shown at full strength) only while a tax code is typed. */
    override fun onSearchTextChanged() {
        homeVisible = binding!!.textInput.text.toString().isNotEmpty()
        binding!!.layoutRoot.alpha = if (homeVisible) 1.0f else 0.6f
    }

    private object Inflate : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, InputToolbarBinding> {
        override fun invoke(arg1: LayoutInflater, arg2: ViewGroup?, arg3: Boolean): InputToolbarBinding =
            DataBindingUtil.inflate(arg1, R.layout.fragment_personal_tax_number, arg2, arg3)
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
