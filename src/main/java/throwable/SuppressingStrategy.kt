package throwable

/**
 * Implementation of suppression strategy using technique of
 * [java.lang.Throwable.addSuppressed] for Android versions >= 19.
 *
 * @constructor Creates an instance of [SuppressingStrategy].
 */
open class SuppressingStrategy : BaseSuppressingStrategy() {
    /**
     * @param cause A throwable which cause processing.
     * @param exception A throwable to suppress.
     */
    final override fun suppress(cause: Throwable, exception: Throwable) {
        // An unknown SDK level (null) uses addSuppressed, so non-Android JVMs take that path. Only
        // a known level below 19 falls back to the base strategy.
        if (AndroidVersion.ANDROID_SDK_INT != null && AndroidVersion.ANDROID_SDK_INT < 19) {
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    private object AndroidVersion {
        /**
         * Read by reflection so this class loads without Android. A lookup failure or a
         * non-positive value gives null.
         */
        val ANDROID_SDK_INT: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            (buildVersionClass.getField("SDK_INT").get(null) as? Int)
        } catch (ex: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }
}
