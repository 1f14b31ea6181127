/*
 * Pops the navigation stack one level from the seat fragment when invoked as a no-argument
 * function.
 */
package app.seat.ui

import navigation.NavigationUtils
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class NavigateBackAction @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : () -> Unit {
    override fun invoke() {
        NavigationUtils.findNavController(fragment).navigateUp()
    }
}
