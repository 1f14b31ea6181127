package family

import com.prirezo.sdk.model.myfamily.SearchProfileItem
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment

/** Shows the member found by the search in the add form. */
class SearchProfileHandler(private val fragment: ManagerFamilyFragment) : (SearchProfileItem) -> Unit {
    override fun invoke(profile: SearchProfileItem) {
        fragment.binding.profileBinding.setSearchProfile(profile)
    }
}
