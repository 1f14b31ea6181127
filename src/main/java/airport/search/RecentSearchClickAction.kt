package airport.search

import android.view.View
import app.ui.state.RecentSearch
import app.ui.hideKeyboard

class RecentSearchClickAction(
    private val fragment: AirportSearchFragment,
    private val recentSearch: RecentSearch
) : (View) -> Unit {

    /**
     * The mapped search is delivered before dismissing, while the fragment is still attached.
     */
    override fun invoke(v: View) {
        // 1. Convert Domain Object -> Presentation Object
        val presentationModel = fragment.viewModel.getRecentSearchMapper().mapToPresentation(recentSearch)

        // 2. Call the callback with the correct type
        fragment.onRecentSearchSelected(presentationModel)

        // 3. Cleanup
        fragment.hideKeyboard()
        fragment.dismiss()
    }
}
