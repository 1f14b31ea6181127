/*
 * Takes a tax code, lets the search run only once something is typed, and reacts to the lookup's
 * outcome through the view model. Its loadingState drives the progress bar, and its sessionStatus
 * picks the next step. A success code opens the company information screen with the company fields
 * the view model holds; any other code except -1 shows the view model's message in a dialog.
 */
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
import app.ui.listeners2.ClickHandler
import com.prirezo.app.R
import taxnumber.TaxNumberBaseFragment

/**
 * Looks a company up by tax code. Search runs only while the field has text; a found company
 * opens the company information screen with its tax code, id, name and address.
 */
class TaxNumberFragment : TaxNumberBaseFragment<InputToolbarBinding>(Inflate) {

    private val viewModel: TaxNumberViewModel by viewModels()

    /**
     * Gives Java code the lazily created view model under the name taxNumberViewModel.
     */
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
        binding.layoutRoot.setOnClickListener(ClickHandler(6, this))
        // Starts dimmed to match the empty field; onSearchTextChanged brings it to full strength
        // once text is typed.
        binding.layoutRoot.alpha = 0.6f
        bindSearchWatcher(binding.textInput)
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Only state 1 shows the bar; any other value, including null, hides it.
            binding.progressBar.visibility = if (it == 1) View.VISIBLE else View.GONE
        }
        viewModel.sessionStatus.observe(viewLifecycleOwner) {
            when (it) {
                // Both 200 and 201 count as found. The view model's company fields are read at
                // this moment, so they must be filled before sessionStatus changes.
                200, 201 -> NavHostFragment.findNavController(this).navigate(
                    R.id.companyInformationFragment,
                    Bundle().apply {
                        // The tax code comes from the field as it reads now, not as it read when
                        // the search was sent.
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

    /** Search is enabled (and shown at full strength) only while a tax code is typed. */
    override fun onSearchTextChanged() {
        // Example: typing "0" sets homeVisible to true and alpha to 1.0; clearing the field sets
        // them back to false and 0.6.
        homeVisible = binding!!.textInput.text.toString().isNotEmpty()
        binding!!.layoutRoot.alpha = if (homeVisible) 1.0f else 0.6f
    }

    /**
     * Passed to the base constructor as the binding factory: it inflates
     * fragment_personal_tax_number into the parent with the given attach flag.
     */
    private object Inflate : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, InputToolbarBinding> {
        override fun invoke(arg1: LayoutInflater, arg2: ViewGroup?, arg3: Boolean): InputToolbarBinding =
            DataBindingUtil.inflate(arg1, R.layout.fragment_personal_tax_number, arg2, arg3)
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
