/*
 * Shows one message with an OK button in a dialog whose window fills the screen and takes its
 * background from color_transparent. The text goes from the constructor into the fragment
 * arguments in init and is read back through the content getter in onViewCreated. The OK button is
 * wired to ViewClickHandler case 0, which invokes onOkClick and then dismisses.
 */
package app.notification2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui.base3.BaseViewFragment
import com.prirezo.app.R

class NotificationDialog(content: String = "") : BaseViewFragment() {
    /** Kept in the arguments, so the dialog rebuilt after a rotation or process restore shows the same text. */
    private val content: String get() = arguments?.getString("ARGS_CONTENT") ?: ""

    init {
        // Here content is the constructor parameter, which shadows the getter, so the bundle is
        // already filled when newInstance or create returns.
        arguments = bundleOf("ARGS_CONTENT" to content)
    }

    val onOkClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.content).text = content
        // Case 0 casts its target to NotificationDialog, so the code 0 and this must stay paired.
        view.findViewById<RelativeLayout>(R.id.btn_ok).setOnClickListener(ViewClickHandler(0, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_notification, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

    companion object Factory {
        fun newInstance(content: String): NotificationDialog {
            return NotificationDialog(content)
        }

        /** The same dialog as newInstance, under the name the wallet screens call. */
        fun create(content: String) = newInstance(content)
    }
}
