package usecase

/**
 * Base of the SDK use cases, each of which runs one repository call and rethrows its failures
 * mapped to the app's error.
 */
abstract class BaseUseCase

/**
 * A use case that takes a parameter [P], which may be null, and hands back its result [R].
 */
abstract class ParamUseCase<P, R> : BaseUseCase() {
    abstract suspend fun execute(param: P?): R
}
