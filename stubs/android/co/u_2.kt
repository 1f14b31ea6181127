/* Stands in for Material's password-toggle end icon (scrambled co.u_2; Material keeps it package-private): its text field (f) and the icon refresh it runs after a change (q). */
package co

import android.widget.EditText

open class u_2(@JvmField var f: EditText?, private val refresh: Runnable) {
    fun q() = refresh.run()
}
