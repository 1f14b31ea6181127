/*
 * Entry screen that sends the user to the main screen when stored data already exists, and
 * otherwise asks the activity-scoped view model to fetch it. It then reacts to the fetch outcome.
 * Error codes are bound to the error view, code 1 also navigates to the main screen, and a true
 * maintenance flag opens the maintenance dialog.
 */
package com.prirezo.app.ui.splash

import android.os.Bundle
import app.ui.base2.BaseBindingFragment
import com.prirezo.app.R
import app.databinding.ErrorProgressBinding as FragmentSplashBinding
import androidx.fragment.app.activityViewModels
import app.dialogs.ErrorDialogs.showMaintenanceDialog
import local.LocalDataApi
import navigation.NavigationUtils.navigateWithArgument
import navigation.NavigationUtils
import app.util.setNavigationBarColor
import app.util.setStatusBarColor

class SplashScreenFragment : BaseBindingFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    override fun isHomeBarVisible(): Boolean = false
    private val viewModel: SplashViewModel by activityViewModels()
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        // Each emitted code is bound first, so the error view shows it even for code 1, which also
        // navigates on to the main screen.
        viewModel.flightSearchUseCase.observe(viewLifecycleOwner) {
            binding.setErrorCode(it)
            if (it == 1) navigateWithArgument(
                "toTab",
                "\"\"",
                NavigationUtils.findNavController(this),
                R.id.action_splashScreenFragment_to_mainFragment,
                null
            )
        }
        // Only a true value opens the dialog. False and null are ignored.
        viewModel.searchItemMapper.observe(viewLifecycleOwner) {
            if (it == true) showMaintenanceDialog(requireContext())
        }
        // Stored data present: go straight to the main screen, otherwise load it first
        if (LocalDataApi.readStoredValue(viewModel.localData.rawValue).isNotEmpty()) navigateWithArgument(
            "toTab",
            "\"\"",
            NavigationUtils.findNavController(this),
            R.id.action_splashScreenFragment_to_mainFragment,
            null
        )
        else viewModel.fetchData()
        // The retry action starts the same fetch as the first load, so its result arrives through
        // the same observers.
        binding.errorConnect.apply { onRetry = { viewModel.fetchData() } }
    }

    /**
     * The bar colors are set again on every resume, so white bars return after another screen has
     * changed them.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.apply {
            setStatusBarColor(R.color.white, true)
            setNavigationBarColor(R.color.white, true)
        }
    }
}
