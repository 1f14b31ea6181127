/*
 * Fills the policy adapter from the local cache, sorted by title, when the cache has entries.
 * Otherwise it collects the repository flow, checking each response for maintenance before the
 * list collector handles it.
 */
package policy

import com.prirezo.app.ui.main.policy.PolicyViewModel
import local.LocalDataApi
import kotlinx.coroutines.flow.onEach

@Suppress("NOTHING_TO_INLINE")
suspend inline fun getFaqList(model: PolicyViewModel) {
    val listFromCache = LocalDataApi.getAll(model.homeData.policyCache)

    // Cached policies are shown directly; otherwise they are loaded from the repository
    if (listFromCache.isNotEmpty()) {
        model.getAdapter().setItems(listFromCache.sortedWith(PolicyComparator()), true)
        model.isLoading.value = false
    }
    else {
        model.repository.getPolicy().onEach {
            checkServerMaintenance(it, model)
        }.collect(PolicyListCollector(model))
    }
}
