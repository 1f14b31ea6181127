/*
 * Shows a logout confirmation dialog when the bound view is clicked, built from a custom layout
 * inside a MaterialAlertDialogBuilder dialog. The dialog is shown first, then its window is
 * resized and the layout's buttons and texts are filled in. The positive button gets a
 * MultiActionClickListener that holds the dialog and a DashboardRefreshAction. The negative button
 * gets a SwitchDismissClickListener that holds the dialog and EmptyAction.
 */
package app.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.base.hilt.MultiActionClickListener
import app.dialogs.SwitchDismissClickListener
import app.ui.common.setHtmlTextDefaults
import com.prirezo.app.R
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class LogoutDialogClickListener(private val fragment: DashboardFragment) :
    (View) -> Unit {

    override fun invoke(it: View) {
        // Nothing is shown when the fragment has no context, for example after it is detached;
        // inside the block, it is the Context and hides the clicked View.
        fragment.context?.let {
            val message = it.getString(R.string.logout_dialog_content)
            val title = it.getString(R.string.logout)
            val negativeLabel = it.getString(R.string.logout_button_negative)
            val positiveLabel = it.getString(R.string.logout_button_positive)

            val onPositive = DashboardRefreshAction(fragment)

            // Inflated with a null parent, so the root's own layout params are not applied; the
            // window size set below governs it.
            val customView = LayoutInflater
                .from(it)
                .inflate(R.layout.dialog_logout, null)

            val dialog = MaterialAlertDialogBuilder(it)
                .setView(customView)
                .setCancelable(true)
                .show()

            dialog.window?.run {
                val display = it.resources.displayMetrics
                // The width is 90% of the screen, truncated: a display 1080 pixels wide gives 972
                // pixels, and the height wraps the content.
                setLayout((display.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                // Clears the window background so only the custom layout's own background is
                // drawn.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            val positiveButton = customView.findViewById<Button>(R.id.button_positive)
            val negativeButton = customView.findViewById<Button>(R.id.button_negative)
            val titleView = customView.findViewById<TextView>(R.id.text_title)
            val messageView = customView.findViewById<TextView>(R.id.text_message)

            // Each button is hidden when its label is blank.
            positiveButton.isVisible = !positiveLabel.isNullOrBlank()
            positiveLabel?.let { text ->
                positiveButton.text = text
                positiveButton.setOnClickListener(MultiActionClickListener(4, dialog, onPositive))
            }

            negativeButton.isVisible = !negativeLabel.isNullOrBlank()
            negativeLabel?.let { text ->
                negativeButton.text = text
                negativeButton.setOnClickListener(SwitchDismissClickListener(dialog, EmptyAction, 1))
            }

            titleView.text = title

            messageView.setHtmlTextDefaults(message.orEmpty())
        }
    }
}
