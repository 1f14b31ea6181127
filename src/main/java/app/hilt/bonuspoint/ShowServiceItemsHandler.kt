/*
 * Sends the loaded service use point items to the fragment's bonus adapter.
 */
package app.hilt.bonuspoint

import com.prirezo.sdk.model.usebonuspoint.ShowServiceUserPointItem
import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment

class ShowServiceItemsHandler(private val fragment: UseBonusPointFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as ShowServiceUserPointItem
        // Null data is sent as an empty list, which clears the adapter instead of failing.
        fragment.bonusAdapter.submitItems(result.data.orEmpty())
    }
}
