package app.config.environment

/**
 * Every entry but Production points at the same staging host and manage-booking URL.
 */
enum class ApiEnvironment(
    val environmentName: String,
    baseUrl: String,
    val manageBookingUrl: String,
    val tenantId: String
) {
    Staging(
        "staging",
        "https://api-mobileapp-v1-stg.airline.example:8443",
        "https://uat.digital.airline.amadeus.com/qh/booking/manage-booking/retrieve",
        "YOUR_UAT_TENANT_ID"
    ),
    StagingBagpak(
        "staging",
        "https://api-mobileapp-v1-stg.airline.example:8443/bagpak/",
        "https://uat.digital.airline.amadeus.com/qh/booking/manage-booking/retrieve",
        "YOUR_UAT_TENANT_ID"
    ),
    StagingSession(
        "staging",
        "https://api-mobileapp-v1-stg.airline.example:8443/session/",
        "https://uat.digital.airline.amadeus.com/qh/booking/manage-booking/retrieve",
        "YOUR_UAT_TENANT_ID"
    ),
    Production(
        "prod",
        "https://api-mobileapp-v1-prod.airline.example/v1.3/",
        "https://digital.airline.example/book/manage-booking/retrieve",
        "YOUR_TENANT_ID"
    );

    /**
     * With the system property "app.api.baseUrl" set (the loopback replacement server, e.g.
     * http://127.0.0.1:8080/), every entry goes there and keeps only its own path.
     */
    val baseUrl: String = baseUrl
        get() = System.getProperty("app.api.baseUrl")?.let { it.trimEnd('/') + java.net.URI(field).path.ifEmpty { "/" } } ?: field

    /** Insider SDK partner name for this environment; no partner id is configured, so it follows environmentName. */
    val insiderPartnerName: String get() = environmentName

    /**
     * Three entries share "staging", so toString cannot tell the staging variants apart.
     */
    override fun toString(): String = environmentName
}
