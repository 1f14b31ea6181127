package config

import app.config.environment.ApiEnvironment

/**
 * The base URL of the app's back end, ending with '/'. The application sets it from the chosen
 * product flavour at start and the environment switch changes it; requests read it when built.
 */
object ApiConfig {

    @JvmStatic
    var baseUrl: String = ApiEnvironment.Production.baseUrl

    /** Same as [baseUrl]. */
    @JvmStatic
    var currentBaseUrl: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }

    /** Same as [baseUrl]. */
    @JvmStatic
    val BASE_URL: String
        get() = baseUrl

    /** Same as [baseUrl]. */
    @JvmStatic
    val API_BASE_URL: String
        get() = baseUrl

    /** Same as [baseUrl]. */
    @JvmStatic
    val SERVER_AUTH: String
        get() = baseUrl
}
