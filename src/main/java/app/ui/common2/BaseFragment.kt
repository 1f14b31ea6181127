/*
 * Base fragment that inflates its binding in onCreateView, then in onViewCreated resolves its own
 * fragment-scoped ViewModel the same way BaseActivity does, and calls onViewReady. The host
 * activity's ViewModel is read in onActivityCreated, which requires the host to be of type AC and
 * to have finished its own onCreate. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package app.ui.common2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util4.formatLogTag
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel, AC : BaseActivity<*, ACVM>, ACVM : ViewModel>
    (val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> B) : Fragment() {

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: B get() = _binding!!
    val logTag = javaClass.simpleName.formatLogTag()

    lateinit var mAcViewModel: ACVM
    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel
    val acViewModel: ACVM get() = mAcViewModel

    open fun getViewModelClass(): Class<VM>? = null
    open fun onViewReady() {}

    /**
     * Ties the callback to the view lifecycle so the dispatcher drops it when the view is
     * destroyed; a null callback is ignored, and the call must come after onCreateView.
     */
    fun addBackPressedCallback(cb: OnBackPressedCallback?) {
        if (cb != null)
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                cb
            )
    }

    fun getTypedActivity(): AC =
        requireActivity() as AC

    /**
     * Casts once on first access and keeps that activity for the fragment's lifetime.
     */
    val lazyActivity: AC by lazy { getTypedActivity() }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container, false)
        binding!!.apply {
            lifecycleOwner = this@BaseFragment.viewLifecycleOwner
        }
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The second type argument of the concrete subclass is the ViewModel class
        val expectedVMClass = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1)
            as? Class<VM>

        val viewModelClass = getViewModelClass()
        mViewModel = if (viewModelClass != null) {
            ViewModelProvider(this).get(viewModelClass)

        } else {

            if (expectedVMClass != null)
                ViewModelProvider(this).get(expectedVMClass)
            else {
                Log.e(logTag, "could not find VM class for $this")
                throw NullPointerException()
            }
        }

        // Runs only after mViewModel is set, but before onActivityCreated assigns mAcViewModel.
        onViewReady()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Share View Model with Activity
        mAcViewModel = getTypedActivity().mViewModel
    }


}
