package com.prirezo.app.ui.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import app.auth.AuthNavigationTarget
import app.auth.MainTab
import app.checkin.passenger.CheckInFragment
import app.databinding.PagerBinding
import app.hilt.fragment.HomeFragment
import app.ui.base2.InflateFunction
import app.managebooking.search.ManageBookingSearchFragment
import com.prirezo.app.R
import com.prirezo.app.ui.main.home.HomeViewModel
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.booking.search.SearchFragment
import local.LocalDataApi
import main.BaseMainFragment
import main.MainFragmentNavigationObserver
import main.MainFragmentPagerAdapter
import main.MainFragmentPelsaTiaObserver
import main.MainFragmentSelectedTabObserver

/**
 * The start destination: one pager with a page per [MainTab]; the bottom bar of HomeActivity picks
 * the page through HomeActivityViewModel.currentTab, and the last page follows the account state
 * (an app account's is its wallet, WalletBambooFragment; toTab "TO_TAB_WALLET" opens it).
 */
class MainFragment : BaseMainFragment<PagerBinding>(
    InflateFunction { inflater, parent, attach ->
        DataBindingUtil.inflate<PagerBinding>(inflater, R.layout.fragment_main, parent, attach)
    }
) {

    /** Set by FragmentInjector.injectMainFragment on attach. */
    lateinit var localDataApi: LocalDataApi

    val dataApiLocal: LocalDataApi get() = localDataApi

    val viewModel by viewModels<MainViewModel>()

    /** The home page's data (HomeFragment's model, scoped to this fragment). */
    val homeViewModel by viewModels<HomeViewModel>()

    lateinit var adapterVP: MainFragmentPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page order follows MainTab indices; page 4 is swapped by MainFragmentNavigationObserver.
        adapterVP = MainFragmentPagerAdapter(
            arrayListOf<Fragment>(
                HomeFragment(),
                CheckInFragment(),
                SearchFragment(),
                ManageBookingSearchFragment(),
                LoginFragment()
            ),
            this
        )
        binding!!.pager.isUserInputEnabled = false
        binding!!.pager.offscreenPageLimit = MainTab.values().size
        binding!!.pager.adapter = adapterVP
        mainViewModel.currentTab.observe(viewLifecycleOwner, Observer(MainFragmentSelectedTabObserver(this)))
        val navigationObserver = MainFragmentNavigationObserver(this)
        // The account signed in now (the app account's sign-in comes back here) picks the last page.
        mainViewModel.userTypeState.value = mainViewModel.getUserType()
        mainViewModel.userTypeState.observe(viewLifecycleOwner, Observer { navigationObserver(it as AuthNavigationTarget?) })
        // Once the home's data holds popup banners, the popup banner opens over the home.
        homeViewModel.generalDataFlag.asLiveData().observe(viewLifecycleOwner, Observer(MainFragmentPelsaTiaObserver(this)))
        // Screens that lead back to the wallet (the registration's notice) ask for its tab, once;
        // the switch waits until the screen that asked has gone (a tab switch sends others up).
        if (arguments?.getString("toTab") == "TO_TAB_WALLET") {
            arguments?.remove("toTab")
            view.post { mainViewModel.setCurrentTab(MainTab.Club) }
        }
    }

    /** Remembers the shown tab so it is applied again after the last page changes. */
    fun applyStyle(tab: MainTab) {
        if (viewModel.filterEnabled.value != tab) viewModel.filterEnabled.value = tab
    }

    companion object {
        const val START_INDEX = 0
    }
}
