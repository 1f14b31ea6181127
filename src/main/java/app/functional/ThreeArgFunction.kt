/*
 * SAM interface of three arguments, so a lambda can implement it; BaseFragment calls one to
 * inflate its binding.
 */
package app.functional

fun interface ThreeArgFunction<P1, P2, P3, R> : Function<R> {

    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
