/*
 * Function with no arguments returning R, called as f() through invoke.
 */
package app.functional
import kotlin.Function as ReturningFunction

interface NoArgFunction<R> : ReturningFunction<R> {

    operator fun invoke(): R
}
