/*
 * Validates an email field as the user types: it shows the layout's error until the text matches a
 * simple address pattern, and hides it whenever the field is empty.
 */
package app.util4

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.prirezo.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class EmailTextWatcher(
    private val context: Context,
    private val input: TextInputEditText,
    private val layout: TextInputLayout
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            // Show the error first and clear it once the address matches
            layout.isErrorEnabled = true
            layout.error = context.getString(R.string.des_invalid_email)
            val pattern = Pattern.compile("^([\\w\\.\\-]+)@([\\w\\-]+)((\\.(\\w){2,9})+)$")
            val matcher = pattern.matcher(input.text!!)
            if (matcher.find()) {
                layout.isErrorEnabled = false
            }
        } else {
            layout.isErrorEnabled = false
        }
    }

}
