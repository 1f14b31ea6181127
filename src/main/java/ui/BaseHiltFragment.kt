package ui

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of PaymentProgressFragment: injects PaymentProgressFragment through PaymentProgressFragmentInjector on attach.
 */
abstract class BaseHiltFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>() {

    override fun inject() {
        (generatedComponent() as PaymentProgressFragmentInjector).injectPaymentProgressFragment(this as PaymentProgressFragment)
    }
}
