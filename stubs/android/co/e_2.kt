/* Stands in for Material's clear-text end icon (scrambled co.e_2; Material keeps it package-private): its text field (i) and the icon refresh it runs after a change (q). */
package co

import android.widget.EditText

open class e_2(@JvmField var i: EditText?, private val refresh: Runnable) {
    fun q() = refresh.run()
}
