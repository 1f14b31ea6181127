/*
 * Copies each observed loading flag, null included, into the fragment's binding, which must
 * already exist or the call throws.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyFragment
import app.databinding.ProgressToolbarBinding as FragmentPolicyBinding

class LoadingStateObserver(private val fragment: PolicyFragment) :
    (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        (fragment.binding!! as FragmentPolicyBinding).loading = loading
    }
}
