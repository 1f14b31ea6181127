package events.sdk

/**
 * Asks the host to leave the SDK's screens and show its home screen; it carries no data.
 */
object NavigateHomeEvent
