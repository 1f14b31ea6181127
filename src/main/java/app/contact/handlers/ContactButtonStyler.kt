/*
 * Marks one of the two contact toggle buttons as selected for the given index, 0 for titleText and
 * 1 for subtitleText, with the pressed background and white text. The other button gets the stroke
 * background and accent text, and then the fragment loads that index's content.
 */
package app.contact.handlers

import com.prirezo.app.R
import com.prirezo.app.ui.main.contact.ContactFragment
import com.prirezo.app.ui.main.contact.subtitleText
import com.prirezo.app.ui.main.contact.titleText

/*
 Styles the two content toggle buttons and loads selected content.
*/

class ContactButtonStyler(private val fragment: ContactFragment) : (Int) -> Unit {
    override fun invoke(tabIndex: Int) {
        // Any other index leaves both buttons unselected, but loadContent is still called with it.
        fragment.binding!!.titleText.background =
            fragment.requireContext().getDrawable(if (tabIndex == 0) R.drawable.bg_button_primary_pressed else R.drawable.home_background_button_stroke)

        fragment.binding!!.subtitleText.background =
            fragment.requireContext().getDrawable(if (tabIndex == 1) R.drawable.bg_button_primary_pressed else R.drawable.home_background_button_stroke)

        fragment.binding!!.titleText.setTextColor(fragment.requireContext().getColor(if (tabIndex == 0) R.color.white else R.color.color_accent))
        fragment.binding!!.subtitleText.setTextColor(fragment.requireContext().getColor(if (tabIndex == 1) R.color.white else R.color.color_accent))

        fragment.loadContent(tabIndex)
    }
}
