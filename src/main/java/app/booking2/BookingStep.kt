package app.booking2

/**
 * Các bước trong luồng search → booking.
 */
enum class BookingStep {
    /**
     * Declaration order sets each ordinal, so reordering changes the ordinals of later entries.
     */
    NORMAL,
    CHOOSE_FLIGHT,
    CUSTOMER_INFO,
    SERVICE_INFO,
    PAYMENT
}
