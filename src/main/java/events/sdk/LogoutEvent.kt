package events.sdk

/**
 * Posted on the event bus when the member signs out; it carries no data.
 */
class LogoutEvent
