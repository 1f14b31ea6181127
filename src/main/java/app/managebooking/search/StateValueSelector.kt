package app.managebooking.search

import s1.u_2

internal object StateValueSelector : (Any?) -> Any? {
    /**
     * Throws ClassCastException unless the value is a u_2.
     */
    override fun invoke(p1: Any?): Any? = ((p1 as u_2).a)

}
