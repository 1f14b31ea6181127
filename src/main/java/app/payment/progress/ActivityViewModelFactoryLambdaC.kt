/*
 * Returns the host activity's default ViewModel factory on each call, for use as a deferred
 * factory producer for activity-scoped ViewModels.
 */
package app.payment.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambdaC(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory
            = fragment.requireActivity().defaultViewModelProviderFactory
}
