/*
 * Callback that calls the fragment's onUnauthorized when the given state is an UNAUTHORIZED error.
 */
package app.ui.base4

import androidx.databinding.ViewDataBinding
import app.base.AncillaryBindingComponent
import app.base.ProfileErrorState
import app.error3.ErrorCode

internal class FragmentUnauthorizedRetry(
    private val state: AncillaryBindingComponent,
    private val fragment: BaseBindingDialogFragment<ViewDataBinding, BaseViewModel>
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if state is not a ProfileErrorState.
        if ((state as ProfileErrorState).errorCode == ErrorCode.UNAUTHORIZED) {
            fragment.onUnauthorized()
        }
    }
}
