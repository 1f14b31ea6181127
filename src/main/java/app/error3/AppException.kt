/*
 * Defines an app error Throwable that carries an optional error code, message and debug text, all
 * of them nullable.
 */
package app.error3

class AppException(
    val code: ErrorCode? = null,
    override val message: String? = null,
    val debugInfo: String? = null
) : Throwable(message = message) {

    /** Same as [code]. */
    val errorCode: ErrorCode?
        get() = code

    /** Same as [message]. */
    val errorMessage: String?
        get() = message
}
