/*
 * A full-screen sheet that starts a logout as soon as its view is created and shows a spinner
 * meanwhile. When the view model's result arrives, it dismisses itself and passes the Boolean to
 * the optional onResult.
 */
package app.logout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.base2.BaseFragmentWithLogout
import com.prirezo.app.R
import com.prirezo.sdk.ui.logout.LogoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.SingleViewBinding
import app.util.EventObserver
import app.ui.common.startSpinner

@AndroidEntryPoint
class LogoutSheet(
    private val onResult: ((Boolean) -> Unit)? = null
) : BaseFragmentWithLogout<SingleViewBinding, LogoutViewModel>() {
    override val viewModel: LogoutViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_logout

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window, if there is one, to fill the screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.result.observe(this, EventObserver {
            dismiss()
            onResult?.invoke(it)
        })
        // The text is cleared and the spinner started only when the binding holds a view model.
        viewBinding.viewModel?.run {
            textView.text = ""
            imagePlane.startSpinner(2000)
        }
        viewModel.logout()
    }
}
