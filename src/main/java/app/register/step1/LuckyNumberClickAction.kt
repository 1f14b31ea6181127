/*
 * Opens the web helper sheet titled with the lucky number string when its view is clicked.
 */
package app.register.step1

import android.view.View
import com.prirezo.app.R
import com.prirezo.sdk.ui.auth.registerbbc.step1.RegisterStep1Fragment

class LuckyNumberClickAction(
    private val fragment: RegisterStep1Fragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.webHelper.showSheet(fragment.getString(R.string.register_lucky_number_title))
    }
}
