/*
 * Base activity that inflates a data-binding layout through the constructor-supplied function,
 * shows it, then gets its ViewModel from a ViewModelProvider scoped to the activity. The ViewModel
 * class comes from getViewModelClass when it is overridden, otherwise from the subclass's generic
 * type arguments.
 */
package app.ui.common2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.LanguageRefreshActivity
import app.util4.formatLogTag
import java.lang.reflect.ParameterizedType

@Suppress("LeakingThis")
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(val inflateBinding: (LayoutInflater) -> B) :
    LanguageRefreshActivity() {

    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel
    lateinit var mBinding: B
    val tag = javaClass.simpleName.formatLogTag()

    open fun getViewModelClass(): Class<VM>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingInflater = layoutInflater
        mBinding = inflateBinding(bindingInflater)
        setContentView(mBinding.root)

        // The second type argument of the concrete subclass is the ViewModel class
        val expectedVMClass = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1)
            // Only a class that extends BaseActivity directly has a parameterized generic
            // superclass; for example LoginActivity : BaseActivity<LoginBinding, LoginVM> yields
            // LoginVM, while a deeper subclass yields null here.
            as? Class<VM>

        val viewModelClass = getViewModelClass()
        mViewModel = if (viewModelClass != null) {
            ViewModelProvider(this).get(viewModelClass)

        } else {

            if (expectedVMClass != null)
                ViewModelProvider(this).get(expectedVMClass)
            else {
                Log.e(tag, "could not find VM class for $this")
                // With neither source available, onCreate throws and the activity cannot start.
                throw NullPointerException()
            }
        }


    }
}
