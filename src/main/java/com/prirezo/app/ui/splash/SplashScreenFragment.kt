package com.prirezo.app.ui.splash

import android.os.Bundle
import app.ui.base2.BaseBindingFragment
import com.prirezo.app.R
import com.prirezo.app.databinding.FragmentSplashBinding
import com.google.android.gms.internal.ads.ui0
import dialogs.showMaintenanceDialog
import local.LocalDataApi
import navargs.navigateWithArgument
import navigation.NavigationUtils
import app.util.setNavigationBarColor
import app.util.setStatusBarColor

class SplashScreenFragment : BaseBindingFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {
    override val isHomeBarVisible: Boolean = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        viewModel.flightSearchUseCase.observe(viewLifecycleOwner) {
            binding.setErrorCode(it)
            // Only the value 1 moves on to the main screen; every value is still passed to the
            // binding first.
            if (it == 1) navigateWithArgument(
                "toTab",
                "\"\"",
                NavigationUtils.findNavController(this),
                R.id.action_splashScreenFragment_to_mainFragment,
                null
            )
        }
        viewModel.searchItemMapper.observe(viewLifecycleOwner) {
            // Null or false leaves the dialog unshown.
            if (it == true) showMaintenanceDialog(W0())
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
        // Retry reruns the same fetch; its outcome arrives through the observers registered above.
        binding.errorConnect.apply { onRetry = { viewModel.fetchData() } }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume; if q returns null the colours stay unchanged.
        ui0.q(this)?.apply {
            setStatusBarColor(R.color.white, true)
            setNavigationBarColor(R.color.white, true)
        }
    }
}
