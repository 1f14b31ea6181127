/*
 * Six-parameter function type whose only member, createList, takes six Any? values and returns an
 * ArrayList.
 */
package app.functional
import kotlin.Function as ReturningFunction

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : ReturningFunction<R> {

    fun createList(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: Any?
    ): ArrayList<Any?>
}
