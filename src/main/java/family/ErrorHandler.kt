package family

import app.ui.showConfirmDialog
import com.prirezo.sdk.ui.myfamily.ManagerFamilyFragment
import com.prirezo.sdk.ui.myfamily.ManagerFamilyViewModel

/** Shows the message in a dialog; its button ends the loading state of [viewModel]. */
class ErrorHandler(
    private val fragment: ManagerFamilyFragment,
    private val viewModel: ManagerFamilyViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showConfirmDialog(message) { viewModel.setLoading(false) }
    }
}
