package family

import com.prirezo.sdk.model.myfamily.NomineeItem
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment

/** Shows the loaded nominees in the family list and ends a pull-to-refresh. */
class NomineeHandler(private val fragment: ManagerFamilyFragment) : (NomineeItem) -> Unit {
    override fun invoke(item: NomineeItem) {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.adapterMyFamily.submitItems(item.nomineeDetailItem.orEmpty())
    }
}
