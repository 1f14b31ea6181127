/*
 * Function object that passes each country list it receives to the fragment's countryAdapter,
 * which diffs it against the rows already shown.
 */
package pointofsale.country

import com.prirezo.app.model.pointofsale.PointOfSaleData
import com.prirezo.app.ui.settings.country.CountryFragment

class CountryListSubmitter(private val fragment: CountryFragment) :
    (List<PointOfSaleData>) -> Unit {
    override fun invoke(list: List<PointOfSaleData>) {
        fragment.countryAdapter.submitList(list)
    }
}
