/*
 * Reduces combined paging load states to only the refresh state, returned as Any.
 */
package app.myflight

import androidx.paging.CombinedLoadStates

object FlightResultSelector : (CombinedLoadStates) -> Any {
    override fun invoke(result: CombinedLoadStates): Any = result.refresh
}
