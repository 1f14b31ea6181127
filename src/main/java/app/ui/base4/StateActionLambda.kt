package app.ui.base4

import androidx.databinding.ViewDataBinding
import app.error3.ErrorCode
import app.base.AncillaryBindingComponent as AncillaryState
import app.base.ProfileErrorState

/**
 * It must be built with a ProfileErrorState. SESSION_EXPIRED calls onFailure,
 * LOGIN_FAIL calls onSuccess, and other codes do nothing.
 */
class StateActionLambda(
    val action: AncillaryState,
    val target: BaseBindingFragment<ViewDataBinding, BaseViewModel>
) : () -> Unit {

    override fun invoke() {
        when ((action as ProfileErrorState).errorCode) {
            ErrorCode.SESSION_EXPIRED -> target.onFailure()
            ErrorCode.LOGIN_FAIL -> target.onSuccess()
            else -> { }
        }
    }
}
