/*
 * Shows a web page whose URL comes from the navigation arguments, with a toolbar that hands back
 * presses to the activity. Once the activity exists, JavaScript is enabled and a
 * NapasResultWebViewClient built around this fragment is attached before the URL loads.
 */
package com.prirezo.app.ui.wallet.base.cash.napas

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.databinding.WebViewBinding2 as FragmentDraroNorNapasBinding
import com.prirezo.app.model.wallet.WalletCashData
import com.prirezo.app.ui.wallet.NullViewModel
import app.ui.common2.BaseFragment
import wallet.WalletActionFragment
import wallet.WalletViewModel
import app.webview.NapasResultWebViewClient
import webview.NapasWebViewArgs

class AlviFenNapasFragment : BaseFragment<FragmentDraroNorNapasBinding,
    NullViewModel,
    WalletActionFragment<WalletViewModel<WalletCashData>, WalletCashData>,
    WalletViewModel<WalletCashData>>(FragmentDraroNorNapasBinding::inflate) {

  /**
   * Read lazily on first access; a fragment without an arguments bundle throws
   * IllegalStateException then.
   */
  val viewModel3: NapasWebViewArgs by NavArgsLazy(NapasWebViewArgs::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }

  override fun onViewReady() {
    binding.toolbar.setTypeToolbar(1)
    binding.toolbar.setTitle("")
    binding.toolbar.setOnBackPresListener {
      getTypedActivity().onBackPressed()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.webView.settings.javaScriptEnabled = true
    // Set before loadUrl so the client sees the first page load.
    binding.webView.webViewClient = NapasResultWebViewClient(this)

    binding.webView.loadUrl(viewModel3.url)
  }

}
