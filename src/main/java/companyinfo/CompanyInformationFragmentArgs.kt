/*
 * Reads the four company arguments of the company information screen back out of a navigation
 * Bundle into a NavArgs value. fromBundle checks the keys in a fixed order (taxCode, idCompany,
 * company, address) and builds the object only when all four are present and non-null.
 */
package companyinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompanyInformationFragmentArgs(
    val taxCode: String,
    val idCompany: String,
    val company: String,
    val address: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyInformationFragmentArgs {
            // The class loader is set before any read so the Bundle can unpack its contents with
            // this app's classes.
            bundle.setClassLoader(CompanyInformationFragmentArgs::class.java.classLoader)
            // A missing key and a key that holds null are two separate failures, each with its own
            // message; the first failure throws and stops the later checks.
            if (!bundle.containsKey("taxCode")) {
                throw IllegalArgumentException("Required argument \"taxCode\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for an explicit null and for a non-string value under
            // the key, so either case ends in this exception.
            val taxCode = bundle.getString("taxCode")
                ?: throw IllegalArgumentException("Argument \"taxCode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("idCompany")) {
                throw IllegalArgumentException("Required argument \"idCompany\" is missing and does not have an android:defaultValue")
            }
            val idCompany = bundle.getString("idCompany")
                ?: throw IllegalArgumentException("Argument \"idCompany\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("company")) {
                throw IllegalArgumentException("Required argument \"company\" is missing and does not have an android:defaultValue")
            }
            val company = bundle.getString("company")
                ?: throw IllegalArgumentException("Argument \"company\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val address = bundle.getString("address")
                ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            // The arguments are passed in declaration order, which makes the result equal to one
            // built straight from the constructor with the same four strings.
            return CompanyInformationFragmentArgs(
                taxCode,
                idCompany,
                company,
                address
            )
        }
    }
}
