/*
 * Observes the login navigation target and chooses which fragment fills the swappable page of the
 * main screen's pager. After any swap it reapplies the tab style from the current filter value, so
 * the new page matches the selected tab.
 */
package main

import com.prirezo.app.ui.main.MainFragment
import com.prirezo.sdk.ui.auth.login.LoginFragment
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import app.auth.AuthNavigationTarget
import app.wallet.WalletBambooFragment

class MainFragmentNavigationObserver(val fragment: MainFragment) : (AuthNavigationTarget?) -> Unit {
    override fun invoke(target: AuthNavigationTarget?) {
        // HOME puts LoginFragment in the swappable page, an app account its wallet. Any other
        // target, null included, puts DashboardFragment there.
        when (target) {
            // replaceFragmentIfChanged compares only classes, so a repeat of the same target keeps
            // the page that is already there.
            AuthNavigationTarget.HOME -> fragment.adapterVP.replaceFragmentIfChanged(LoginFragment())
            AuthNavigationTarget.Enterprise, AuthNavigationTarget.Individual -> fragment.adapterVP.replaceFragmentIfChanged(WalletBambooFragment())
            else -> {
                fragment.viewModel.filterEnabled.value?.let { fragment.applyStyle(it) }
                fragment.adapterVP.replaceFragmentIfChanged(DashboardFragment())
            }
        }

        // If filterEnabled has no value yet, the style is left as it is.
        fragment.viewModel.filterEnabled.value?.let { fragment.applyStyle(it) }
    }
}
