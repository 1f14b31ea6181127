/*
 * Shows a promotion text in a non-cancellable dialog that closes only through its action button.
 * ShowDescriptionDialogAction passes the text under the "ARGS_DES" argument. onStart then sizes
 * and styles the window once the dialog exists.
 */
package app.register.step1

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.prirezo.app.R

class PromotionDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_promotion, container, false)
    }

    /**
     * The window is only available after super.onStart, so sizing happens here and not in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        // With cancelling by back press and by outside touch both turned off, the action button is
        // the only way out.
        dialog?.window?.let { window ->
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)

            // 90% of the screen width, height wraps the content
            val params = window.attributes
            // System display metrics cover the whole screen, not this window. For example, a
            // 1080-pixel-wide screen gives a width of 972 pixels.
            val metrics = Resources.getSystem().displayMetrics
            params.width = (Rect(0, 0, metrics.widthPixels, metrics.heightPixels).width() * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.setAttributes(params)
            // A transparent window background lets only the inflated layout's own drawing show
            // around the content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.text_des).let {
            // If no description was passed, the text view gets null and stays empty.
            it.text = arguments?.getString("ARGS_DES")
        }

        view.findViewById<AppCompatButton>(R.id.button_action).setOnClickListener { dismiss() }
    }
}
