package app.functional

/**
 * Instances are called as func(arg); ObserverDispatcher relies on this shape.
 */
interface OneArgFunction<P1, R> : Function<R> {

    operator fun invoke(arg: P1): R
}
