/*
 * Shows a message with a positive button and an optional negative button in a dialog whose window
 * fills the screen and takes its background from color_transparent. Content, labels, the button
 * layout choice and the ResultCallback come through the primary constructor and are applied in
 * onViewCreated. Only the positive button reports back, by calling onLoadStart before the dialog
 * closes, and both factory methods build the single-button form.
 */
package app.notification2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.ViewUtils
import app.ui.base3.BaseViewFragment
import app.ui.base3.ResultCallback
import com.prirezo.app.R
import com.prirezo.app.ui.settings.SettingFragment

class YesNoNotificationDialog(
    private val content: String,
    private val noticeDialogListener: ResultCallback,
    private val hideRightButton: Boolean,
    private val positiveText: String,
    private val negativeText: String
) : BaseViewFragment() {

    /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
    constructor() : this("", SettingFragment(), true, "", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt dialog has lost its text and the listener it reports to, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val txtTitle: TextView = view.findViewById(R.id.text_title)
        val txtContent: TextView = view.findViewById(R.id.text_content)
        val btnPositive: Button = view.findViewById(R.id.button_positive)
        val btnNegative: Button = view.findViewById(R.id.button_negative)
        val space: View = view.findViewById(R.id.space)
        txtContent.text = content
        btnPositive.text = positiveText
        // An empty negativeText, as newInstance passes, keeps the label the layout gives the
        // negative button.
        if (negativeText.isNotEmpty()) {
            btnNegative.text = negativeText
        }
        // Hiding the negative button also hides the spacer so the positive button stands alone;
        // when both show, the spacer keeps the visibility the layout gives it.
        if (hideRightButton) {
            btnNegative.visibility = View.GONE
            space.visibility = View.GONE
            btnPositive.visibility = View.VISIBLE
        } else {
            btnNegative.visibility = View.VISIBLE
            btnPositive.visibility = View.VISIBLE
        }

        ViewUtils.setDebouncedClickListener(btnPositive) {
            noticeDialogListener.onLoadStart()
            dismiss()
        }
        // A click on either button ends with dismiss, but no result is sent for the negative one.
        ViewUtils.setDebouncedClickListener(btnNegative) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_yes_no_notification, container, false)
    }

    /**
     * As in NotificationDialog, the window is stretched to the full screen so the inflated layout
     * decides what is drawn.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    companion object Factory {
        fun newInstance(content: String, noticeDialogListener: ResultCallback) : YesNoNotificationDialog {
            // Passing true and an empty negative label yields the single-button form with the
            // positive text OK.
            return YesNoNotificationDialog(content, noticeDialogListener,
                true, "OK", "")
        }

        /** The same dialog as newInstance, under the name the wallet screens call. */
        fun create(content: String, listener: ResultCallback) = newInstance(content, listener)
    }
}
