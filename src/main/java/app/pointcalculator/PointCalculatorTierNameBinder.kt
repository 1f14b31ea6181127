/*
 * Puts the tier name from a profile payload into the fragment's tier title text. When the profile
 * has no tier name, the title is set to an empty string instead.
 */
package app.pointcalculator

import app.functional.OneArgFunction
import com.prirezo.sdk.model.profile.ProfileItem
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import kotlin.jvm.internal.Lambda

class PointCalculatorTierNameBinder(
    private val fragment: PointCalculatorFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val profile = p1 as ProfileItem
        val tierName = profile.tierName
        var tier = ""
        if (tierName != null) {
            tier = tierName
        }
        fragment.binding.tierNameTitle.setText(tier)
    }
}
