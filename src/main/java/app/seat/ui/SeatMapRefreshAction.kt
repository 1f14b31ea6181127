/*
 * A no-argument callback that pops the seat fragment off its navigation back stack.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class SeatMapRefreshAction(private val fragment: ChooseSeatFragment) : () -> Unit {
     override fun invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
