/*
 * Navigates up from the seat fragment; BackPressCallback gives it to the leave dialog's confirm
 * button.
 */
package app.seat.ui

import navigation.NavigationUtils
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class NavigateUpAction @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : () -> Unit {
    override fun invoke() {
        NavigationUtils.findNavController(fragment).navigateUp()
    }
}
