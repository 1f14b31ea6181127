package policy

import com.prirezo.app.databinding.FragmentPolicyBinding

class LoadingStateObserver(private val fragment: PolicyFragment) :
    (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        (fragment.binding!! as FragmentPolicyBinding).loading = loading
    }
}
