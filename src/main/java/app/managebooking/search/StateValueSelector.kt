package app.managebooking.search

import androidx.paging.CombinedLoadStates

internal object StateValueSelector : (Any?) -> Any? {
    /**
     * Throws ClassCastException unless the value is a CombinedLoadStates.
     */
    override fun invoke(p1: Any?): Any? = ((p1 as CombinedLoadStates).refresh)

}
