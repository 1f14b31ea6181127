/*
 * Wraps a function of two values into a java.util.Comparator, so BankCodeComparator can be passed
 * to sortedWith.
 */
package app.hilt.selectbank

import java.util.Comparator

class FunctionComparator(
    private val function: (Any, Any) -> Int
) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return function(a, b)
    }
}
