package app.payment.progress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the host activity's default creation extras. requireActivity throws when the fragment is
 * not attached.
 */
class ActivityViewModelOwnerLambdaC(
    private val `$this_activityViewModelOwner`: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras
            = `$this_activityViewModelOwner`.requireActivity().defaultViewModelCreationExtras
}
