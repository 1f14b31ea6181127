/*
 * Function object that returns a new mutable list holding the given list's elements.
 */
package com.prirezo.sdk.ui.booking.result

object ModifyValueLambda : (List<Any>) -> Any? {
    override fun invoke(lst: List<Any>): Any? {
        return lst.toMutableList()
    }
}
