package app.common

/**
 * Base of the parameters that use cases take and request mappers turn into requests.
 */
abstract class BaseParam
