/*
 * Holds one shared log tag for biometric logging.
 */
package app.ui.common2

import app.util4.formatLogTag

object BiometricTags {

    val biometricTag: String = "Biometric".formatLogTag()
}
