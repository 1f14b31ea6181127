package app.storage

/** Names the callback type that the pull-to-refresh listeners also implement. */
class Storage {
    /** Implemented by listeners that reload stored data; it declares no members of its own. */
    interface Callback
}
