/*
 * Opens the web screen from the policy fragment for a non-null policy; a null policy does nothing.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyFragment
import com.prirezo.app.model.TypeGetData
import com.prirezo.app.model.bottom_sheet.PolicyDataX
import navigation.NavigationUtils

class PolicyItemClickHandler(private val fragment: PolicyFragment) :
    (PolicyDataX?) -> Unit {
    override fun invoke(policy: PolicyDataX?) {
        policy?.let {
            // The title must be non-null or the !! throws, while the id may be null. The URL, both
            // flags and the Policy type are the same for every item.
            val actionPolicyFragmentToWebFragment = PolicyToWebAction(
                title = policy.title!!,
                idItem = policy.id,
                url = "https://www.airline.example/vn-vi/ve-chung-toi/tin-tuc-va-bao-chi/",
                needBottomNav = false,
                needButton = false,
                type = TypeGetData.Policy
            )
            NavigationUtils.findNavController(fragment)
                .navigate(actionPolicyFragmentToWebFragment)
        }
    }
}
