package app.common

/**
 * Base of the domain models that repositories and use cases hand to the screens and that mappers
 * build from responses, requests and entities.
 */
abstract class BaseModel
