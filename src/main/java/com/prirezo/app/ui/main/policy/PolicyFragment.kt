/*
 * Shows the policy list screen: it attaches the adapter kept by PolicyViewModel to the list and
 * watches that view model's click, loading and error LiveData. The observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.prirezo.app.ui.main.policy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.prirezo.app.R
import app.databinding.ProgressToolbarBinding as FragmentPolicyBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import policy.BindingFragment
import policy.LoadingStateObserver
import policy.PolicyItemClickHandler
import policy.ShowOnTrueObserver

class PolicyFragment : BindingFragment<FragmentPolicyBinding>(FragmentPolicyBinding::inflate) {
    private val viewModel by viewModels<PolicyViewModel>()
    private val showToolbarBack = true

    override fun showsToolbarBack() = showToolbarBack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the title first: super.onViewCreated fills the toolbar (setupToolbar) with it
        title = getString(R.string.title_main_bs_rules)
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if binding is null, so this code relies on the view still being alive.
        binding!!.countryList.adapter = viewModel.getAdapter()
        viewModel.policyData.observe(viewLifecycleOwner, Observer(PolicyItemClickHandler(this)))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(LoadingStateObserver(this)))
        viewModel.hasError.observe(viewLifecycleOwner, Observer(ShowOnTrueObserver(this)))
    }

    override fun setupToolbar() {
        binding!!.toolbar.setTypeToolbar(toolbarType)
        binding!!.toolbar.setTitle(title)
        // The toolbar's back button uses the activity's back handling, the same path as a system
        // back press.
        binding!!.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * This expects the host to be HomeActivity, and the cast throws ClassCastException under any
     * other activity; the bottom bar is hidden again on every resume.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }
}
