/*
 * Gives screens a fragment's NavController and a way to open a destination while handing it one
 * string argument. Every lookup calls NavHostFragment.findNavController, and every navigation
 * alias forwards to navigateWithArgument, which packs the key and value into a bundle for
 * NavController.navigate. The object keeps no state, so calls need no particular order.
 */
package navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation helpers that screens reach under several names: the fragment's NavController, and
 * a move to a destination that hands one string argument on.
 */
object NavigationUtils {
    /**
     * All three lookups make the same call and return the same controller for a fragment, which
     * throws IllegalStateException outside a navigation host.
     */
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    @JvmStatic fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Opens [destinationId] with a bundle that holds [paramValue] under [paramKey]. */
    @JvmStatic
    fun navigateWithArgument(
        paramKey: String,
        paramValue: String,
        navController: NavController,
        destinationId: Int,
        navOptions: NavOptions?,
    ) {
        // bundleOf with one pair gives exactly one string entry: key "id" with value "A1" arrives
        // where getString("id") returns "A1". A null navOptions is accepted.
        navController.navigate(destinationId, bundleOf(paramKey to paramValue), navOptions)
    }

    /**
     * Each of the six functions from here down passes its arguments unchanged, in the same order,
     * to navigateWithArgument.
     */
    @JvmStatic
    fun navigate(nameKey: String, nameValue: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(nameKey, nameValue, navController, destination, navOptions)

    @JvmStatic
    fun navigateWithArg(key: String, value: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(key, value, navController, destination, navOptions)

    @JvmStatic
    fun navigateWithString(key: String, value: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(key, value, navController, destination, navOptions)

    @JvmStatic
    fun navigateWithExtra(key: String, value: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(key, value, navController, destination, navOptions)

    @JvmStatic
    fun navigateTo(key: String, value: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(key, value, navController, destination, navOptions)

    @JvmStatic
    fun doNavigation(key: String, value: String, navController: NavController, destination: Int, navOptions: NavOptions?) =
        navigateWithArgument(key, value, navController, destination, navOptions)
}
