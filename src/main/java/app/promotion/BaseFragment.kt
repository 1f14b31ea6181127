package app.promotion

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of AllPromotionFragment: AllPromotionFragment has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class BaseFragment : HiltBindingFragment<ViewDataBinding, BaseViewModel>()
