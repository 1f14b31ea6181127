/*
 * Shows the outcome of a point calculation on the fragment. A non-blank rejection reason is shown
 * in a dialog instead of any result. Otherwise the bonus and qualifying point counts are looked up
 * by point type. Then either a cannot-calculate dialog appears, or the result panel is filled and
 * made visible.
 */
package app.pointcalculator

import android.view.View
import app.functional.OneArgFunction
import app.ui.FragmentAnalytics.showConfirmDialog
import com.prirezo.app.R
import com.prirezo.sdk.model.pointcalculator.PointCalculatorItem
import com.prirezo.sdk.ui.pointcalculator.pointcalculator.PointCalculatorFragment
import kotlin.jvm.internal.Lambda

class PointCalculatorResultHandler(
    private val fragment: PointCalculatorFragment
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val item = p1 as PointCalculatorItem

        if (!item.rejectionReason.isNullOrBlank()) {
            showConfirmDialog(fragment, item.rejectionReason)
        } else {
            // Takes the first credit entry of each type; a missing list or entry counts as 0
            // points.
            val flown = item.pointCreditDetailsItems?.firstOrNull {
                it.pointType == "Air Bonus Point"
            }?.points ?: 0

            val air = item.pointCreditDetailsItems?.firstOrNull {
                it.pointType == "Air Qualifying Point"
            }?.points ?: 0
            // -1 marks points that could not be calculated
            if (flown == -1 || air == -1) {
                showConfirmDialog(fragment, fragment.getString(R.string.point_cal_can_not_calculate))
                return
            }
            // The result labels copy what the form shows now, not values carried in the calculated
            // item.
            fragment.binding.resultFlightDateTxt.setText(fragment.binding.flightDateEdt.getText())
            fragment.binding.resultAirlineCodeTxt.setText(fragment.binding.airlineCodeSpinner.getSelectedItem().toString())
            fragment.binding.resultBookingClassTxt.setText(fragment.binding.bookingClassSpinner.getSelectedItem().toString())
            fragment.binding.resultBonusPointsTxt.setText(fragment.getString(R.string.point_cal_points, flown))
            fragment.binding.resultQualifyingPointsTxt.setText(fragment.getString(R.string.point_cal_points, air))
            fragment.binding.toggleCalculator.setVisibility(View.VISIBLE)
        }
    }
}
