package app.injection

import retrofit2.Retrofit

object ServiceLookup {
    // Fails with the same kind of errors as Kotlin's own parameter and result null checks.
    @JvmStatic
    fun <T : Any> requireService(container: Retrofit?, name: String, type: Class<T>, message: String): T {
        if (container == null) {
            throw NullPointerException("Parameter specified as non-null is null: parameter $name")
        }
        // A null container fails first and names the parameter. A lookup that returns null fails
        // with the caller's message.
        return container.create(type) ?: throw NullPointerException("$message must not be null")
    }

    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()
}
