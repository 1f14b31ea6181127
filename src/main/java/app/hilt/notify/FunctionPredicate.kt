/*
 * Adapts a CampIdMatcher to a Java Predicate, and test casts the matcher's result to Boolean.
 */
package app.hilt.notify

import java.util.function.Predicate

class FunctionPredicate(matcher: CampIdMatcher) : Predicate<Any?> {
    private val function: (Any?) -> Any? = matcher

    override fun test(obj: Any?): Boolean {
        return function.invoke(obj) as Boolean
    }
}
