/*
 * Nine-parameter function type over kotlin.Function; it declares no invoke of its own.
 */
package app.functional
import kotlin.Function as ReturningFunction

interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : ReturningFunction<R>
