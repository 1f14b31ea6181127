/*
 * Builds and shows Material alert dialogs, two of them filled from a ProfileErrorState and one for
 * maintenance. Each error dialog inflates its layout and shows the dialog at once. It then widens
 * the window to 90% of the screen with a transparent background and fills the buttons, title and
 * message from the state. Contact tokens in the message are wrapped with a formatted string
 * resource. The text then goes to HtmlTextUtils together with a link handler and paint styler from
 * this package. The maintenance dialog shows only a language-specific image and cannot be
 * cancelled.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base.ProfileErrorState
import app.ui.common.ContextUtils
import app.ui.common.HtmlTextUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prirezo.app.R

object ErrorDialogs {

    /**
     * actionLabel labels the positive button and denyLabel labels the negative one. A null or blank label
     * hides that button.
     */
    fun showErrorDialog(
        context: Context,
        exception: ProfileErrorState,
        isCancelable: Boolean = false,
        dismissWhenClick: Boolean = true,
        positiveClick: (() -> Unit)? = null,
        negativeClick: (() -> Unit)? = null
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_default, null)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(view)
        builder.setCancelable(isCancelable)
        // show() creates and displays the dialog, and the button listeners below capture this
        // instance so they can dismiss it.
        val dialog = builder.show()
        dialog.window?.let { window ->
            val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        val dialogView: View = view
        val btnPositive = dialogView.findViewById<Button>(R.id.button_positive)
        val btnNegative = dialogView.findViewById<Button>(R.id.button_negative)
        val tvTitle = dialogView.findViewById<TextView>(R.id.text_title)
        val tvMessage = dialogView.findViewById<TextView>(R.id.text_message)
        val tvNote = dialogView.findViewById<TextView>(R.id.text_note)
        val space = dialogView.findViewById<View>(R.id.space)
        val positiveButton = exception.actionLabel
        // Visibility checks isNullOrBlank, but text and listener are set for any non-null label,
        // so a blank label is assigned and still stays hidden.
        btnPositive.visibility =
            if (positiveButton.isNullOrBlank()) View.GONE else View.VISIBLE
        if (positiveButton != null) {
            btnPositive.text = positiveButton
            btnPositive.setOnClickListener(
                AlertDismissClickListener(
                    dismissWhenClick,
                    dialog,
                    positiveClick
                )
            )
        }
        val negativeButton = exception.denyLabel
        btnNegative.visibility =
            if (negativeButton.isNullOrBlank()) View.GONE else View.VISIBLE
        if (negativeButton != null) {
            btnNegative.text = negativeButton
            btnNegative.setOnClickListener(
                AlertDismissOnClickListener(
                    dismissWhenClick,
                    dialog,
                    negativeClick
                )
            )
        }
        // The spacer is shown only when both buttons are visible, so a null denyLabel hides both
        // the negative button and the spacer.
        val bothButtonVisible =
            btnPositive.visibility == View.VISIBLE && btnNegative.visibility == View.VISIBLE
        space.visibility = if (bothButtonVisible) View.VISIBLE else View.GONE
        tvTitle.text = exception.title
        // A null detail leaves tvNote's visibility and text as inflated, while a blank detail
        // hides it.
        exception.detail?.let { note ->
            tvNote.visibility = if (note.isBlank()) View.GONE else View.VISIBLE
            tvNote.text = note
        }
        var message = exception.message
        if (message != null) {
            var priceTag = context.getString(R.string.cdata_message_error_url, "18000000")
            message = message.replace(Regex("18000000(?!@)"), Regex.escapeReplacement(priceTag))
            priceTag = context.getString(R.string.cdata_message_error_url, "18000001")
            message = message.replace("18000001", priceTag)
            priceTag = context.getString(R.string.cdata_message_error_url, "18000000@airline.example")
            message = message.replace("18000000@airline.example", priceTag)
            priceTag = context.getString(R.string.cdata_message_error_url, "members@airline.example")
            message = message.replace("members@airline.example", priceTag)

        }
        // A null message is turned into empty text, so setClickableText always gets a non-null
        // string.
        if (message == null) {
            message = ""
        }
        HtmlTextUtils.setClickableText(
            textView = tvMessage,
            text = message,
            handlerMap = mapOf(
                "https://" to PhoneLinkHandler(
                    context
                )
            ),
            paintStyle = LinkPaintStyler(
                context
            )
        )
    }

    /**
     * Follows the same flow as showErrorDialog on dialog_default_bbc, with four differences. It is
     * always non-cancelable, and it has no note or spacer handling. The positive button dismisses
     * the dialog and then calls enterClick, while the negative button only dismisses. Links use
     * the Bbc handler and styler.
     */
    fun showBbcErrorDialog(
        context: FragmentActivity,
        data: ProfileErrorState,
        enterClick: (() -> Unit)? = null
    ) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_default_bbc, null)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(view)
        builder.setCancelable(false)
        val dialog = builder.show()
        dialog.window?.let { window ->
            val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        val dialogView: View = view
        val btnPositive = dialogView.findViewById<Button>(R.id.button_positive)
        val btnNegative = dialogView.findViewById<Button>(R.id.button_negative)
        val tvTitle = dialogView.findViewById<TextView>(R.id.text_title)
        val tvMessage = dialogView.findViewById<TextView>(R.id.text_message)
        val positiveButton = data.actionLabel
        btnPositive.visibility =
            if (positiveButton.isNullOrBlank()) View.GONE else View.VISIBLE
        if (positiveButton != null) {
            btnPositive.text = positiveButton
            btnPositive.setOnClickListener {
                dialog.dismiss()
                enterClick?.invoke()
            }
        }
        val negativeButton = data.denyLabel
        btnNegative.visibility =
            if (negativeButton.isNullOrBlank()) View.GONE else View.VISIBLE
        if (negativeButton != null) {
            btnNegative.text = negativeButton
            btnNegative.setOnClickListener { dialog.dismiss() }
        }
        tvTitle.text = data.title
        var message = data.message
        // Applies the same token wrapping and pass order as showErrorDialog, including the
        // lookahead that reserves 18000000@ for the address pass.
        if (message != null) {
            var priceTag = context.getString(R.string.cdata_message_error_url, "18000000")
            message = message.replace(Regex("18000000(?!@)"), Regex.escapeReplacement(priceTag))
            priceTag = context.getString(R.string.cdata_message_error_url, "18000001")
            message = message.replace("18000001", priceTag)
            priceTag = context.getString(R.string.cdata_message_error_url, "18000000@airline.example")
            message = message.replace("18000000@airline.example", priceTag)
            priceTag = context.getString(R.string.cdata_message_error_url, "members@airline.example")
            message = message.replace("members@airline.example", priceTag)

        }
        if (message == null) {
            message = ""
        }
        HtmlTextUtils.setClickableText(
            textView = tvMessage,
            text = message,
            handlerMap = mapOf(
                "https://" to BbcPhoneLinkHandler(
                    context
                )
            ),
            paintStyle = BbcLinkPaintStyler(
                context
            )
        )
    }

    /**
     * This dialog has no buttons and ignores both the back press and touches outside it.
     */
    fun showMaintenanceDialog(
        context: Context
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        // The transparent background is set on the builder before create(), so the created dialog
        // picks it up.
        builder.background = ColorDrawable(android.graphics.Color.TRANSPARENT)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogLayout = dialog.layoutInflater.inflate(R.layout.dialog_maintenance, null)
        val language = ContextUtils.getLanguageCode(context)
        // Only the code "vi" selects the Vietnamese image, and any other value, including null,
        // gets the English one.
        val maintenanceResource = if (language == "vi") R.drawable.img_maintenance_vi else R.drawable.img_maintenance_en
        // If img_maintenance is not found, the lookup yields null and no image is set.
        dialogLayout.findViewById<ImageView>(R.id.img_maintenance)?.setImageResource(maintenanceResource)
        dialog.setView(dialogLayout)
        dialog.show()
    }

}
