/*
 * Four-argument function returning R, called as f(a, b, c, d) through invoke.
 */
package app.functional
import kotlin.Function as ReturningFunction

interface FourArgFunction<P1, P2, P3, P4, R> : ReturningFunction<R> {

    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
