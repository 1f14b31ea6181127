/*
 * Shows the first screen of the claim flow: an HTML explanation and two buttons. Cancel finishes
 * the host activity, which ends the whole flow. Confirm moves to the missing-point form through
 * the navigation action, inside the host's nav graph.
 */
package com.prirezo.sdk.ui.claimbonuspoint.claimbonuspoint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.claimbonus.ClaimBonusPointFragmentBase
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import app.databinding2.DualButtonBinding as FragmentClaimBonusPointBinding
import app.ui.common.setHtmlTextResource

class ClaimBonusPointFragment() : ClaimBonusPointFragmentBase<FragmentClaimBonusPointBinding, BaseViewModel>() {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  private val fragmentViewModel: ClaimBonusPointFragmentViewModel by viewModels()

  override val layoutId: Int = R.layout.fragment_claim_bonus_point

  /**
   * The view model is scoped to this fragment rather than the activity, so it is cleared when the
   * fragment is destroyed.
   */
  override val viewModel: BaseViewModel get() = fragmentViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast ties this screen to the dual-button binding, and any other binding type would throw
    // here.
    with(binding as FragmentClaimBonusPointBinding) {
      textContent.setHtmlTextResource(R.string.claim_bonus_point_content)
      cancelButton.setOnClickListener { requireActivity().finish() }
      // The missing-point button (bound as confirmButton) opens the claim form.
      confirmButton.setOnClickListener { findNavController().navigate(R.id.to_claimMissingPointFragment) }
    }
  }
}
