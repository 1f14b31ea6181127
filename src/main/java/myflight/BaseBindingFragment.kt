package myflight

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of MyFlightFragment: MyFlightFragment has nothing injected, so only the
 * component, context and view-model factory apply; the layout's binding is handed out untyped.
 */
abstract class BaseBindingFragment : HiltBindingFragment<ViewDataBinding, BaseViewModel>() {
    val dataBinding: ViewDataBinding? get() = binding
}
