/*
 * Two-argument function returning R, called as f(a, b) through invoke.
 */
package app.functional
import kotlin.Function as ReturningFunction

interface TwoArgFunction<P1, P2, R> : ReturningFunction<R> {

    operator fun invoke(arg1: P1, arg2: P2): R
}
