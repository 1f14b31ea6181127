package ui.hilt

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base4.BaseViewModel
import component.ComponentManagerOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import ui.base2.BaseActivity

/**
 * Hilt-style base for a binding screen: builds the activity component on first use and injects the
 * activity once, as soon as a context is available (before onCreate).
 */
abstract class HiltBindingActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB, VM>(),
    ComponentManagerOwner {

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                inject()
            }
        }
    }

    /** Hands this activity to the injector that its component implements. */
    protected abstract fun inject()

    final override fun generatedComponent(): Any {
        // Double-checked, so at most one manager is built even with concurrent callers.
        val manager = componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
