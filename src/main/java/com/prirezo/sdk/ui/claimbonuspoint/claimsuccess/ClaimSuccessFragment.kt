package com.prirezo.sdk.ui.claimbonuspoint.claimsuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.databinding2.ActionTextBinding
import claimsuccess.BaseClaimSuccessFragment
import claimsuccess.OpenLinkAction
import claimsuccess.textClaimSuccessDescription
import app.ui.common.setHtmlTextWithLinks
import app.ui.hideKeyboard

class ClaimSuccessFragment : BaseClaimSuccessFragment<ActionTextBinding, ClaimSuccessFragmentViewModel>() {

    override val viewModel: ClaimSuccessFragmentViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_claim_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.hideKeyboard()
        val txtBinding = binding as ActionTextBinding
        txtBinding.btnAction.setOnClickListener {
            // Ends the hosting activity rather than navigating back within it.
            requireActivity().finish()
        }
        val descriptionView = txtBinding.textClaimSuccessDescription
        val description = getString(R.string.claim_success_please_check_your_account)
        // The message text comes from a string resource, so its link markup lives in that
        // resource.
        descriptionView.setHtmlTextWithLinks(
            htmlText = description,
            linksActions = mapOf(Pair("https://", OpenLinkAction(this@ClaimSuccessFragment)))
        )
    }
}
