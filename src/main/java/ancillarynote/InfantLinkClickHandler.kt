package ancillarynote

import android.view.View
import app.util4.AppUtil

/**
 * Opens a link tapped in the infant note in the browser, from the note view's context.
 */
class InfantLinkClickHandler(private val noteView: View) : (String) -> Unit {
    override fun invoke(url: String) {
        AppUtil.openUrl(noteView.context, url)
    }
}
