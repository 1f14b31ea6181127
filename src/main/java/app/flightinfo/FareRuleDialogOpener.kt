/*
 * Opens the fare rule bottom sheet for a clicked rule, passing the rule and its appendix list as
 * arguments and showing it in the fragment's child fragment manager.
 */
package app.flightinfo

import androidx.core.os.bundleOf
import app.farerule.view.FareRuleInfoSheet
import com.prirezo.sdk.model.booking.farerule.FareRuleItem
import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoFragment

class FareRuleDialogOpener(private val fragment: FlightInfoFragment) :
    (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // The item must be a Pair or this throws; either half may be null and then goes into the
        // bundle as null.
        val fareRule = item as Pair<*, *>
        val fareRuleItem = fareRule.first as FareRuleItem?
        val appendixItems = fareRule.second as List<*>?
        val fareRuleSheet = FareRuleInfoSheet()
        fareRuleSheet.arguments = (
            bundleOf(
                "FARE_RULE_ITEM" to fareRuleItem,
                "FARE_RULE_APPENDIX_ITEM" to appendixItems
            )
        )
        fareRuleSheet.show(fragment.childFragmentManager, FareRuleInfoSheet::class.java.name)
    }
}
