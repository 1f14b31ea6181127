/*
 * Typed arguments for the verification-codes screen, rebuilt from a navigation Bundle by
 * fromBundle. All four values are required. A missing key, or a null stored for a string key,
 * throws IllegalArgumentException naming the argument. requestId returns the phone value, so both
 * names read the same string.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationCodesFragmentArgs(
    val keyFrom: String,

    val phone: String,

    val token: String,

    val expiredTime: Int
) : NavArgs {
    /** The link request's id travels as the phone argument. */
    val requestId: String get() = phone

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationCodesFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader =
                    VerificationCodesFragmentArgs::class.java.classLoader
            val __keyFrom : String?
            if (bundle.containsKey("keyFrom")) {
                __keyFrom = bundle.getString("keyFrom")
                if (__keyFrom == null) {
                    throw IllegalArgumentException("Argument \"keyFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyFrom\" is missing and does not have an android:defaultValue")
            }
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __expiredTime : Int
            // An Int cannot be null, so only a missing key is checked; a value of another type
            // under this key makes getInt return 0.
            if (bundle.containsKey("expiredTime")) {
                __expiredTime = bundle.getInt("expiredTime")
            } else {
                throw IllegalArgumentException("Required argument \"expiredTime\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding keyFrom "k", phone "p", token "t" and expiredTime 60
            // yields args whose requestId is "p".
            return VerificationCodesFragmentArgs(__keyFrom, __phone, __token, __expiredTime)
        }
    }
}
