package app.ui.base4

import androidx.databinding.ViewDataBinding
import app.error3.ErrorCode
import app.base.AncillaryBindingComponent as AncillaryState
import app.base.ProfileErrorState

/**
 * It must be built with a ProfileErrorState. LoadProfileFailed calls onFailure,
 * RetryWithCredential calls onSuccess, and other codes do nothing.
 */
class StateActionLambda(
    val action: AncillaryState,
    val target: BaseBindingFragment<ViewDataBinding, BaseViewModel>
) : () -> Unit {

    override fun invoke() {
        when ((action as ProfileErrorState).errorCode) {
            ErrorCode.LoadProfileFailed -> target.onFailure()
            ErrorCode.RetryWithCredential -> target.onSuccess()
            else -> { }
        }
    }
}
