package app.family

import com.prirezo.sdk.ui.myfamily.ManagerFamilyViewModel
import kotlinx.coroutines.CoroutineScope

/** The family member search as a coroutine block for viewModelScope.launch. */
class SearchFamilyMemberCoroutine(
    private val membershipNumber: String,
    private val viewModel: ManagerFamilyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchMember(membershipNumber)
}
