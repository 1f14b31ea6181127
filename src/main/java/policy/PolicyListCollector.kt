/*
 * Applies successful repository results that carry a non-null nested list. The items are sorted by
 * title, cached by id, shown in the adapter, and then loading is cleared; any other result leaves
 * the state unchanged.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyViewModel
import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.bottom_sheet.PolicyItem
import local.LocalDataApi
import kotlinx.coroutines.flow.FlowCollector

class PolicyListCollector(private val model: PolicyViewModel) : FlowCollector<NetworkResult<PolicyItem, Any>> {

    override suspend fun emit(value: NetworkResult<PolicyItem, Any>) {
        if (value is NetworkResult.Success) {
            val policy = value.data?.data?.data
            if (policy != null) {
                val sortListDate = policy.sortedWith(PolicyComparator())
                sortListDate.forEach {
                    // Every item's id must be non-null. A null id throws partway through, leaving
                    // the earlier items cached and the adapter not updated.
                    LocalDataApi.put(model.homeData.policyCache, it.id!!, it)
                }
                model.getAdapter().setItems(sortListDate, true)
                model.isLoading.value = false
            }
        }
    }
}
