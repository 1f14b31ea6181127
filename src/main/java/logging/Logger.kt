package logging

import timber.log.Timber

/**
 * The app's log. Every call goes to the trees planted in Timber (a [DebugTree] in debug builds),
 * so nothing is written while no tree is planted.
 */
class Logger private constructor() {

    /** Debug tree that the SDK plants at start. */
    open class DebugTree : Timber.DebugTree()

    companion object {

        /** The shared logger; the same calls as on [Logger] itself. */
        @JvmStatic
        val instance: Companion
            get() = this

        /** Same as [instance]. */
        @JvmStatic
        val a: Companion
            get() = this

        /** Same as [instance]. */
        @JvmStatic
        val tree: Companion
            get() = this

        @JvmStatic
        fun plant(tree: Timber.Tree) = Timber.plant(tree)

        /** Sets the tag of the next call only. */
        @JvmStatic
        fun tag(tag: String): Timber.Tree = Timber.tag(tag)

        @JvmStatic
        fun log(message: String?) = Timber.d(message)

        @JvmStatic
        fun log(tag: String, message: String?) = Timber.tag(tag).d(message)

        @JvmStatic
        fun log(t: Throwable?, message: String?) = Timber.d(t, message)

        @JvmStatic
        fun d(message: String?) = Timber.d(message)

        @JvmStatic
        fun d(t: Throwable?, message: String?) = Timber.d(t, message)

        @JvmStatic
        fun debug(message: String?) = Timber.d(message)

        @JvmStatic
        fun v(message: String?) = Timber.v(message)

        @JvmStatic
        fun v(t: Throwable?) = Timber.v(t)

        @JvmStatic
        fun i(message: String?) = Timber.i(message)

        @JvmStatic
        fun info(message: String?) = Timber.i(message)

        @JvmStatic
        fun e(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun e(t: Throwable?, message: String?) = Timber.e(t, message)

        @JvmStatic
        fun error(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun error(t: Throwable?, message: String?) = Timber.e(t, message)

        @JvmStatic
        fun error(message: String?) = Timber.e(message)

        @JvmStatic
        fun logError(t: Throwable?) = Timber.e(t)

        /** The tag of the next log call on this thread. */
        fun setTag(tag: String) {
            Timber.tag(tag)
        }
    }
}
