/*
 * Saves the language picked in a popup menu and relaunches the current activity in a fresh task so
 * the change takes effect. Picking the language that is already set only consumes the click.
 */
package app.base.hilt

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import com.prirezo.app.R
import com.prirezo.sdk.ui.TestFragment
import ui.base2.BaseActivity
import logging.Logger

class LanguageMenuItemClickListener(
    private val fragment: TestFragment
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Any item other than the Vietnamese one maps to "en".
        val lang = if (item.itemId == R.id.menu_vietnamese) "vi" else "en"
        if (fragment.profileRepository.languageCode != lang) {
            fragment.profileRepository.setLanguageCode(lang)

            // restart activity
            val currentActivity = fragment.requireActivity()
            // If the host is not a BaseActivity, the language is still saved but nothing is
            // relaunched.
            val activity = currentActivity as? BaseActivity<*, *>
            activity?.also {
               Logger.info("changeLanguage: ${it.appPref.languageCode}")
                val intent = it.intent
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                it.startActivity(intent)
            }
        }

        return true
    }
}
