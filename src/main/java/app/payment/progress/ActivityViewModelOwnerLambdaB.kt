/*
 * Lazily gives the host activity's default CreationExtras, read only when invoked, to pair with an
 * activity-scoped ViewModel lookup.
 */
package app.payment.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelOwnerLambdaB(
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras
            = fragment.requireActivity().defaultViewModelCreationExtras
}
