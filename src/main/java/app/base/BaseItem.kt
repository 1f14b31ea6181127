package app.base

/**
 * Base of the items that lists, adapters and item layouts show.
 */
abstract class BaseItem
