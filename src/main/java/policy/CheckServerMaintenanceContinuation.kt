/*
 * Stops the policy screen's work when a response reports server maintenance, by setting the view
 * model's error flag and then cancelling the view model's coroutine scope.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyViewModel
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.PolicyItem
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
@Suppress("NOTHING_TO_INLINE")
inline fun checkServerMaintenance(
    response: NetworkResult<PolicyItem, Any>,
    model: PolicyViewModel
) {
    if (response.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
        model.hasError.value = true
        model.viewModelScope.cancel()
    }
}
