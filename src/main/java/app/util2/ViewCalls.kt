package app.util2

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Same as [NavController.navigateSafely], for callers that pass the controller. */
fun navigateSafely(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

/** Unlike a GONE view, an INVISIBLE one keeps its layout space. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
