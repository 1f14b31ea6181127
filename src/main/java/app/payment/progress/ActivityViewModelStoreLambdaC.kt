/*
 * Resolves the host activity's ViewModelStore on demand, letting a fragment look up ViewModels
 * scoped to its activity.
 */
package app.payment.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambdaC(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity()
        .viewModelStore
}
