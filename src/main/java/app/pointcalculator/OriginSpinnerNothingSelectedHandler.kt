/*
 * Whenever invoked with any four arguments, this callback ignores them and only clears the
 * selected state of the airline code spinner.
 */
package app.pointcalculator

import app.databinding2.AirportSelectBinding
import app.functional.FourArgFunction
import kotlin.jvm.internal.Lambda

class OriginSpinnerNothingSelectedHandler(
    private val binding: AirportSelectBinding
) : Lambda<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        binding.airlineCodeSpinner.setSelected(false)
    }
}
