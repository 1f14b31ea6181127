/*
 * Shows a one-button notice dialog warning about an update, only while the fragment's
 * hasBackNavigation flag is set, then clears that flag. The built dialog is stored in
 * fragment.progressDialog, and its confirm button dismisses it through that field.
 */
package app.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.prirezo.app.R
import com.prirezo.sdk.ui.dashboard.DashboardFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ShowWarningUpdateDialogJob(private val fragment: DashboardFragment) {
    suspend operator fun invoke() {
        if (fragment.hasBackNavigation) {
            val view = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_default_bbc, null)
            val progress = MaterialAlertDialogBuilder(fragment.requireActivity()).setCancelable(true).setView(view)
            fragment.progressDialog = progress.create()
            fragment.progressDialog?.show()
            fragment.progressDialog?.window?.let {
                // The width is 90% of the screen width, truncated: 1080 px gives 972. It is set
                // after show(), and the transparent background leaves only the inflated layout
                // drawn.
                it.setLayout((it.context.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val buttonPositive: Button = view.findViewById(R.id.button_positive)
            val buttonNegative: Button = view.findViewById(R.id.button_negative)
            val textTitle: TextView = view.findViewById(R.id.text_title)
            val textTitleMessage: TextView = view.findViewById(R.id.text_message)
            buttonPositive.visibility = View.VISIBLE
            buttonPositive.text = fragment.getString(R.string.confirm_2)
            buttonPositive.setOnClickListener { fragment.progressDialog?.dismiss() }
            textTitle.text = fragment.getString(R.string.notice)
            textTitleMessage.text = fragment.getString(R.string.dashboard_message_warning_update)
            // Hiding the negative button turns the shared layout into a single-button dialog.
            buttonNegative.visibility = View.GONE
            // Cleared here so the warning is shown once for each time the flag is set.
            fragment.hasBackNavigation = false
        }
    }
}

/** The name TierCardBinder calls this job by. */
typealias FareTooltipSelectCallback = ShowWarningUpdateDialogJob
