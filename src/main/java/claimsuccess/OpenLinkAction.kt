package claimsuccess

import androidx.fragment.app.Fragment
import app.util4.AppUtil

/** Opens a tapped link of the claim-success text in the browser. */
class OpenLinkAction(private val fragment: Fragment) : (String) -> Unit {
    override fun invoke(url: String) {
        AppUtil.openUrl(fragment.requireContext(), url)
    }
}

/** The view with id text_claim_success_description of fragment_claim_success. */
val app.databinding2.ActionTextBinding.textClaimSuccessDescription get() = textDescription
