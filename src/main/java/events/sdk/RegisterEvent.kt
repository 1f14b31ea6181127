package events.sdk

/**
 * Posted, sticky, on the event bus once a registration completes; it carries no data.
 */
class RegisterEvent
