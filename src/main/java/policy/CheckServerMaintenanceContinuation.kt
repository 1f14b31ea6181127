package policy

import app.support.d_2
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.PolicyItem
import com.google.android.gms.internal.ads.ui0

@Suppress("NOTHING_TO_INLINE")
inline fun checkServerMaintenance(
    response: NetworkResult<PolicyItem>,
    model: PolicyViewModel
) {
    if (response.code == "ERR_BAV_SYSTEM_MAINTENANCE") {
        model.hasError.value = true
        ui0.i(d_2.v(model))
    }
}
