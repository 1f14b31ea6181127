package app.functional

/**
 * Instances can be called like functions, as func(), through invoke().
 */
interface NoArgFunction<R> : Function<R> {

    operator fun invoke(): R
}
