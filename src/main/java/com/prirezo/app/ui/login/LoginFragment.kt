/*
 * The login account-selection screen: on resume it hides the home bottom bar, and when the
 * activity is created it sets up the toolbar with a title and back button. It also attaches click
 * handlers to the footer and header and posts a runnable to the scroll view. openLogin tags an
 * analytics event with the login type and then navigates to the given action.
 */
package com.prirezo.app.ui.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.clicks.ClickHandler
import app.listeners.AppViewModel
import app.listeners.DispatchRunnable
import app.listeners.LoginBaseFragment
import app.listeners.ViewClickListener
import com.useinsider.insider.Insider
import com.prirezo.app.R
import app.databinding.LoginBinding2 as FragmentLoginMainBinding
import com.prirezo.app.ui.activity.home.HomeActivity

class LoginFragment : LoginBaseFragment<FragmentLoginMainBinding>(FragmentLoginMainBinding::inflate) {

    private val viewModel: AppViewModel by viewModels()

    /**
     * The cast means this fragment must be hosted by HomeActivity, or resuming throws a
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onPreLayout() {
        binding.toolbar.setTitle(simpleName)
        // Type 1 hides the container and shows both header buttons.
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // simpleName must be set before onPreLayout, which reads it for the toolbar title.
        simpleName = getString(R.string.select_login_account)
        onPreLayout()
        binding.footer.setOnClickListener(ClickHandler(1, this))

        binding.header.setOnClickListener(ViewClickListener(DEFAULT_VALUE, this))

        // post queues the runnable to run after this call returns, once the scroll view is
        // attached.
        binding.scrollView.post(DispatchRunnable(DEFAULT_VALUE, this))
    }

    /**
     * Tags the account choice for analytics before navigating, so it is recorded even if the
     * navigation then throws.
     */
    private fun openLogin(eventName: String, loginType: String, actionId: Int) {
        val event = Insider.Instance.tagEvent(eventName)
        event.addParameterWithString("login_type", loginType)
        event.build()
        NavHostFragment.findNavController(this).navigate(actionId, Bundle(), null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
