/*
 * Shows a URL inside a full-screen dialog with a toolbar whose navigation button dismisses it. The
 * URL and toolbar title come from the LINK and TITLE arguments; the theme is set in onCreate, the
 * window bar colors in onCreateDialog, and the match-parent size in onResume.
 */
package app.dashboard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base4.BaseViewModel
import app.util.applyWindowStyleSimple
import com.prirezo.app.R
import app.databinding2.ToolbarWebViewBinding

class PayNowWebViewFragment :
    CobrandFragmentBase<ToolbarWebViewBinding, BaseViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_pay_now_webview

    override val viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it is in place before onCreateDialog builds the dialog.
        setDialogTheme(android.R.style.Theme_Material_Light_NoActionBar)
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, after the dialog is shown, so the window fills the screen in both
        // directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            // The settings and client are applied before loadUrl below, so the first page already
            // uses them.
            webViewClient = PayNowWebViewClient()
        }
        binding.toolbar.toolbar.setNavigationOnClickListener { dismiss() }
        // Without arguments nothing is loaded and the toolbar title stays unset.
        arguments?.let { bundle ->
            binding.webView.loadUrl(bundle.getString("LINK") ?: "")
            binding.toolbar.toolbar.title = bundle.getString("TITLE") ?: ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            val statusBarColor = requireContext().getColor(R.color.color_primary_navy_500)
            val navigationBarColor = requireContext().getColor(R.color.color_background)
            it.applyWindowStyleSimple(true, statusBarColor, navigationBarColor,
                isLightStatusBar = false,
                isLightNavigationBar = true
            )
        }
        return dialog
    }
}
