package app.functional

/**
 * A function of one argument, Kotlin's own (Function1): a Kotlin function handed over, such as
 * `fun(status: Int) { }`, is one. Instances are called as func(arg); ObserverDispatcher relies on this shape.
 */
typealias OneArgFunction<P1, R> = (P1) -> R
