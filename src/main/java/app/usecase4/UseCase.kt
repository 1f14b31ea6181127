package app.usecase4

/**
 * Base of the use cases that run one repository call for a parameter, which may be null, and
 * hand back its result [R].
 */
abstract class UseCase<R, P> {
    abstract suspend fun execute(param: P?): R
}
