package app.flight

/**
 * Cabin tabs of the multi-city result; names match the search result's cabin values.
 */
enum class ClassTypeMC {
    ECONOMY,
    PREMIUM,
    BUSINESS
}
