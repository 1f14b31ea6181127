package app.myactivities.detail

import androidx.databinding.ViewDataBinding
import app.ui.base4.BaseViewModel
import ui.hilt.HiltBindingFragment

/**
 * Hilt-style base of MyActivitiesFragment: MyActivitiesFragment has nothing injected, so only the component, context and view-model factory apply.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : HiltBindingFragment<VB, VM>()
