/*
 * Filters the stored airport groups each time the search text is edited and pushes the result to
 * the adapter. The query has its diacritics removed and is trimmed. It is then matched, ignoring
 * case, as a substring against each airport's code, name and city, and the name and city are
 * stripped of diacritics too. Each group keeps only its matching airports and is dropped when none
 * match. The remaining groups are flattened into header and child items, the same way
 * AirportListUpdateAction does.
 */
package airport.search

import android.text.Editable
import android.text.TextWatcher
import app.ui.DiacriticsRemover
import com.prirezo.sdk.model.booking.ExpandableAirportItem
import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.model.booking.booking.GroupAirportItem

/**
 * Text watcher for airport search field.
 * Filters airports based on search query with diacritics removal.
 */
class AirportSearchWatcher(
    private val fragment: AirportSearchFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action
    }

    override fun afterTextChanged(s: Editable?) {
        val queryText = s.toString()
        // The query is never lowercased; the ignoreCase comparisons below handle case. An empty or
        // all-space query trims to "", which every contains call matches, so every airport with a
        // non-null code, name or city is kept.
        val lowerQuery = DiacriticsRemover.removeDiacritics(queryText).trim()
        val filteredGroupList = mutableListOf<GroupAirportItem>()
        
        for (groupItem in fragment.viewModel.getGroupAirports()) {
            val filteredAirportList = mutableListOf<AirportItem>()
            
            groupItem.getLstAirports()?.forEach { airportItem ->
                val airportCity = airportItem.getCityName()
                val airportName = airportItem.getAirportName()
                
                // Uppercasing the code does not change the result because the comparison ignores
                // case; a null code counts as no match.
                val hasCodeMatch = airportItem.getCode()?.uppercase()?.contains(lowerQuery, ignoreCase = true) ?: false
                val hasNameMatch = airportName?.let {
                    DiacriticsRemover.removeDiacritics(it).contains(lowerQuery, ignoreCase = true)
                } ?: false
                val hasCityMatch = airportCity?.let {
                    DiacriticsRemover.removeDiacritics(it).contains(lowerQuery, ignoreCase = true)
                } ?: false
                
                if (hasCityMatch || hasNameMatch || hasCodeMatch) {
                    filteredAirportList.add(airportItem)
                }
            }
            
            if (filteredAirportList.isNotEmpty()) {
                // A new group holds only the matches and keeps the original group code and name,
                // so the groups stored in the view model are not changed here.
                val filteredGroup = GroupAirportItem(
                    filteredAirportList,
                    groupItem.getGroupCode(),
                    groupItem.getGroupName()
                )
                filteredGroupList.add(filteredGroup)
            }
        }

        val expandableItemList = mutableListOf<ExpandableAirportItem>()
        
        for (groupAirport in filteredGroupList) {
            expandableItemList.add(ExpandableAirportItem(1, groupAirport))
            
            groupAirport.getLstAirports()?.forEach { airport ->
                expandableItemList.add(ExpandableAirportItem(2, airport))
            }
        }

        // Update adapter with filtered items
        fragment.getAirportAdapter()?.submitItems(expandableItemList)
    }
}
